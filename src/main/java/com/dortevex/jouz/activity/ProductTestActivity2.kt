/*
 * Lists nearby BLE devices that pass the isJouz check and have no saved AddressM row, strongest
 * signal first, and connects to the one the user taps. Once connected, it opens
 * ProductionTestActivity with that device's address, rssi and name. The constructor sets up the
 * shared JouzBleManager and registers this activity for connection callbacks. Each resume asks for
 * location permission, and granting it starts a two-second scan. The canRefresh, gotoNext and
 * hasReconnect flags link the scan timer, the user's taps and the connection callbacks.
 */
package com.dortevex.jouz.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import com.dortevex.blemanager.BleManager
import com.dortevex.jouz.R
import com.dortevex.jouz.adapter.ItemClickSupport
import com.dortevex.jouz.adapter.SearchDeviceAdapter
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.disaptcher.s6020.S6020CommandDispatcher
import com.dortevex.jouz.m.BluetoothDeviceM
import com.dortevex.jouz.m.db.AddressM
import com.dortevex.jouz.utils.isJouz
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.view.StateButton

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class ProductTestActivity2 : AppCompatActivity(), View.OnClickListener, BluetoothAdapter.LeScanCallback,
    ItemClickSupport.OnItemClickListener, BleManager.OnConnectStateChangeListener {

    /**
     * Runs on each construction, before onCreate, so the manager has its service identifiers and
     * S6020CommandDispatcher before this screen calls connect.
     */
    init {
        JouzBleManager.init(
            "DC03900D-7C54-44FA-BCA6-C61732A248EF",
            "B77ACFA5-8F26-4AF6-815B-74D03B4542C5",
            "B77ACFA5-8F26-4AF6-815B-74D03B4542C5"
        )
        JouzBleManager.initOTAService(
            "9e5d1e47-5c13-43a0-8635-82ad38a1386f",
            "e3dd50bf-f7a7-4e99-838e-570a086c666b",
            "92e86c7a-d961-4091-b74f-2409e72efe36"
        )
        // This activity receives the connection callbacks handled below until it is destroyed.
        JouzBleManager.addConnectStateChangeListener(this)
        JouzBleManager.setCommandDispatcher(S6020CommandDispatcher())
    }

    /**
     * Stays false until the first onResume, which separates the first permission request from
     * later refreshes.
     */
    private var isFirst = false
    /**
     * Starts false and becomes true only when a scan's two-second timer ends, so refresh is
     * ignored while a scan is running.
     */
    private var canRefresh = false
    private var recyclerDevice: RecyclerView? = null
    private var dataList: MutableList<BluetoothDeviceM>? = ArrayList()
    private var adapter: SearchDeviceAdapter? = null
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Set once a connection succeeds, so the next disconnect is taken as expected and is neither
     * retried nor reported.
     */
    private var gotoNext = false
    private var selectDevice: BluetoothDeviceM? = null

    /**
     * Cleared on each tap and set when the single retry is made, so a second disconnect is
     * reported instead of retried.
     */
    private var hasReconnect = false

    private var handler: Handler? = Handler()

    /**
     * The dialog is closed through runOnUiThread so the view change happens on the main thread,
     * whatever thread delivers the callback.
     */
    override fun onConnected(address: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                loadingDialog?.dismissAllowingStateLoss()
            }
        })
        // Set before the next screen starts, so a later onDisconnected returns early.
        gotoNext = true
        // rssi and name are read from the device chosen in onItemClicked and passed on to the next screen.
        val rssi = selectDevice?.rssi
        startActivity<ProductionTestActivity>(
            "paramAddress" to address,
            "rssi" to rssi,
            "name" to selectDevice?.name
        )
    }

    override fun onDisconnected(address: String?) {
        // There are three outcomes. An expected disconnect after the handoff consumes gotoNext. A
        // disconnect after the retry shows an error. The first unexpected disconnect retries. For
        // example, tap, drop, retry, drop again ends with the toast and the dialog closed.
        if (gotoNext) {
            gotoNext = false
            return
        } else if (hasReconnect) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    val toast = Toast.makeText(
                        this@ProductTestActivity2,
                        "Connect Failed, please try again",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    loadingDialog?.dismissAllowingStateLoss()
                }
            })
        } else {
            // Any other disconnect retries the connection once to the device chosen in onItemClicked.
            val device = selectDevice ?: return
            hasReconnect = true
            JouzBleManager.connect(applicationContext, device.address)
        }
    }

    /**
     * Only reports the failure; unlike onDisconnected, this path makes no retry.
     */
    override fun onConnectFailed(address: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                val toast = Toast.makeText(
                    this@ProductTestActivity2,
                    "Connect Failed, please try again",
                    Toast.LENGTH_SHORT
                )
                toast.show()
                loadingDialog?.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Shows a toast only; the loading dialog is left as it is.
     */
    override fun onReadTimeout(address: String?, command: ByteArray?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                val toast = Toast.makeText(
                    this@ProductTestActivity2,
                    "Get Info timeout, please try again",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
    }

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // rssi is negative, and the check is strict: -90 is rejected, while -85 is allowed to
        // connect.
        if (dataList!![position].rssi < -85) {
            val toast =
                Toast.makeText(this@ProductTestActivity2, "Failed, rssi < -85", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        // The chosen row is kept so onConnected and onDisconnected later use the same device.
        selectDevice = dataList!![position]
        // Reset so each new tap gets its own single retry.
        hasReconnect = false
        loadingDialog = showLoadingDialog(supportFragmentManager)
        JouzBleManager.connect(applicationContext, dataList!![position].address)
    }

    /**
     * Called for every advertisement, so the same device arrives many times while a scan runs.
     */
    override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
        //过滤设备
        if (isJouz(scanRecord, true, null) == null) {
            return
        }
        //过滤注册过的设备
        val findFirst = LitePal.where("address = ?", device?.address).findFirst(AddressM::class.java)
        if (findFirst != null) {
            return
        }

        // Matches by address; when a match exists, only the first match's rssi is updated, so a
        // device is never added twice.
        val filter = dataList?.filter { s -> s.address == device?.address }
        val isFind = if (filter == null || filter.isEmpty()) {
            false
        } else {
            filter[0].rssi = rssi
            true
        }
        if (!isFind) {
            // A device with no name is listed as "N/A".
            dataList?.add(BluetoothDeviceM(
                device?.name ?: "N/A",
                device?.address ?: "",
                rssi,
                false,
                1,
                false
            ).apply {
                searchingResourceId = R.drawable.img_device_add_s6013
            })
        }
        if (dataList != null && dataList!!.size > 1) {
            // Sorts by the absolute value of rssi, smallest first. Because rssi is negative, -40
            // comes before -70, which puts the strongest signal at the top.
            dataList!!.sortWith(Comparator { o1, o2 -> Math.abs(o1.rssi).compareTo(Math.abs(o2.rssi)) })
        }

        adapter?.notifyDataSetChanged()

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_refresh) {
            refresh()
        }
    }

    /**
     * Clears the list and asks for permission again. The scan itself starts in
     * locationPermissionGranted, and canRefresh stays false until that scan's timer ends.
     */
    fun refresh() {
        if (canRefresh) {
            canRefresh = false
            dataList?.clear()
            adapter?.notifyDataSetChanged()
            PermissionGen.with(this@ProductTestActivity2)
                .addRequestCode(100)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_test2)

        findViewById<StateButton>(R.id.btn_refresh).setOnClickListener(this)

        recyclerDevice = findViewById(R.id.recycler_device)
        recyclerDevice?.layoutManager = LinearLayoutManager(applicationContext)

        adapter =
            SearchDeviceAdapter(applicationContext, R.layout.list_item_search_device2, dataList)
        recyclerDevice?.adapter = adapter
        ItemClickSupport.addTo(recyclerDevice).setOnItemClickListener(this)
    }

    /**
     * The first resume asks for permission directly. Later resumes, such as returning from
     * ProductionTestActivity, go through refresh and so rescan only if the previous scan has
     * finished.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            PermissionGen.with(this@ProductTestActivity2)
                .addRequestCode(100)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request()
            isFirst = true
        } else {
            refresh()
        }
    }

    /**
     * Removes the listener that was added in the constructor, so no connection callbacks reach a
     * destroyed activity.
     */
    override fun onDestroy() {
        JouzBleManager.removeConnectStateChangeListener(this)
        super.onDestroy()
    }

    /**
     * PermissionGen calls this when request code 100 is granted, whether the request came from
     * onResume or from refresh.
     */
    @PermissionSuccess(requestCode = 100)
    fun locationPermissionGranted() {
        BluetoothAdapter.getDefaultAdapter().startLeScan(this)
        // Scan for two seconds, then allow the next refresh
        handler?.postDelayed(object : Runnable {
            override fun run() {
                canRefresh = true
                BluetoothAdapter.getDefaultAdapter().stopLeScan(this@ProductTestActivity2)
            }
        }, 2000)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes the result to PermissionGen, which then calls the method annotated for request
        // code 100.
        PermissionGen.onRequestPermissionsResult(
            this@ProductTestActivity2,
            requestCode,
            permissions,
            grantResults
        )
    }


}
