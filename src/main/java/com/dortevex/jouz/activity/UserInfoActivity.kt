/*
 * Shows and edits the user's profile: nickname inline with save and cancel, gender through a
 * selection dialog, plus links to change password, delete account and sign out. Nickname and
 * gender edits are sent as UpdateUserM JSON to /v1/user/info, and onSuccess persists the result to
 * SPUtil and updates contentVM. nameBackup and isInitInput carry state between the text watcher,
 * the cancel and save buttons and onSuccess. Signing out clears the stored session keys,
 * broadcasts type 6 through JouzApp and finishes.
 */
package com.dortevex.jouz.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.dortevex.jouz.R
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.databinding.UserInfoBinding
import com.dortevex.jouz.listener.KeyboardChangeListener
import com.dortevex.jouz.listener.OnSaveGenderListener
import com.dortevex.jouz.m.reqs.UpdateUserM
import com.dortevex.jouz.m.resp.GetUserInfoM
import com.dortevex.jouz.p.UserInfoP
import com.dortevex.jouz.utils.showConfirmDialog
import com.dortevex.jouz.utils.showSelectGenderDialog
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.UserInfoVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil
import java.util.regex.Pattern
import org.jetbrains.anko.startActivity

class UserInfoActivity : BaseActivity<UserInfoBinding, UserInfoP, UserInfoVM>(), View.OnClickListener, OnResponseListener, OnSaveGenderListener, TextWatcher {
    private var pattern: Pattern? = null
    private var genderAry: Array<String>? = null
    /**
     * Index into genderAry of the gender last confirmed by the server, also sent along with
     * nickname updates.
     */
    private var selectGender = 0
    /**
     * Gender chosen in the dialog, held until the update succeeds so selectGender stays unchanged
     * if the request fails.
     */
    private var tempGender = 0
    /**
     * Last saved nickname, restored on cancel and compared on save to skip sending an unchanged
     * name.
     */
    private var nameBackup: String? = null
    private var isMax = false
    private var keyboardSateChangeListener: KeyboardChangeListener? = null
    /**
     * When true, the next text change moves the cursor to the end of the nickname; it is set again
     * on cancel.
     */
    private var isInitInput = true

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        keyboardSateChangeListener = KeyboardChangeListener(this)
        keyboardSateChangeListener?.setKeyBoardListener(object : KeyboardChangeListener.KeyBoardListener{
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                // Keyboard visibility is mirrored into the view model on every change.
                contentVM?.showKeyboard = isShow
            }
        })
        mViewDataBinding?.editNickName?.addTextChangedListener(this)
    }

    override fun destroy() {
        super<BaseActivity>.destroy()
        keyboardSateChangeListener?.destroy()
        keyboardSateChangeListener = null

        mViewDataBinding?.editNickName?.removeTextChangedListener(this)
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val vm = TitleBarVM()
        vm.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun initOperation() {
        pattern = Pattern.compile("^[a-zA-Z0-9.\\u0800-\\u4e00 ]*\$")
        // The stored gender must be a numeric string that indexes genderAry; a non-numeric value
        // makes toInt throw.
        selectGender = SPUtil.getString(this, "keyUserGender").toInt()
        genderAry = resources?.getStringArray(R.array.cnn_user_profile_gender)
        mPresenter?.updateContent(this, contentVM, genderAry?.get(selectGender))
        nameBackup = contentVM?.nickName
    }

    /**
     * hint keyboard
     */
    private fun hintKeyboard(){
        val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is active and a focused view has a
        // window token.
        if (mInputMethodManager.isActive && currentFocus != null) {
            if (currentFocus.windowToken != null) {
                mInputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // nick name cancel
            R.id.text_cancel -> {
                isInitInput = true
                // Restoring the backup changes the text, which triggers afterTextChanged and puts
                // the cursor at its end.
                contentVM?.nickName = nameBackup
                contentVM?.showKeyboard = false
                hintKeyboard()
            }
            // nick name save
            R.id.text_save -> {
                // Trimming is used only for the emptiness check; the untrimmed nickname is what
                // gets compared and sent.
                val nName = contentVM?.nickName?.trim()
                if (TextUtils.isEmpty(nName)){
                    showToast(R.string.cnn_user_profile_nickname_empty)
                    return
                }

                if (nameBackup != null && nameBackup.equals(contentVM?.nickName)){
                    hintKeyboard()
                    return
                }

                // request update user
                val json = JsonUtil.toJson(UpdateUserM(selectGender.toString(), contentVM?.nickName))
                // The leading 3 matches the nickname branch of onSuccess, and the current gender
                // goes along unchanged.
                networkRequest(3, "/v1/user/info", json, 1)
            }
            // change password
            R.id.frame_change_password -> {
                startActivity<ChangePasswordActivity>("paramEmail" to contentVM?.email)
            }
            // delete account
            R.id.frame_delete_account -> {
                startActivity<DeleteAccountActivity>()
            }
            // sign out
            R.id.sb_sign_out -> {
                showConfirmDialog(supportFragmentManager, getString(R.string.cnn_del_account_sign_out_title),
                        getString(R.string.cnn_del_account_sign_out), getString(R.string.common_cancel), getString(R.string.common_ok), this)
            }
            // select gender save
            R.id.linear_gender -> {
                // The dialog reports the picked index back through onSaveGender.
                showSelectGenderDialog(supportFragmentManager, selectGender, this)
            }
            // sign out positive
            R.id.st_positive -> {
                // clear key
                SPUtil.clearKeys(this, "keyUserInfo", "keyUserId", "keyUserGender", "keyUserNickName", "keyAccessToken", "keyRefreshToken")
                // notify all
                JouzApp.INSTANCE.notifyAll(6, null)
                finish()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs once after the first text change following setup or cancel, so later typing keeps
        // the cursor where the user puts it.
        if (isInitInput){
            isInitInput = false
            val length = contentVM?.nickName?.length ?: 0
            mViewDataBinding?.editNickName?.setSelection(length)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onSaveGender(newIndex: Int) {
        // Picking the current gender sends nothing, and without a network only a toast is shown.
        if (selectGender == newIndex) return
        if (!NetworkUtil.isNetworkAvailable(applicationContext)){
            showToast(R.string.common_check_network)
            return
        }
        tempGender = newIndex
        val json = JsonUtil.toJson(UpdateUserM(tempGender.toString(), contentVM?.nickName))
        networkRequest(2, "/v1/user/info", json, 1)
    }

    override fun notifyObserver(type: Int, data: Any?) {
        when(type){
            6 -> { finish() }
        }
    }

    /**
     * Branches 2 and 3 answer the gender and nickname requests issued above; branch 1 repeats the
     * sign-out steps of the positive dialog button.
     */
    override fun onSuccess(json: String?, id: Int) {
        when(id){
            // sign out
            1 -> {
                SPUtil.clearKeys(this, "keyUserInfo", "keyUserId", "keyUserGender", "keyUserNickName", "keyAccessToken", "keyRefreshToken")
                JouzApp.INSTANCE.notifyAll(6, null)
                finish()
            }
            // select gender success
            2 -> {
                selectGender = tempGender
                // save
                SPUtil.putString(this, "keyUserGender", selectGender.toString())
                // The displayed gender is refreshed from genderAry only after the server accepts
                // the change.
                contentVM?.gender = genderAry?.get(selectGender)
            }
            // nick name
            3 -> {
                // The returned nickname is stored in preferences, while nameBackup takes the
                // on-screen nickname that was sent.
                val userM = JsonUtil.fromJsonToObject(json, GetUserInfoM::class.java)
                val nName = userM?.user_info?.nick_name
                // save
                SPUtil.putString(this, "keyUserNickName", nName)
                nameBackup = contentVM?.nickName
                contentVM?.nickNameBackup = contentVM?.nickName
                hintKeyboard()
                // Broadcasts type 21 with the new nickname to other observers.
                JouzApp.INSTANCE.notifyAll(21, contentVM?.nickName)
            }
        }
    }
}
