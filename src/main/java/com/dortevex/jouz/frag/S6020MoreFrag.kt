/*
 * Runs a settings screen for a connected Bluetooth LE device and keeps a local copy of the device
 * state that the host pushes in through updateUI and the setters. Local broadcasts update the
 * child-lock state, refresh the toggle and pass the lock state on to the home fragment. Clicks
 * start other screens with the cached values, toggle the child lock over BLE behind a loading
 * dialog, or open a confirm dialog. That dialog's positive button comes back into onClick to
 * unbind the device over the network, clear stored data and disconnect. disconnect() greys the
 * screen out, and updateUI restores it.
 */
package com.dortevex.jouz.frag

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.activity.TempListActivity
import com.dortevex.jouz.activity.s6013.ota.S6013FirmwareUpdateActivity
import com.dortevex.jouz.activity.s6020.FirmwareUpdateActivity
import com.dortevex.jouz.activity.s6020.S6020RenameActivity
import com.dortevex.jouz.activity.s6020.S6020SelfCleaningActivity
import com.dortevex.jouz.activity.s6020.TemperatureInitActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.FragS6020MoreBinding
import com.dortevex.jouz.dialog.ConfirmDialogFragment
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.s6020.FragS6020MoreP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.request.JouzNetworkRequest
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showConfirmDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.FragS6020MoreVM
import com.dortevex.request.BaseRequest
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.NetworkUtil
import com.dortevex.utils.SPUtil
import org.jetbrains.anko.startActivity

class S6020MoreFrag : BaseFrag<FragS6020MoreBinding, FragS6020MoreP>(), View.OnClickListener, OnResponseListener
{
    private var cleanStatus: Boolean = false
    private var childLockStatus: Boolean = false
    private var sn: String? = null
    // Curve bytes from updateUI or setCustomCurve, handed to TempListActivity as "paramCurve".
    private var tempCurve: ByteArray? = null
    private var mcuVersion: String? = null
    private var bleVersion: String? = null
    private var deviceName: String? = null
    private var battery: Int = 0
    // Shown while a child-lock change is pending. It is closed by the actionSetChildLockStatus
    // broadcast or by setChildLockFailed, and it also blocks repeat taps.
    private var loadingDialogFragment: LoadingDialogFragment? = null
    private var address: String? = null
    // Kept so disconnect() can dismiss a confirm dialog that is still open.
    private var confirmDialogFragment: ConfirmDialogFragment? = null
    private var jouzNetworkRequest: JouzNetworkRequest? = null
    private var userId = ""
    private var chargingStatus = false
    // True when no user info is stored. It picks "disconnect" wording over "forget device" wording
    // in the label and in the confirm dialog.
    private var isVisitorLogin = false

    override fun getLayoutId()
        = R.layout.frag_s6020_more

    override fun getTitleBarVM(): TitleBarVM?
        = null

    // Each assignment uses safe calls, so nothing happens if the binding or VM is not set yet. It
    // reads isVisitorLogin, so it must run after initOperation has set that flag.
    override fun updateText() {
        mViewDataBinding?.moreVM?.more = getString(R.string.common_more)
        mViewDataBinding?.moreVM?.childLock = getString(R.string.cnn_more_child_lock)
        mViewDataBinding?.moreVM?.selfCleaning = getString(R.string.common_self_cleaning)
        mViewDataBinding?.moreVM?.updateFirmware = getString(R.string.common_update_firmware)
        mViewDataBinding?.moreVM?.rename = getString(R.string.cnn_more_rename)
        val disconnect = if(isVisitorLogin) getString(R.string.cnn_more_disconnect)
        else getString(R.string.cmn_more_forgot_device)
        mViewDataBinding?.moreVM?.disconnect = disconnect
        mViewDataBinding?.moreVM?.tempInit = getString(R.string.more_temp_init)
    }

    // TextUtils.isEmpty treats both a missing and an empty "keyUserInfo" as a visitor. The flag is
    // set before the VM is built and before updateText runs so both see it.
    override fun initOperation() {
        userId = SPUtil.getString(context, "keyUserId")
        jouzNetworkRequest = JouzNetworkRequest()
        val userInfo = SPUtil.getString(context, "keyUserInfo")
        isVisitorLogin = TextUtils.isEmpty(userInfo)
        val moreVM = FragS6020MoreVM()

        moreVM.onClickListener = this
        moreVM.visitorLogin = this.isVisitorLogin
        moreVM.textColor = resources.getColor(R.color.c2)
        mViewDataBinding?.moreVM = moreVM
        updateText()
    }

