package com.dortevex.jouz.p

import android.content.Context

import com.dortevex.jouz.utils.changeAppLanguage
import com.dortevex.jouz.utils.getLanguageStringByIndex
import com.dortevex.jouz.utils.saveSelectedLangIndex
import com.dortevex.utils.SPUtil

/**
 * Description: presenter
 */
class ChangeLanguageP :BaseP(){

    fun changeLanguage(context: Context, index: Int) {
        // The same index is also stored as a string under keyLanguage, so both stored values must
        // stay in step.
        context.saveSelectedLangIndex(index)
        context.changeAppLanguage()
        SPUtil.putString(context, "keyLanguage", getLanguageStringByIndex(index))
    }

}
