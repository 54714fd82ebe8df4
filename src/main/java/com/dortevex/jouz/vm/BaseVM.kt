/*
 * Base class for the screen models below: observable for data binding, plus one shared click
 * listener.
 */
package com.dortevex.jouz.vm

import android.databinding.BaseObservable
import android.view.View

abstract class BaseVM : BaseObservable() {

    var onClickListener : View.OnClickListener? = null


}