    // Listens for device status broadcasts. Whatever the action, it ends by pushing the current
    // childLockStatus to the toggle and to the home fragment.
    private val moreReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "actionGetChildStatus" -> {
                    childLockStatus = intent.getBooleanExtra("extraData", false)
                    mPresenter?.updateToggle(this@S6020MoreFrag.context, mViewDataBinding, childLockStatus)
                    notifyChildLock(childLockStatus)
                }
                "actionSetChildLockStatus"->{
                    closeDialog(loadingDialogFragment)
                    // The acknowledgement carries no value, so the local state is flipped to match
                    // the inverted value that onClick sent. For example, false becomes true after
                    // a lock request.
                    childLockStatus = !childLockStatus
                }
                "actionGetCleanStatus"->{
                   cleanStatus = intent.getBooleanExtra("extraData", false)
                }
                "actionSelfCleanStatus"->{

                }
            }
            // Runs for every action, including self-clean and ones with no handling, so the toggle
            // always mirrors childLockStatus.
            mPresenter?.updateToggle(this@S6020MoreFrag.context, mViewDataBinding, childLockStatus)
            notifyChildLock(childLockStatus)
        }
    }

    // Registers for the four actions handled in moreReceiver; onDestroy removes it again.
    fun registerReceiver() {
       LocalBroadcastUtil.registerReceiver(moreReceiver
           , "actionGetChildStatus"
           , "actionGetCleanStatus"
           , "actionSetChildLockStatus"
           , "actionSelfCleanStatus")
    }

    fun unRegisterReceiver() {
        LocalBroadcastUtil.unRegisterReceiver(moreReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }

    private fun notifyChildLock(childLockStatus: Boolean) {
        // The cast throws ClassCastException if the factory returns another type for 1.
        val homeFrag = HomeFragFactory.createInstance(1) as S6020HomeFrag
        homeFrag.setChildLockStatus(childLockStatus)
    }

    // Reused for every report and cleared first, so each push carries exactly one event.
    private val userEventList = mutableListOf<UserEventM>()

    override fun onClick(v: View?) {
        // Every click, including the confirm dialog's positive button, is ignored while no device
        // is connected.
        if(!JouzBleManager.isConnected()) return
        when(v?.id){
            R.id.frame_self_cleaning->{
                activity?.startActivity<S6020SelfCleaningActivity>(
                    "paramChildLockStatus" to childLockStatus
                    , "paramCharging" to chargingStatus
                    , "paramBattery" to battery
                )
            }
            R.id.frame_update_firmware->{
                // The cast requires the host activity to be a BaseActivity.
                val baseActivity = activity as BaseActivity<*, *, *>
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    baseActivity.showToast(R.string.common_check_network)
                    return
                }
                mViewDataBinding?.moreVM?.hasFirmwareUpdate

                // Only "S6020" opens FirmwareUpdateActivity. Any other code, null included, opens
                // the S6013 screen with the same extras.
                if("S6020" == JouzApp.INSTANCE.selectedProductCode) {
                    activity?.startActivity<FirmwareUpdateActivity>(
                            "paramAddress" to this.address
                            , "paramBattery" to battery
                            , "paramBLEVersion" to bleVersion
                            , "paramMCUVersion" to mcuVersion
                            , "paramSn" to sn
                            , "paramCharging" to chargingStatus)
                }else  {
                    activity?.startActivity<S6013FirmwareUpdateActivity>(
                        "paramAddress" to this.address
                        , "paramBattery" to battery
                        , "paramBLEVersion" to bleVersion
                        , "paramMCUVersion" to mcuVersion
                        , "paramSn" to sn
                        , "paramCharging" to chargingStatus)
                }
            }
            R.id.frame_rename->{
                activity?.startActivity<S6020RenameActivity>(
                    "paramDeviceName" to this.deviceName
                )
            }
            R.id.frame_disconnect->{
                // This fragment is passed as the click listener, so the dialog's buttons arrive
                // back in onClick; the positive button arrives as st_positive.
                confirmDialogFragment = showConfirmDialog(
                    this.fragmentManager
                    , getString(if(isVisitorLogin) R.string.cnn_more_disconnect_tips_title
                        else R.string.cmn_more_forgot_device_title)
                    , getString(if(isVisitorLogin) R.string.cnn_more_disconnect_tips
                        else R.string.cmn_more_sure_to_forgot_device)
                    , getString(R.string.common_cancel)
                    , getString(R.string.common_ok)
                    , this)
            }
            R.id.st_positive->{
                JouzApp.INSTANCE.notifyAll(7, null)
                // The unbind call is only sent when an sn is known. For sn "ABC" the service is
                // "/v1/device/ABC", and the response arrives in onSuccess with id 3.
                if(!TextUtils.isEmpty(sn) && jouzNetworkRequest != null){
                    val config: BaseRequest.RequestConfig? =
                        jouzNetworkRequest?.requestConfig?.setService(String.format("/v1/device/%1s", sn))
                    jouzNetworkRequest?.request(config, this, 3)
                }
                // Clears the stored uuid under a key built from the address. A null address gives
                // the key "null_keyHeatstickUuid".
                SPUtil.putString(context, address + "_keyHeatstickUuid", "")
                JouzBleManager.disconnectDevice()
                userEventList.clear()
                userEventList.add(UserEventM("FORGOT_DEVICE", 1))
                // context!! throws if the fragment is detached when the report is sent.
                PushLogManager.pushUserEvent(context!!, address ?: ""
                    , JouzApp.INSTANCE.selectedProductCode, sn ?: ""
                    , userEventList, "${bleVersion}_${mcuVersion}")
            }
            R.id.image_child_lock->{
                // Skips taps while an earlier request is still showing its loading dialog.
                if(loadingDialogFragment != null && loadingDialogFragment!!.isVisible) return
                loadingDialogFragment = showLoadingDialog(this.childFragmentManager, true)
                userEventList.clear()
                // Sends the inverted lock state and false for the clean flag. childLockStatus
                // itself only changes when the set broadcast arrives.
                JouzBleManager.setChildLockAndCleanStatus(!childLockStatus, false)
                // The event is named from the state before the change, so a locked device reports
                // CHILDLOCK_UNLOCK.
                if(childLockStatus) {
                    userEventList.add(UserEventM("CHILDLOCK_UNLOCK", 1))
                }else{
                    userEventList.add(UserEventM("CHILDLOCK_LOCK", 1))
                }
                PushLogManager.pushUserEvent(context!!, address ?: ""
                    , JouzApp.INSTANCE.selectedProductCode, sn ?: ""
                    , userEventList, "${bleVersion}_${mcuVersion}")
            }
            R.id.frame_temp_init->{
                activity?.startActivity<TemperatureInitActivity>()
            }
            R.id.frame_custom_temp -> {
                activity?.startActivity<TempListActivity>(
                    "paramCurve" to this.tempCurve
                )
            }
        }
    }

    // Only logs. The id is not checked because the unbind call is the only request this fragment
    // makes.
    override fun onSuccess(json: String?, id: Int) {
        log("unbind device success")
    }

    override fun onNot200(errorMessage: String?) {

    }

    // Returns early when detached. Otherwise it clears the stored token, user info and user id and
    // closes the host activity.
    override fun onTokenExpired() {
        context ?: return
        JouzApp.INSTANCE.notifyAll(32, null)
        SPUtil.putString(context, "keyAccessToken", "")
        SPUtil.putString(context, "keyUserInfo", "")
        SPUtil.putString(context, "keyUserId", "")
        activity?.finish()
    }

    override fun onBefore(id: Int) {
    }

    override fun onAfter(result: Boolean, id: Int) {
    }

    // Copies a full device snapshot into the cached fields used by onClick, then marks the screen
    // as connected. It undoes what disconnect() changed.
    fun updateUI(allInfoModel: AllInfoModel)
    {
        this.tempCurve = allInfoModel.smokeCurve
        this.battery = allInfoModel.battery.toInt()
        this.deviceName = allInfoModel.deviceName
        this.childLockStatus = allInfoModel.childLockStatus
        this.cleanStatus = allInfoModel.cleanStatus
        this.bleVersion = allInfoModel.bleVersion
        this.mcuVersion = allInfoModel.mcuVersion
        this.chargingStatus = allInfoModel.chargingStatus
        this.sn = allInfoModel.sn

        mPresenter?.updateToggle(context, mViewDataBinding, childLockStatus)

        mViewDataBinding?.moreVM?.textColor = resources.getColor(R.color.c2)
        mViewDataBinding?.moreVM?.connected = true
    }

    fun setCustomCurve(data: ByteArray?){
        this.tempCurve = data
    }

    fun setDeviceName(name: String?){
        this.deviceName=name
    }

    // Closes the loading dialog without touching childLockStatus, so the toggle keeps its old
    // position.
    fun setChildLockFailed(){
        closeDialog(loadingDialogFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The address is read once here and is stale until getAddress is called again. It feeds
        // firmware extras, event reports and the uuid key.
        getAddress()
    }

    fun getAddress(){
        address = JouzBleManager.getConnectedAddress()
    }

    fun setChargingStatus(charging: Boolean){
        this.chargingStatus = charging
    }

    fun setHasFirmwareUpdate(hasFirmwareUpdate: Boolean){
        mViewDataBinding?.moreVM?.hasFirmwareUpdate = hasFirmwareUpdate
    }

    fun setBattery(battery: Int){
        this.battery = battery
    }

    // Switches to the disabled colour and to the disabled drawable that matches the last lock
    // state.
    fun disconnect(){
        mViewDataBinding?.moreVM?.textColor = resources.getColor(R.color.c10)
        mViewDataBinding?.moreVM?.connected = false
        mViewDataBinding?.moreVM?.childLockDrawable =
                ContextCompat.getDrawable(context!!,
                    if(childLockStatus) R.drawable.common_btn_on_dis
                    else R.drawable.common_btn_off_dis)
        if(confirmDialogFragment != null && confirmDialogFragment!!.isVisible)
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            confirmDialogFragment?.dismissAllowingStateLoss()
    }
}
