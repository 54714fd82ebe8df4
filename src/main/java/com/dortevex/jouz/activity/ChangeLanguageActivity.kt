/*
 * Lets the user switch the app among five languages, indexed by the click branches as 0 English, 1
 * Japanese, 2 Chinese, 3 Korean and 4 Russian. On start the highlighted choice is read back with
 * getSelectedLanguageIndex, and updateText fills the title and labels from string resources. A tap
 * on a language other than the current one logs it, sends an analytics event, asks the presenter
 * to change the language, updates the view model, calls JouzApp's notifyAll with 14, and pushes a
 * single user-event record. onSuccess caches the raw response JSON under "keyFaqCache" when the
 * request id is ID_GET_FAQ.
 */
package com.dortevex.jouz.activity

import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.databinding.ChangeLanguageBinding
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.ChangeLanguageP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.getSelectedLanguageIndex
import com.dortevex.jouz.vm.ChangeLanguageVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.SPUtil

/**
 * Top-level and public, so other files in the package can use the same request id; onSuccess
 * compares incoming ids against it.
 */
const val ID_GET_FAQ = 1

class ChangeLanguageActivity : BaseActivity<ChangeLanguageBinding, ChangeLanguageP, ChangeLanguageVM>(), View.OnClickListener {

    /**
     * One list is reused for every push; it is cleared before each add, so every push carries
     * exactly one event, the latest.
     */
    private val userEventList: MutableList<UserEventM> = mutableListOf()//用户行为数据

    override fun onBefore(id: Int) {
    }

    override fun onAfter(result: Boolean, id: Int) {
    }

    override fun getLayoutId(): Int = R.layout.activity_change_language

    override fun initOperation() {
        super.initOperation()

        // Sets which of the indices 0 to 4 the view model marks as selected, matching the indices
        // the click branches write.
        contentVM?.selectLang = getSelectedLanguageIndex(applicationContext)
    }

    override fun updateText() {
        // Every label is looked up through getString, so it reads in the current locale at the
        // moment this runs.
        titleBarVM?.title = getString(R.string.cnn_rename_languages)
        contentVM?.textEN = getString(R.string.cnn_change_lang_en)
        contentVM?.textJA = getString(R.string.cnn_change_lang_jp)
        contentVM?.textKO = getString(R.string.cnn_change_lang_ko)
        contentVM?.textZH = getString(R.string.cnn_change_lang_zh)
        contentVM?.textRU = getString(R.string.cnn_change_lang_ru)
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return TitleBarVM().apply {
            leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        // Any id other than ID_GET_FAQ is ignored here.
        when (id) {
            ID_GET_FAQ -> {
                // Stores the response text as it arrived, which may be null.
                SPUtil.putString(this, "keyFaqCache", json)
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // 如果不是英文点英文:frame_en
            R.id.frame_en -> {
                // Tapping the language already in use does nothing: no log, event, presenter call
                // or push.
                if (getSelectedLanguageIndex(this) != 0) {
                    log("change language to english")
                    sendGAEvent("app_switch_language", "lang_en", "", false)
                    // With a null presenter the call is skipped, but the view model update,
                    // notification and push below still run.
                    mPresenter?.changeLanguage(this, 0)
                    // Updating the view model right away moves the selection highlight without
                    // rereading the stored index.
                    contentVM?.selectLang = 0
                    JouzApp.INSTANCE.notifyAll(14, null)
                    userEventList.clear()
                    // The event name identifies the new language, and the count is always 1.
                    userEventList.add(UserEventM("CHANG_LANG_EN", 1))
                    PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)
                }
            }

            // 如果不是日文点日文:frame_ja
            R.id.frame_ja -> {
                // Same sequence as the English branch, using index 1.
                if (getSelectedLanguageIndex(this) != 1) {
                    log("change language to japanese")
                    sendGAEvent("app_switch_language", "lang_Ja", "", false)
                    mPresenter?.changeLanguage(this, 1)
                    contentVM?.selectLang = 1
                    JouzApp.INSTANCE.notifyAll(14, null)
                    userEventList.clear()
                    userEventList.add(UserEventM("CHANG_LANG_JP", 1))
                    PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)
                }

            }

            // 如果不是中文点中文:frame_zh
            R.id.frame_zh -> {
                // Same sequence, using index 2, which is Chinese here although Korean comes before
                // it in updateText.
                if (getSelectedLanguageIndex(this) != 2) {
                    log("change language to chinese")
                    sendGAEvent("app_switch_language", "lang_zh", "", false)
                    mPresenter?.changeLanguage(this, 2)
                    contentVM?.selectLang = 2
                    JouzApp.INSTANCE.notifyAll(14, null)
                    userEventList.clear()
                    userEventList.add(UserEventM("CHANG_LANG_ZH", 1))
                    PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)
                }

            }

            // 如果不是韩文点韩文:frame_ko
            R.id.frame_ko -> {
                // Same sequence, using index 3.
                if (getSelectedLanguageIndex(this) != 3) {
                    log("change language to koren")
                    sendGAEvent("app_switch_language", "lang_ko", "", false)
                    mPresenter?.changeLanguage(this, 3)
                    contentVM?.selectLang = 3
                    JouzApp.INSTANCE.notifyAll(14, null)
                    userEventList.clear()
                    userEventList.add(UserEventM("CHANG_LANG_KO", 1))
                    PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)
                }

            }

            // 如果不是俄文点俄文:frame_ru
            R.id.frame_ru -> {
                // Same sequence, using index 4.
                if (getSelectedLanguageIndex(this) != 4) {
                    log("change language to russian")
                    sendGAEvent("app_switch_language", "lang_ru", "", false)
                    mPresenter?.changeLanguage(this, 4)
                    contentVM?.selectLang = 4
                    JouzApp.INSTANCE.notifyAll(14, null)
                    userEventList.clear()
                    userEventList.add(UserEventM("CHANG_LANG_RU", 1))
                    // The three empty strings are passed in the same positions in every branch.
                    PushLogManager.pushUserEvent(applicationContext, "", "", "", userEventList)
                }
            }

        }

    }


}
