/*
 * Shows the supported product categories, lets the user pick one, and routes to device search,
 * then to the home screen once a BLE connection completes its handshake. initOperation builds
 * categoryList, wires the adapter and click support, and registers the handshake and
 * Bluetooth-state receivers; destroy unregisters both. notifyObserver reacts to app-wide event
 * numbers: event 27 sets connectsuccess and schedules JouzBleManager.handShake(), and the
 * "actionHandShake" broadcast that follows opens S6020HomeActivity only if that flag is still set.
 * isAddDevice, read from the intent, switches the title icon, the left-click and back behaviour,
 * and whether the screen finishes after a pick.
 */
package com.dortevex.jouz.activity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.s6020.S6020HomeActivity
import com.dortevex.jouz.adapter.ItemClickSupport
import com.dortevex.jouz.adapter.SelectCateforyAdapter
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.constants.ProductConst
import com.dortevex.jouz.databinding.SelectDeviceCategoryBinding
import com.dortevex.jouz.m.SelectCategoryM
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.p.SelectCategoryP
import com.dortevex.jouz.pushlog.PushLogManager
import com.dortevex.jouz.receiver.BluetoothReceiver
import com.dortevex.jouz.utils.getShoppingUrl
import com.dortevex.jouz.utils.openShop
import com.dortevex.jouz.utils.gotoHome
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.vm.SelectCategoryVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.utils.SPUtil
import com.dortevex.utils.StatusBarUtil
import org.jetbrains.anko.startActivity

/**
 * Desc: 选择产品的界面
 */
class SelectCategoryActivity : BaseActivity<SelectDeviceCategoryBinding, SelectCategoryP, SelectCategoryVM>(), ItemClickSupport.OnItemClickListener {

    override fun getLayoutId() = R.layout.activity_select_device_category
    override fun showLightStatusBar() = false

    /**
     * Filled once in initOperation from the parallel ProductConst arrays; positions here are the
     * adapter positions used by onItemClicked and the fixed indexes in notifyObserver.
     */
    private val categoryList = mutableListOf<SelectCategoryM>()
    private var selectCateforyAdapter: SelectCateforyAdapter? = null
    /**
     * True when no "keyUserInfo" string is stored; back then just finishes instead of going home.
     */
    private var isVisitorLogin = false
    private var isAddDevice = false

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // The pick is stored globally before SearchDeviceActivity starts; event 27 later remaps
        // selectedProduct from this code.
        JouzApp.INSTANCE.selectedProductCode = categoryList[position].productCode
        JouzApp.INSTANCE.selectedProduct = categoryList[position]

        startActivity<SearchDeviceActivity>(
                "productCode" to categoryList[position].productCode,
                "paramAddDevice" to isAddDevice)

