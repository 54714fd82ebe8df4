/*
 * Shows the user's saved devices in a horizontally scrolling gallery and connects over BLE to the
 * one picked. The list comes from a device request when user info is stored, or, if that request
 * fails, from the single address passed in the intent. setData and setAdapter put the device
 * matching that address first and pick images. Selecting an item updates the shown name, SN and
 * button state through the presenter. Connect sets isConnecting; BLE callbacks act only while it
 * and isAlive hold, retry once on a disconnect, and otherwise reset the screen through
 * connectFailed.
 */
package com.dortevex.jouz.activity

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View

import com.google.gson.reflect.TypeToken
import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.MyDeviceAdapter
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.MyDeviceBinding
import com.dortevex.jouz.dialog.NoBluetoothDialogFragment
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.resp.MyDeviceM
import com.dortevex.jouz.p.MyDeviceP
import com.dortevex.jouz.utils.showNoBluetoothDialog
import com.dortevex.jouz.view.GalleryLayoutManager
import com.dortevex.jouz.view.ScaleTransformer
import com.dortevex.jouz.vm.MyDeviceVM
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil

import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * @desc: 用于接口请求的ID
 */
private const val ID_MY_DEVICE = 1

class MyDeviceActivity : BaseActivity<MyDeviceBinding, MyDeviceP, MyDeviceVM>(), OnResponseListener,
        GalleryLayoutManager.OnItemSelectedListener, BleManager.OnConnectStateChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_device
    }

    /**
     * Kept so scrolling can be locked while connecting and unlocked in connectFailed.
     */
    private var layoutManager: GalleryLayoutManager? = null

    // 上次连接的与被选中的
    private var address: String? = null
    /**
     * MAC of the device being connected; reused for the single retry and for close in destroy.
     */
    private var addressTemp: String? = null
    /**
     * From the intent; whether it is empty decides what the right title icon does.
     */
    private var deviceName: String? = null

    /**
     * Null until a response or the fallback fills it; once non-empty, later onSuccess calls do not
     * replace it.
     */
    private var dataList: MutableList<MyDeviceM>? = null
    /**
     * Index into dataList set by onItemSelected; read by connect and the SN toast.
     */
    private var selectedPosition: Int = 0

    private var userId: String? = null
    private var noBluetoothDialog: NoBluetoothDialogFragment? = null

    // 是否重连一次
    private var hasRetryConnect = false
    // 是否正在连接
    private var isConnecting = false

    /**
     * Copied to JouzApp only once a connection succeeds.
     */
    private var productCode: String? = null

    override fun getIntentDataFromBefore(intent: Intent?) {
        address = intent?.getStringExtra("paramAddress")
        deviceName = intent?.getStringExtra("paramDeviceName")
        log("address -> $address")
        log("deviceName -> $deviceName")
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftIconDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.title = getString(R.string.cnn_rename_my_devices)
        titleBarVM.rightIconDrawable = resources.getDrawable(R.drawable.common_icon_add)
        return titleBarVM
    }

    override fun initOperation() {
        JouzBleManager.addConnectStateChangeListener(this)

        // Button states used here: 1 idle or failed, 2 while connecting, 3 when the selected
        // device is the passed address and connected.
        mPresenter?.updateBtn(this, contentVM, 1)

        mViewDataBinding?.recyclerDevice?.layoutManager = LinearLayoutManager(this)
        layoutManager = GalleryLayoutManager(0)
        layoutManager?.attach(mViewDataBinding?.recyclerDevice)
        layoutManager?.setItemTransformer(ScaleTransformer())
        layoutManager?.setOnItemSelectedListener(this)
        layoutManager?.setCallbackInFling(true)

        // The request runs only with stored user info; userId then builds the cache key in
        // onSuccess.
        if (!SPUtil.getString(this, "keyUserInfo").isNullOrEmpty()) {
            userId = SPUtil.getString(this, "keyUserId")
            networkRequest(ID_MY_DEVICE, "/v1/device/")
        }

        // With no passed address, connections started here use the S6020 dispatcher.
        if (address.isNullOrEmpty()) {
            JouzBleManager.setCommandDispatcher(S6020CommandDispatcher())
        }
    }

    override fun onResume() {
        super.onResume()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            showNoBluetoothDialog()
        }
    }

    private fun showNoBluetoothDialog() {
        if (noBluetoothDialog != null && noBluetoothDialog!!.isVisible) {
            return
        }
        noBluetoothDialog = showNoBluetoothDialog(supportFragmentManager)
    }

    private fun closeNoBluetoothDialog() {
        if (noBluetoothDialog != null) {
            noBluetoothDialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Null or unknown codes keep the generic image; "S6033" gives img_device_add_s6033.
     */
    private fun getImageResByProduct(productCode: String?): Int {
        var res = R.drawable.img_device_add
        when (productCode) {
            "S6013" -> res = R.drawable.img_device_add_s6013
            "S6033" -> res = R.drawable.img_device_add_s6033
            else -> {
            }
        }
        return res
    }

    private fun setAdapter() {

        dataList?.let {
            if (it.size > 1) {
                // Moves the device matching address to the front: if only o2 matches,
                // true.compareTo(false) is 1, so o2 sorts before o1; for [A, B] with B matching,
                // the result is [B, A].
                it.sortWith(Comparator { o1, o2 ->
                    val result1 = o2.bt_ble_mac.equals(address, true)
                    val result2 = o1.bt_ble_mac.equals(address, true)
                    result1.compareTo(result2)
                })
            }
        }

        dataList?.let {
            for (md in it) {
                md.imageDrawable = getImageResByProduct(md.product_code)
            }
        }

        val adapter = MyDeviceAdapter(this, R.layout.list_item_search_device, dataList)
        mViewDataBinding?.recyclerDevice?.adapter = adapter

        // After sorting, index 0 is the passed-address device whenever it is in the list.
        initSelectNameAndBtn(0)
    }

    private fun initSelectNameAndBtn(position: Int) {
        val myDeviceM = dataList?.get(position)
        contentVM?.selectDeviceName = Html.fromHtml("<u>${myDeviceM?.alias_name}</u>")
        myDeviceM?.sn?.let {
            contentVM?.let { vm ->
                vm.selectDeviceSN = "SN: ${it.substring(if (it.length == 16) 12 else 0)}"
            }
        }
        // State 3 needs both the address match and a live connection; otherwise the button is
        // idle.
        mPresenter?.updateBtn(
                this, contentVM,
                if (myDeviceM?.bt_ble_mac?.equals(address, true) == true) {
                    if (JouzBleManager.isConnected()) 3 else 1
                } else {
                    1
                }
        )
    }

    override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
        log("selectedPosition -> $position")
        selectedPosition = position
        initSelectNameAndBtn(position)
    }

    private fun setData(json: String?) {
        val jsonObj = JSONObject(json)
        // Only the "devices" array of the response is parsed.
        dataList = JsonUtil.fromJsonToList(jsonObj.optString("devices"), object : TypeToken<ArrayList<MyDeviceM>>() {}.type)
        dataList?.let {
            for (md in it) {
                // imageType is 2 only for the passed-address device while connected, else 1.
                md.imageType = if (address != null) {
                    if (address.equals(md.bt_ble_mac, true))
                        if (JouzBleManager.isConnected()) 2 else 1
                    else
                        1
                } else {
                    1
                }
            }
        }
        // hasDevice is set and the adapter built only for a non-empty list.
        if (dataList != null && dataList!!.size > 0) {
            contentVM?.hasDevice = true
            setAdapter()
        }
    }

    override fun onBefore(id: Int) {
    }

    override fun onAfter(result: Boolean, id: Int) {
        // On a failed request with a known address, shows that one device alone, marked with
        // imageType 2.
        if (!result && !address.isNullOrEmpty()) {
            dataList = ArrayList()
            val md = MyDeviceM()
            md.bt_ble_mac = address
            md.alias_name = deviceName
            md.imageType = 2
            contentVM?.hasDevice = true
            dataList!!.add(md)
            setAdapter()
        }
    }

    override fun onSuccess(json: String?, id: Int) {
        if (isFinishing) return

        // A list that is already non-empty is kept; only the cache below is updated.
        if (dataList != null) {
            if (dataList!!.size == 0) {
                setData(json)
            }
        } else {
            setData(json)
        }

        // Cached per user, for example under "42_keyMyDeviceCache", even when the list was not
        // replaced.
        SPUtil.putString(this, "${userId}_keyMyDeviceCache", json)
    }

    override fun onRightClick(view: View) {
        // With no device name, broadcasts event 16 and closes; otherwise opens category selection
        // flagged as adding a device.
        if (deviceName.isNullOrEmpty()) {
            JouzApp.INSTANCE.notifyAll(16, null)
            finish()
        } else {
            startActivity<SelectCategoryActivity>("paramAddDevice" to true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_connect -> {
                isConnecting = true
                hasRetryConnect = false

                addressTemp = dataList?.get(selectedPosition)?.bt_ble_mac
                productCode = dataList?.get(selectedPosition)?.product_code

                log("connect -> $addressTemp")
                // A colon-form MAC such as "AA:BB:CC:DD:EE:FF" is 17 characters; a shorter or
                // missing address makes no connect attempt.
                if ((addressTemp?.length ?: 0) < 17) {
                    return
                }

                // Locks the gallery so the selection cannot change mid-connect.
                layoutManager?.setCanScrollHorizontally(false)

                mPresenter?.updateBtn(this, contentVM, 2)
                JouzBleManager.connect(this, addressTemp)
            }
            R.id.text_show_sn -> {
                // Toasts the last four characters of the selected SN.
                showToast("jouz ${dataList?.let { dataList!![selectedPosition]?.sn?.substring(dataList!![selectedPosition]?.sn?.length!!.minus(4)) }}")
            }
            else -> {
            }
        }
    }

    override fun notifyObserver(type: Int, data: Any?) {
        when (type) {
            25 -> {
                log("CONNECT_DEVICE_SUCCESS, finish")
                finish()
            }
            4 -> {
                closeNoBluetoothDialog()
            }
            2 -> {
                showNoBluetoothDialog()
            }
            28 -> {
                log("CLOSE_MY_DEVICE, finish")
                finish()
            }
            29 -> {
                // Clearing isAlive first makes BLE callbacks that arrive during finish return
                // early.
                isAlive = false
                finish()
            }
            else -> {
            }
        }
    }

    override fun onConnected(connectedAddress: String) {
        if (!isAlive) return

        if (!isConnecting) return

        // productCode holds the row chosen at connect time, so the app records the product
        // actually connected.
        if(productCode != null) {
            JouzApp.INSTANCE.selectedProductCode = productCode!!
        }

        // With no passed address, sends 27 and stays open; with one, sends 19 with the connected
        // MAC and closes.
        JouzApp.INSTANCE.notifyAll(if (address.isNullOrEmpty()) 27 else 19, connectedAddress)
        if (!address.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onConnectFailed(address: String) {
        log("onConnectFailed")

        if (!isAlive) return

        if (!isConnecting) return

        connectFailed()
    }

    override fun onDisconnected(address: String) {
        log("onDisconnected")

        if (!isAlive) return

        if (!isConnecting) return

        // The first disconnect during a connect triggers one reconnect to the same MAC; a second
        // reports failure.
        if (hasRetryConnect) {
            connectFailed()
        } else {
            hasRetryConnect = true
            JouzBleManager.connect(this, addressTemp)
        }
    }

    override fun onReadTimeout(address: String, command: ByteArray?) {

        if (!isAlive) return

        if (!isConnecting) return

        connectFailed()
    }

    private fun connectFailed() {
        // Cleared before the UI work so further callbacks for this attempt are ignored.
        isConnecting = false

        // Posted to the main thread because the BLE callbacks that call this may run on another
        // thread.
        runOnUiThread {
            showToast(R.string.cnn_searching_connect_failed)
            mPresenter?.updateBtn(this, contentVM, 1)
            layoutManager?.setCanScrollHorizontally(true)
        }
    }

    override fun destroy() {
        super<BaseActivity>.destroy()
        JouzBleManager.removeConnectStateChangeListener(this)

        // Only closes addressTemp when nothing is connected, so an established connection outlives
        // this screen.
        if (!JouzBleManager.isConnected()) {
            JouzBleManager.close(addressTemp)
        }
    }
}
