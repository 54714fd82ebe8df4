/*
 * Works out the app's language from a stored index, falling back to the device locale, and maps
 * that index to locales, language codes, app names and localized web pages. saveSelectedLangIndex
 * stores the index under keySelectedLanguage, and getSelectedLanguageIndex reads it back. When it
 * reads -1, getSelectedLanguageIndex derives an index from the system language instead. Every
 * other lookup goes through that function, so a saved choice overrides the device language
 * everywhere. Unknown indexes and languages fall back to English. changeAppLanguage applies the
 * resulting locale to the context's resources.
 */
package com.dortevex.jouz.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils

import com.dortevex.jouz.activity.WebViewActivity
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.pushlog.PushLogManager

import com.dortevex.utils.SPUtil

import java.util.Locale

import org.jetbrains.anko.startActivity

/**
 * Indexes stored under keySelectedLanguage; English is 0 and is also the fallback for every
 * unknown index.
 */
const val JA_INDEX = 1
const val ZH_INDEX = 2
const val KO_INDEX = 3
const val RU_INDEX = 4
const val EN_INDEX = 0

const val LANG_JA = "ja"
const val LANG_EN = "en"
const val LANG_ZH = "zh"
const val LANG_KO = "ko"
const val LANG_RU = "ru"

fun getSelectedLanguageIndex(context: Context): Int {
    var selectedIndex = SPUtil.getInt(context, "keySelectedLanguage")
    // A stored -1 lets the system language decide: a Korean device gives KO_INDEX (3), and a
    // German one gives EN_INDEX. The derived index is not saved.
    if (selectedIndex == -1) {
        selectedIndex = when (getSystemLanguage().language) {
            LANG_JA -> JA_INDEX
            LANG_ZH -> ZH_INDEX
            LANG_KO -> KO_INDEX
            LANG_RU -> RU_INDEX
            LANG_EN -> EN_INDEX
            else -> EN_INDEX
        }
    }

    return selectedIndex
}

private fun getSystemLanguage(): Locale {
    var locale: Locale
    // On API N and above, the first entry of the user's locale list is used; before that, the
    // default Locale is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locale = LocaleList.getDefault().get(0)
    } else {
        locale = Locale.getDefault()
    }

    return locale
}

fun getPrivacyUrl(context: Context): String {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> "https://www.vendor.example/jp/app_policy"
        KO_INDEX -> "https://www.vendor-kr.example/app_policy"
        RU_INDEX -> "https://www.vendor-ru.example/app_policy"
        ZH_INDEX -> "https://www.vendor-cn.example/app_policy"
        EN_INDEX -> "https://www.vendor.example/app_policy"
        else -> "https://www.vendor.example/app_policy"
    }
}

fun getTermsUrl(context: Context): String {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> "https://www.vendor.example/jp/app_terms"
        KO_INDEX -> "https://www.vendor-kr.example/app_terms"
        RU_INDEX -> "https://www.vendor-ru.example/app_terms"
        ZH_INDEX -> "https://www.vendor-cn.example/app_terms"
        EN_INDEX -> "https://www.vendor.example/app_terms"
        else -> "https://www.vendor.example/app_terms"
    }
}

fun getShoppingUrl(context: Context): String {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> "https://www.vendor.example/jp"
        KO_INDEX -> "https://www.vendor-kr.example"
        RU_INDEX -> "https://www.vendor-ru.example"
        ZH_INDEX -> "https://www.vendor-cn.example"
        EN_INDEX -> "https://www.vendor.example/"
        else -> "https://www.vendor.example/"
    }
}

/**
 * Opens the shop's page. A logged-in user (stored user info) also passes the shopping application
 * id and the access token. Each opening pushes one GOTO_SHOPPING event.
 */
fun openShop(activity: Activity) {
    val url = getShoppingUrl(activity)
    // An empty or missing keyUserInfo counts as logged out, so only the URL is passed and no token
    // is sent.
    if (TextUtils.isEmpty(SPUtil.getString(activity, "keyUserInfo"))) {
        activity.startActivity<WebViewActivity>("paramWebviewUrl" to url)
    } else {
        activity.startActivity<WebViewActivity>("paramWebviewUrl" to url,
                "paramShoppingApplicationId" to "YOUR_SHOPPING_APPLICATION_ID",
                "paramShoppingApplicationToken" to SPUtil.getString(activity, "keyAccessToken"))
    }
    PushLogManager.pushUserEvent(activity.applicationContext, "", "", "", listOf(UserEventM("GOTO_SHOPPING", 1)))
}

fun changeAppLanguage(context: Context) {
    val locale = getLanguageLocale(context)

    val resources = context.resources
    val dm = resources.displayMetrics
    val config = resources.configuration
    // The locale is set on the resources' own Configuration and pushed with updateConfiguration.
    // Strings loaded afterwards from these resources use it, but text already shown does not
    // change.
    config.locale = locale
    resources.updateConfiguration(config, dm)
}

fun saveSelectedLangIndex(context: Context, index: Int) {
    SPUtil.putInt(context, "keySelectedLanguage", index)
}

fun getLanguageLocale(context: Context): Locale {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> Locale.JAPANESE
        // KOREA and CHINA carry a country as well as a language, unlike JAPANESE and ENGLISH;
        // Russian is built from its language code alone.
        KO_INDEX -> Locale.KOREA
        RU_INDEX -> Locale("ru")
        ZH_INDEX -> Locale.CHINA
        EN_INDEX -> Locale.ENGLISH
        else -> Locale.ENGLISH
    }
}

fun getLanguageString(context: Context): String {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> LANG_JA
        KO_INDEX -> LANG_KO
        RU_INDEX -> LANG_RU
        ZH_INDEX -> LANG_ZH
        EN_INDEX -> LANG_EN
        else -> LANG_EN
    }
}

/**
 * Same mapping as getLanguageString, but for a given index instead of the stored or derived one.
 */
fun getLanguageStringByIndex(index: Int): String {
    return when (index) {
        JA_INDEX -> LANG_JA
        KO_INDEX -> LANG_KO
        RU_INDEX -> LANG_RU
        ZH_INDEX -> LANG_ZH
        EN_INDEX -> LANG_EN
        else -> LANG_EN
    }
}

/**
 * There is no explicit EN_INDEX case here; English and any unknown index both get jouz_en_app.
 */
fun getAppNameByLanguage(context: Context): String {
    return when (getSelectedLanguageIndex(context)) {
        JA_INDEX -> "jouz_ja_app"
        KO_INDEX -> "jouz_kr_app"
        ZH_INDEX -> "jouz_zh_app"
        RU_INDEX -> "jouz_ru_app"
        else -> "jouz_en_app"
    }
}