        // In add-device mode event 29 is broadcast, and notifyObserver finishes this screen on 29
        // when isAddDevice is set.
        if (isAddDevice) {
            JouzApp.INSTANCE.notifyAll(29, null)
        }
    }

    override fun updateText() {
        contentVM?.haveJouz = Html.fromHtml(resources.getString(R.string.have_not_device))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(window)
    }

    override fun getIntentDataFromBefore(intent: Intent?) {
        // A missing intent or extra gives false, which is the normal category-selection flow.
        isAddDevice = intent?.getBooleanExtra("paramAddDevice", false) ?: false
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        // Relies on isAddDevice already being read from the intent: back arrow when adding a
        // device, menu icon otherwise, matching onLeftClick.
        if (isAddDevice) {
            titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back_white)
        } else {
            titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_menu_white)
        }

        // The status bar is made transparent in onCreate, so the title bar is padded by its height
        // to keep the content below it.
        titleBarVM.paddingTop = StatusBarUtil.getStatusBarHeight(applicationContext)
        return titleBarVM
    }

    override fun initOperation() {
        super.initOperation()

        // Created before any event 27 arrives; otherwise the delayed handshake post would be
        // skipped through the null-safe call.
        handler = Handler()
        isVisitorLogin = SPUtil.getString(this, "keyUserInfo").isNullOrEmpty()

        // Each array is read at the same index, so every array needs at least as many entries as
        // SUPPORT_PRODUCT_CODE or this throws.
        for (index in ProductConst.SUPPORT_PRODUCT_CODE.indices) {
            categoryList.add(SelectCategoryM(ProductConst.SUPPORT_PRODUCT_IMG[index],
                    ProductConst.SUPPORT_PRODUCT_SEARCHING_IMG[index],
                    ProductConst.SUPPORT_PRODUCT_HOME_IMG[index],
                    ProductConst.SUPPORT_PRODUCT_NAME[index],
                    ProductConst.SUPPORT_PRODUCT_CODE[index],
                    ProductConst.SUPPORT_BROADCAST_UUID_ARRAY[index],
                    ProductConst.SUPPORT_DFU_BROADCAST_UUID_ARRAY[index]))
        }

        selectCateforyAdapter = SelectCateforyAdapter(applicationContext, R.layout.list_item_select_category, categoryList)
        mViewDataBinding?.recyclerDevice?.adapter = selectCateforyAdapter
        ItemClickSupport.addTo(mViewDataBinding?.recyclerDevice)
                .setOnItemClickListener(this)

        // 监听BLE握手
        LocalBroadcastUtil.registerReceiver(jouzReceiver, "actionHandShake")

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        bluetoothReceiver = BluetoothReceiver()
        registerReceiver(bluetoothReceiver, filter)
    }

    override fun onLeftClick(view: View) {
        if (isAddDevice) {
            finish()
        } else {
            startActivity<MenuActivity>()
        }
    }

    override fun notifyObserver(type: Int, data: Any?) {
        super.notifyObserver(type, data)
        when (type) {
            6, 32 -> {
                finish()
            }
            27 -> {
                connectsuccess = true
                // Assumes a fixed list order: "S6033" at index 2, "S6013" at index 1, anything
                // else falls back to index 0.
                JouzApp.INSTANCE.selectedProduct = when (JouzApp.INSTANCE.selectedProductCode) {
                    "S6033" -> categoryList[2]
                    "S6013" -> categoryList[1]
                    else -> categoryList[0]
                }
                sendGAEvent("app_event", "connect_bluetooth_success")
                // The 500 ms delay runs handShake after this event is handled; its
                // "actionHandShake" broadcast reaches jouzReceiver.
                handler?.postDelayed({ JouzBleManager.handShake() }, 500)
            }
            // Events 16 and 29 close the screen only in add-device mode; in normal mode it stays
            // open.
            16, 29 -> {
                if (isAddDevice) {
                    finish()
                }
            }
        }
    }

    /**
     * 跳转官网购买页面
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_shopping -> {
                openShop(this)
            }
        }
    }

    /**
     * Both receivers registered in initOperation are removed here; unregisterReceiver throws if
     * the receiver is not registered.
     */
    override fun destroy() {
        super.destroy()
        LocalBroadcastUtil.unRegisterReceiver(jouzReceiver)
        unregisterReceiver(bluetoothReceiver)
        bluetoothReceiver = null
    }

    override fun onBackPressed() {
        if (isVisitorLogin || isAddDevice) {
            finish()
        } else {
            gotoHome(this)
        }
    }

    private var handler: Handler? = null
    private var connectsuccess = false
    private var bluetoothReceiver: BluetoothReceiver? = null

    private var jouzReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "actionHandShake" -> {
                    // Handshake broadcasts not preceded by event 27 are ignored.
                    if (!connectsuccess) {
                        return
                    }

                    // Cleared first so a repeated handshake broadcast cannot open the home screen
                    // twice.
                    connectsuccess = false
                    JouzApp.INSTANCE.notifyAll(28, null)
                    startActivity<S6020HomeActivity>("paramAddress" to JouzBleManager.connectedAddress)
                }
            }
        }
    }

    private var userEventList: MutableList<UserEventM> = ArrayList()

}
