/*
 * Base presenter with setters that copy text and icons into a TitleBarVM. Each setter does nothing
 * when the view model is null, so callers need no null checks of their own. Subclasses can
 * override updateTitleBarText.
 */
package com.dortevex.jouz.p

import android.content.Context
import android.graphics.drawable.Drawable

import com.dortevex.jouz.vm.TitleBarVM

/**
 * Description: 基类Presenter
 */
abstract class BaseP{
    fun setTitleBarCenterTitle(titleBar: TitleBarVM?,title:String?) {
       titleBar?.let {
           it.centerTitle = title
       }
    }
    fun setTitleBarTitle(titleBar: TitleBarVM?,title:String?) {
       titleBar?.let {
           it.title = title
       }
    }
    fun setTitleBarLeft(titleBar: TitleBarVM?,left:String?) {
       titleBar?.let {
           it.left = left
       }
    }
    fun setTitleBarRight(titleBar: TitleBarVM?,right:String?) {
       titleBar?.let {
           it.right = right
       }
    }
    fun setTitleBarLeftIconDrawable(titleBar: TitleBarVM?,drawable: Drawable?) {
       titleBar?.let {
           it.leftIconDrawable = drawable
       }
    }
    fun setTitleBarRightIconDrawable(titleBar: TitleBarVM?,drawable: Drawable?) {
       titleBar?.let {
           it.rightIconDrawable = drawable
       }
    }

    /**
     * Empty by default, so a subclass that does not override it leaves the title bar unchanged.
     */
    open fun updateTitleBarText(thisContext: Context?, titleBarVM: TitleBarVM?) {}

}
