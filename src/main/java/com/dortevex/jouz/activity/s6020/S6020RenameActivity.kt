/*
 * Lets the user rename the device using at most 10 ASCII letters and digits. The text watcher
 * strips other characters and truncates long input by writing the cleaned name back to contentVM,
 * remembering the cursor so it can be placed again. Saving sends "jouz " plus the name over BLE,
 * shows a loading dialog and logs a user event. The actionSetDeviceName broadcast then announces
 * the name with notify type 5 and closes the screen, while type 13 closes only the dialog.
 */
package com.dortevex.jouz.activity.s6020

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.S6020RenameBinding
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.frag.HomeFragFactory
import com.dortevex.jouz.frag.S6020HomeFrag
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.s6020.S6020RenameP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.S6020RenameVM
import com.dortevex.utils.SPUtil
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

//限制输入英文和数字
private const val RENAME_REGEX = "[a-zA-Z0-9]*"

/**
 * Matches each run of other characters so replaceAll removes them, e.g. "ab-c d" becomes "abcd".
 */
private const val RENAME_REGEX_ILLEGAL = "[^a-zA-Z0-9]+"

private const val RENAME_MAX_LENGTH = 10

class S6020RenameActivity : BaseActivity<S6020RenameBinding, S6020RenameP, S6020RenameVM>(), View.OnClickListener,
    TextWatcher {

    /**
     * An illegal or too-long name is cleaned and written to contentVM, and illegal is set. A
     * following call that finds clean text while illegal is still set restores the cursor from
     * selectCursorIndex.
     */
    override fun afterTextChanged(s: Editable) {
        if (!isAlive) {
            return
        }
        val name = s.toString()
        if (TextUtils.isEmpty(s)) {
            mViewDataBinding?.titleBarVM?.disableRight = true
            return
        }
        var result = pattern?.matcher(s)?.matches() ?: false

        // Keeps only the first 10 characters, e.g. "abcdefghijk" becomes "abcdefghij".
        if (name.length > RENAME_MAX_LENGTH) {
            selectCursorIndex = mViewDataBinding?.editRename?.selectionStart ?: 0
            illegal = true
            contentVM?.deviceName = name.substring(0, 10)
        }

        when {
            result -> {
                if (name.length > RENAME_MAX_LENGTH) {
                    selectCursorIndex = mViewDataBinding?.editRename?.selectionStart ?: 0
                    illegal = true
                    contentVM?.deviceName = name.substring(0, 10)
                    updateErrorTips(true, false)
                } else {
                    if (!illegal) {
                        selectCursorIndex = mViewDataBinding?.editRename?.selectionStart ?: 0
                        updateErrorTips(false, false)
                    } else {
                        illegal = false
                        // Clamps the remembered cursor to the limit and inside the text: index 11
                        // on a 10-character name becomes 10, then 9.
                        var selection = if (selectCursorIndex <= RENAME_MAX_LENGTH) selectCursorIndex else RENAME_MAX_LENGTH

                        if (selection >= name.length) {
                            selection = name.length - 1
                        }
                        mViewDataBinding?.editRename?.setSelection(selection)
                    }

                    // After a clear, a suggestion or a clean-up, the cursor moves once to the end
                    // of the name.
                    if (isFirst) {
                        isFirst = false
                        mViewDataBinding?.editRename?.setSelection(contentVM?.deviceName?.length ?: 0)
                    }
                }
            }
            else -> {
                // Other characters: drop them, show the illegal-character hint and mark the next
                // clean call to restore the cursor.
                isFirst = true
                illegal = true
                contentVM?.deviceName = Pattern.compile(RENAME_REGEX_ILLEGAL).matcher(s).replaceAll("")
                updateErrorTips(true, true)
            }
        }

        // Blank text or a name equal to the deviceName extra without its prefix disables the right action.
        mViewDataBinding?.titleBarVM?.disableRight =
            (contentVM?.deviceName?.equals(deviceName?.replace("jouz ", "")?.replace("jouz_", "")) == true || TextUtils.isEmpty(s.toString().trim()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * isMaxLength selects the error state; with it set, isIllegal chooses the illegal-character
     * text, and otherwise the length-limit text with 10 filled in.
     */
    private fun updateErrorTips(isMaxLength: Boolean, isIllegal: Boolean) {
        contentVM?.maxLength = isMaxLength
        if (isMaxLength) {
            contentVM?.renameHintText = if (isIllegal) {
                getString(R.string.rename_illegal_notify)
            } else {
                String.format(Locale.ENGLISH, getString(R.string.cnn_name_jouz_length_limit), RENAME_MAX_LENGTH)
            }
        } else {
            contentVM?.renameHintText = getString(R.string.cnn_name_jouz_personalize)
        }
    }

    private var deviceName: String? = null   // i.e. "jouz b101"
    private var address: String? = null
    private var sn: String? = null
    private var userId: String = ""

    /**
     * When true, the back icon is left out and back does nothing, so the screen closes only after
     * a rename or a disconnect.
     */
    private var isFirstRename: Boolean = true
    private var isFirst = true

    private var illegal: Boolean = false

    private var selectCursorIndex: Int = 0

    private var jouzSuggestion: Array<String>? = null

    /**
     * 输入限制符合以下正则表达式，只需验证长度是否超过最大长度Max_Len
     * pattern: return string.matches("[a-zA-Z0-9]*"); only [a-zA-Z0-9]
     */
    private var pattern: Pattern? = null

    private var loadingDialogFragment: LoadingDialogFragment? = null


    override fun getIntentDataFromBefore(intent: Intent?) {
        deviceName = intent?.getStringExtra("paramDeviceName")
        isFirstRename = intent?.getBooleanExtra("paramFirstRename", false) ?: false
        address = intent?.getStringExtra("paramAddress")
        sn = intent?.getStringExtra("paramSn")
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        if (!isFirstRename) {
            titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        }

        return titleBarVM
    }

    override fun getStatusBarBgColor(): Int = resources.getColor(R.color.window_bg)

    override fun getLayoutId(): Int = R.layout.activity_s6020_rename

    override fun initOperation() {
        userId = SPUtil.getString(applicationContext, "keyUserId")

        jouzSuggestion = resources.getStringArray(R.array.jouz_suggestion_name)
        pattern = Pattern.compile(RENAME_REGEX)
        if (TextUtils.isEmpty(deviceName)) {
            // With no name passed, one of the first 50 suggestions is picked at random; otherwise
            // every "jouz " and "jouz_" is removed, e.g. "jouz b101" becomes "b101".
            contentVM?.deviceName = jouzSuggestion?.get(Random().nextInt(50))
        } else {
            contentVM?.deviceName = deviceName?.replace("jouz ", "")?.replace("jouz_", "")
        }

        contentVM?.renameHintText = getString(R.string.cnn_name_jouz_personalize)
        contentVM?.maxLength = false
        // The watcher handles every edit; the editor listener that follows returns true for Enter
        // key events, so they are consumed.
        mViewDataBinding?.editRename?.addTextChangedListener(this)
        // enter btn
        mViewDataBinding?.editRename?.setOnEditorActionListener { _, _, event ->
            return@setOnEditorActionListener event?.keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Success is signalled only by this broadcast; a failure arrives as notify type 13.
        LocalBroadcastUtil.registerReceiver(renameReceiver, "actionSetDeviceName")
    }

    private val renameReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "actionSetDeviceName" -> {
                    closeDialog(loadingDialogFragment)
                    // The name is announced with the same "jouz " prefix that was sent;
                    // S6020HomeActivity handles type 5 by updating all its pages.
                    JouzApp.INSTANCE.notifyAll(5, "jouz ${contentVM?.deviceName}")
                    sendGAEvent("app_event", "rename")
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private val userEventList: MutableList<UserEventM> = mutableListOf()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_clear -> {
                isFirst = true
                mPresenter?.clear(contentVM)
            }
            R.id.text_suggestion -> {
                isFirst = true
                contentVM?.deviceName = jouzSuggestion?.get(Random().nextInt(50))
            }
            R.id.sb_suggestion -> {
                log("changeDeviceName -> ${contentVM?.deviceName}")
                loadingDialogFragment = showLoadingDialog(supportFragmentManager, true)

                // Sends the trimmed name with the "jouz " prefix; the loading dialog stays open
                // until the broadcast or type 13.
                JouzBleManager.setDeviceName("jouz ${contentVM?.deviceName?.trim()}")

                // push log
                userEventList.clear()
                userEventList.add(UserEventM("RENAME_DEVICE", 1))

                // The fragment at POSITION_HOME supplies the firmware version for the log.
                val homeFrag: S6020HomeFrag = HomeFragFactory.createInstance(POSITION_HOME) as S6020HomeFrag
                PushLogManager.pushUserEvent(applicationContext, address ?: "",
                    JouzApp.INSTANCE.selectedProductCode, sn ?: "", userEventList, homeFrag.fullVersion)
            }
        }
    }

    override fun notifyObserver(type: Int, data: Any?) {

        when (type) {
            // S6020HomeActivity sends type 8 on a disconnect, so the screen closes.
            8 -> {
                finish()
            }
            13 -> {
                closeDialog(loadingDialogFragment)
            }
            else -> {
            }
        }
    }


    override fun onBackPressed() {
        // A first rename cannot be left with back.
        if (isFirstRename) {
            return
        }
        super.onBackPressed()
    }

    override fun destroy() {
        LocalBroadcastUtil.unRegisterReceiver(renameReceiver)
        mViewDataBinding?.editRename?.removeTextChangedListener(this)
        super.destroy()
    }
}
