/*
 * Presenter that switches the app language. It saves the chosen index, applies the language, and
 * then stores the matching language string.
 */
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
        saveSelectedLangIndex(context, index)
        changeAppLanguage(context)
        // The string stored under keyLanguage comes from the same index that was just saved.
        SPUtil.putString(context, "keyLanguage", getLanguageStringByIndex(index))
    }

}
