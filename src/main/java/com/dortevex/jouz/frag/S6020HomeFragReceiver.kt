/*
 * Dispatches home-screen BLE broadcasts by intent action, writing the results into frag's fields,
 * its view model and two child fragments taken from HomeFragFactory. The full-info action clears
 * the disconnect flags, stores the model, may disconnect or open the rename screen, and may raise
 * a low-battery dialog. With a token, it also requests heat sticks and posts the bind and
 * update-check runnables on frag's handler. Apart from the custom-temp early return, the
 * heating-curve and flavor-change actions both reset userEventList to one UpgradeHabitM and push
 * it as a flavor event. Branches rely on state left by earlier broadcasts or by frag, such as
 * allInfo, tempFlavor, defaultFlavor and hasCleaning.
 */
package com.dortevex.jouz.frag

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dortevex.jouz.activity.s6020.S6020RenameActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.SelfCleanStatusM
import com.dortevex.jouz.m.reqs.UpgradeHabitM
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showConfirmDialog
import com.dortevex.utils.SPUtil
import org.jetbrains.anko.startActivity
import com.dortevex.jouz.R

/**
 * Relays BLE broadcasts to frag. Every branch runs with frag as receiver (apply), so bare names
 * are its members.
 */
class S6020HomeFragReceiver(val frag: S6020HomeFrag) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // A missing intent or action ends handling before any state is touched.
        val action = intent?.action ?: return
        if (intent == null) return
        frag.apply {
            when(action) {
                "actionGetAllInfo" -> {
                    // Full info means the device is answering, so all three disconnect levels are
                    // cleared before anything else runs.
                    mViewDataBinding?.fragS6020HomeVM?.disconnect = false
                    mViewDataBinding?.fragS6020HomeVM?.disconnectMedium = false
                    mViewDataBinding?.fragS6020HomeVM?.disconnectHigh = false
                    // The cast throws if extraData is missing or is not an AllInfoModel.
                    val info = intent.getSerializableExtra("extraData") as AllInfoModel
                    allInfo = info
                    log(info.toString())
                    sn = info.sn
                    version = info.bleVersion
                    // Example: bleVersion "1.2" and mcuVersion "3.4" give fullVersion "1.2_3.4",
                    // which is later sent with every flavor event.
                    fullVersion = info.bleVersion + "_" + info.mcuVersion
                    setInfo(info)
                    // The check matches a name such as "JOUZ abcd" against sn characters 12 to 15
                    // ("ABCD") ignoring case; substring(12, 16) throws when sn is shorter than 16
                    // characters.
                    if (!isVisitorLogin && "jouz ${info.sn.substring(12, 16)}".equals(info.deviceName, true)) {
                        // After an earlier disconnect, the app is notified with 7 and true and the
                        // device is disconnected. The return then skips the child updates, the
                        // battery check and the network calls; otherwise the rename screen opens
                        // as a first rename.
                        if (hasDisconnected) {
                            JouzApp.INSTANCE.notifyAll(7, true)
                            JouzBleManager.disconnect()
                            return
                        } else {
                            activity?.startActivity<S6020RenameActivity>("paramAddress" to getAddress_2(), "paramFirstRename" to true)
                        }
                    }

                    // Index 2 must be an S6020MoreFrag or the cast throws, while index 0 uses a
                    // nullable cast so a null menu is simply skipped.
                    val more = HomeFragFactory.createInstance(2) as S6020MoreFrag
                    more.updateUI(info)
                    val menuFrag = HomeFragFactory.createInstance(0) as MenuFrag?
                    menuFrag?.setDeviceName(info.deviceName)

                    // A battery of exactly 10 still alerts. Here the dialog is shown without
                    // checking for an existing one, while the battery branch checks its visibility
                    // first.
                    if (info.battery <= 10) {
                        confirmDialogFragment = showConfirmDialog(childFragmentManager, "", getString(R.string.cnn_home_low_battery), "", getString(R.string.common_ok), this)
                    }

                    // With no token, the heatstick request, the device bind and the update check
                    // never run.
                    if (TextUtils.isEmpty(token)) return

                    // heat sticks are only requested when the serial number has a digit at index 6
                    if (info.sn[6].isDigit()) {
                        // The headers carry the selected product code and the sn. The request is
                        // tagged with id 100 and uses frag as its callback, and nothing is sent
                        // while jouzNetworkRequest is null.
                        val headers = mutableMapOf<String, String>()
                        headers["productCode"] = JouzApp.INSTANCE.selectedProductCode
                        headers["sn"] = info.sn
                        jouzNetworkRequest?.request(jouzNetworkRequest?.requestConfig?.setHeaders(headers)?.setId(100)?.setService("/v1/flavor/heatsticks"), this, 0)
                    }


                    // The bind runs about 100 ms before the update check.
                    handler?.postDelayed(BindDeviceRunnable(this@S6020HomeFragReceiver, info), 100)
                    // If handler is null, neither the bind nor the update check is posted.
                    handler?.postDelayed(CheckUpdateRunnable(this@S6020HomeFragReceiver, info), 200)
                }
                "actionGetBattery" -> {
                    // Battery arrives as a Byte defaulting to 0, so a missing extra reads as 0
                    // and, being at most 10, raises the low-battery dialog.
                    val battery = intent.getByteExtra("extraData", 0)
                    allInfo?.battery = battery
                    mPresenter?.updateBattery(mViewDataBinding, battery.toInt())
                    val more = HomeFragFactory.createInstance(2) as S6020MoreFrag
                    more.setBattery(battery.toInt())

                    // The dialog is reopened only when none is stored or the stored one is hidden,
                    // so repeated battery broadcasts do not stack dialogs.
                    if (battery <= 10 &&
                            (confirmDialogFragment == null || !confirmDialogFragment!!.isVisible)) {
                        confirmDialogFragment = showConfirmDialog(childFragmentManager, "", getString(R.string.cnn_home_low_battery), "", getString(R.string.common_ok), this)
                    }
                }
                "actionGetChargingStatus" -> {
                    val charging = intent.getBooleanExtra("extraData", false)
                    allInfo?.chargingStatus = charging
                    mViewDataBinding?.fragS6020HomeVM?.charging = charging
                    val more = HomeFragFactory.createInstance(2) as S6020MoreFrag
                    // The More fragment reads charging back from the view model, so with a null
                    // binding it receives false.
                    more.setChargingStatus(mViewDataBinding?.fragS6020HomeVM?.charging == true)
                }
                "actionHandShake" -> {
                }

                "actionSelfCleanStatus" -> {
                    val selfCleanStatusM = intent.getSerializableExtra("extraData") as SelfCleanStatusM
                    log(selfCleanStatusM.toString())
                    // Status 2 is treated as cleaning in progress and drives the heating flag,
                    // status 1 marks cleaning as started, and a 0 after a 1 ends it.
                    val isClean = selfCleanStatusM.status == 2
                    mViewDataBinding?.fragS6020HomeVM?.heating = isClean

                    if (selfCleanStatusM.status == 1) {
                        hasCleaning = true
                    }

                    // Example: statuses 1 then 0 set and then clear hasCleaning and hide the clean
                    // flag, while a 0 with no earlier 1 leaves the flag alone.
                    if (hasCleaning && selfCleanStatusM.status == 0) {
                        hasCleaning = false
                        mViewDataBinding?.fragS6020HomeVM?.showCleanFlag = false
                    }

                    // The stick-selection guide is shown at most once, on the first non-cleaning
                    // status, and a guide still marked as showing is dismissed once heating
                    // starts.
                    if (!isClean) {
                        if (!hasShownSelectStick) {
                            hasShownSelectStick = true
                            isShowingGuide = true
                            showGuideView()
                        }
                    } else {
                        isHeating = true
                        if (isShowingGuide) {
                            guide?.dismiss()
                        }
                    }
                }

                "actionSetHeatingCurve" -> {
                    // A custom temperature flavor skips everything below, including closing the
                    // dialogs and pushing the event.
                    if (tempFlavor?.uuid == "CustomTempId1111111111") return
                    // When only the level changed, tempFlavorLevel becomes current. Otherwise the
                    // pending tempFlavor replaces defaultFlavor and its uuid is saved under the
                    // device address. tempFlavor is then set to null, so it is applied once.
                    if (setFlavorLevel) {
                        flavorLevel = tempFlavorLevel
                        mPresenter?.updateFlavor(mViewDataBinding, flavorLevel)
                    } else {
                        defaultFlavor?.selected = false
                        tempFlavor?.selected = true
                        flavorId = tempFlavor?.flavor_id
                        flavorLevel = tempFlavor?.level ?: 0
                        defaultFlavor = tempFlavor
                        tempFlavor = null
                        SPUtil.putString(frag.context, getAddress_2() + "_keyHeatstickUuid", defaultFlavor?.uuid)
                        if (selectSticksDialog?.isVisible == true) {
                            selectSticksDialog?.run {
                                notifyDataChange()
                            }
                        }
                        mViewDataBinding?.fragS6020HomeVM?.flavorString = defaultFlavor?.name
                        mPresenter?.updateFlavor(mViewDataBinding, flavorLevel)
                        setBrandIndex(defaultFlavor)
                    }
                    closeDialog(loadingDialog)
                    closeDialog(selectSticksDialog)
                    val updateHabitM = UpgradeHabitM()
                    with(updateHabitM) {
                        flavor_id = flavorId
                        flavor_level = flavorLevel
                        heatstick_id = defaultFlavor?.uuid
                    }
                    // Each push carries exactly one entry, the current flavor id, level and
                    // heatstick uuid.
                    userEventList.clear()
                    userEventList.add(updateHabitM)
                    frag.context?.let {
                        PushLogManager.pushFlavorEvent(it, getAddress_2().orEmpty(), JouzApp.INSTANCE.selectedProductCode, allInfo?.sn.orEmpty(), userEventList, fullVersion)
                    }
                }

                "actionFlavorChange" -> {
                    // Device index to level: 0 gives 1, 1 gives 2, 2 gives 0. Any other value
                    // keeps the current flavorLevel, yet the update and the event push still run.
                    when(intent.getIntExtra("extraData", 0)) {
                        0 -> {
                            flavorLevel = 1
                        }

                        1 -> {
                            flavorLevel = 2
                        }

                        2 -> {
                            flavorLevel = 0
                        }
                    }
                    mPresenter?.updateFlavor(mViewDataBinding, flavorLevel)

                    val updateHabitM = UpgradeHabitM()
                    with(updateHabitM) {
                        flavor_id = flavorId
                        flavor_level = flavorLevel
                        heatstick_id = defaultFlavor?.uuid
                    }
                    userEventList.clear()
                    userEventList.add(updateHabitM)
                    frag.context?.let {
                        PushLogManager.pushFlavorEvent(it, getAddress_2().orEmpty(), JouzApp.INSTANCE.selectedProductCode, allInfo?.sn.orEmpty(), userEventList, fullVersion)
                    }
                }

                "actionGetCleanStatus" -> {
                    // A missing extra reads as false and hides the clean flag.
                    val cleanFlag = intent.getBooleanExtra("extraData", false)
                    mViewDataBinding?.fragS6020HomeVM?.showCleanFlag = cleanFlag
                }
            }
        }
    }
}
