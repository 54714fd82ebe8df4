/*
 * Drives a home screen for a BLE heating device. It reads the connected device's info and matches
 * the device's current heating curve against a heat-stick catalogue to show the brand, flavor and
 * level. It sends a new curve when the user picks a level, a stick or a custom temperature. The
 * catalogue comes from preferences or from bundled asset JSON picked by product code and
 * serial-number batch. setInfo fills the shared fields heatSticksM, defaultFlavor, flavorId,
 * flavorLevel and brandIndex; until it runs, getCurve yields null. The fragment also handles
 * network replies and a two-step guide overlay.
 */
package com.dortevex.jouz.frag

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.util.SparseArrayCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dortevex.jouz.R
import com.dortevex.jouz.activity.BaseActivity
import com.dortevex.jouz.activity.s6020.S6020SelfCleaningActivity
import com.dortevex.jouz.app.JouzApp
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.databinding.FragS6020HomeBinding
import com.dortevex.jouz.dialog.ConfirmDialogFragment
import com.dortevex.jouz.dialog.LoadingDialogFragment
import com.dortevex.jouz.dialog.SelectSticksDialogFragment
import com.dortevex.jouz.m.AllInfoModel
import com.dortevex.jouz.m.reqs.UpdateDeviceM
import com.dortevex.jouz.m.reqs.UpgradeHabitM
import com.dortevex.jouz.m.resp.CheckUpdateRespM
import com.dortevex.jouz.m.resp.DeviceBgM
import com.dortevex.jouz.m.resp.HeatStickM
import com.dortevex.jouz.m.resp.HeatSticksM
import com.dortevex.jouz.m.resp.SideBrandM
import com.dortevex.jouz.p.s6020.FragS6020HomeP
import com.dortevex.jouz.pushlog.PushLogRequest
import com.dortevex.jouz.request.JouzNetworkRequest
import com.dortevex.jouz.utils.AssetsUtil
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.utils.TemperatureUtil
import com.dortevex.jouz.utils.closeDialog
import com.dortevex.jouz.utils.showLoadingDialog
import com.dortevex.jouz.utils.showSelectSticksDialog
import com.dortevex.jouz.view.guideview.Guide
import com.dortevex.jouz.view.guideview.GuideBuilder
import com.dortevex.jouz.view.guideview.MutiComponent
import com.dortevex.jouz.view.guideview.MutiComponent2
import com.dortevex.jouz.vm.TitleBarVM
import com.dortevex.jouz.vm.s6020.FragS6020HomeVM
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.BytesUtil
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil

import org.jetbrains.anko.startActivity

class S6020HomeFrag : BaseFrag<FragS6020HomeBinding, FragS6020HomeP>(), View.OnClickListener,
    OnResponseListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Kept so that disconnect and changeFlavor can dismiss the stick picker while it is visible.
     */
    var selectSticksDialog: SelectSticksDialogFragment? = null
    /**
     * Parsed catalogue of side brands and flavors; null until initHeatSticks runs, which makes
     * getCurve and the brand lookups return null or do nothing.
     */
    private var heatSticksM: HeatSticksM? = null
    var flavorId: String? = null
    /**
     * Level of the active curve: 0, 1 and 2 select the low, medium and high curves in getCurve.
     */
    var flavorLevel = 0
    /**
     * Level requested by setCurveLevel while setFlavorLevel is raised; flavorLevel itself is left
     * unchanged there.
     */
    var tempFlavorLevel = 0
    /**
     * Index into heatSticksM.side_brands of the brand shown and passed to the stick picker;
     * initHeatSticks, setInfo and setBrandIndex update it.
     */
    private var brandIndex = 0
    /**
     * True only for S6013 and S6033, which get an extra custom-temperature brand appended to the
     * catalogue.
     */
    private var showCustomTempOption = false

    var guide: Guide? = null
    var handler: Handler? = null

    var loadingDialog: LoadingDialogFragment? = null
    var confirmDialogFragment: ConfirmDialogFragment? = null

    var sn: String? = null

    /**
     * Lazy, so it reads the stored token once per fragment instance; later changes to the
     * preference, such as the clearing in onTokenExpired, do not change this value.
     */
    val token by lazy {
        SPUtil.getString(context, "keyAccessToken")
    }

    private var customSideBrandM: SideBrandM? = null
    private var customHeatStickM: HeatStickM? = null

    /**
     * Stick chosen most recently in changeFlavor or restored as custom; defaultFlavor is the stick
     * marked selected.
     */
    var tempFlavor: HeatStickM? = null
    var defaultFlavor: HeatStickM? = null

    var jouzNetworkRequest: JouzNetworkRequest? = null
    private var pushLogRequest: PushLogRequest? = null

    var hasDisconnected = false
    var hasCleaning = false
    var isHeating = false
    /**
     * Raised by setCurveLevel to mark a level change that is still waiting for the device;
     * changeFlavor clears it.
     */
    var setFlavorLevel = false

    /**
     * For each product code, two bundled catalogue JSON strings under keys 0 and 1. The map is
     * lazy, so the assets are read on first use in initHeatSticks, when a context is needed.
     */
    private val sticksCache: Map<String, SparseArrayCompat<String>> by lazy {
        mapOf(
            "S6020" to SparseArrayCompat<String>().apply {
                put(0, AssetsUtil.getJson("brand_cache_s6020_0", context))
                put(1, AssetsUtil.getJson("brand_cache_s6020_1", context))
            },
            "S6013" to SparseArrayCompat<String>().apply {
                put(0, AssetsUtil.getJson("brand_cache_s6013_0", context))
                put(1, AssetsUtil.getJson("brand_cache_s6013_1", context))
            },
            "S6033" to SparseArrayCompat<String>().apply {
                put(0, AssetsUtil.getJson("brand_cache_s6033_0", context))
                put(1, AssetsUtil.getJson("brand_cache_s6033_1", context))
            }
        )
    }

    var isShowingGuide = false //是否已经弹出了引导层
    var isVisitorLogin = false
    var hasShownSelectStick = false
    private var address: String? = null

    override fun getLayoutId(): Int = R.layout.frag_s6020_home

    override fun getTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun initOperation() {
        // Stored so the last-selected stick can be saved and restored per device address.
        address = JouzBleManager.getConnectedAddress()
        showCustomTempOption =
            (JouzApp.INSTANCE.selectedProductCode == "S6013" || JouzApp.INSTANCE.selectedProductCode == "S6033")
        // A missing stored user-info string counts as a visitor login.
        isVisitorLogin = TextUtils.isEmpty(SPUtil.getString(context, "keyUserInfo"))
        hasShownSelectStick = SPUtil.getBoolean(context, "keyhasShownGuideSelectFlavor")

        handler = Handler()
        val fragS6020HomeVM = FragS6020HomeVM()
        fragS6020HomeVM.homeImage =
            ContextCompat.getDrawable(context!!, JouzApp.INSTANCE.selectedProduct.homeDrawableId)
        fragS6020HomeVM.onClickListener = this
        mViewDataBinding?.fragS6020HomeVM = fragS6020HomeVM
        updateText()
        // Every action in this list is delivered to homeFragReceiver; onDestroy unregisters it.
        LocalBroadcastUtil.registerReceiver(
            homeFragReceiver,
            "actionHandShake",
            "actionGetAllInfo",
            "actionSetHeatingCurve",
            "actionGetBattery",
            "actionGetChargingStatus",
            "actionGetCleanStatus",
            "actionSelfCleanStatus",
            "actionFlavorChange"
        )
        jouzNetworkRequest = JouzNetworkRequest()
        pushLogRequest = PushLogRequest()

        // Shows the background URL cached by a previous response 101 at once, before the network
        // refresh below replaces it.
        val deviceBackground = SPUtil.getString(activity, "keyDeviceBackground")
        if (!TextUtils.isEmpty(deviceBackground)) {
            mViewDataBinding?.layoutHome?.imageBackground?.let {
                Glide.with(this)
                    .load(deviceBackground)
                    .apply(RequestOptions.placeholderOf(R.drawable.home_leaf))
                    .into(it)
            }
        }

        // The background fetch is only attempted when a token is stored; its reply arrives in
        // onSuccess with id 101.
        if (!TextUtils.isEmpty(token)) {
            jouzNetworkRequest?.request(
                jouzNetworkRequest?.requestConfig?.setId(101)?.setService(
                    "/v1/device/backgroud"
                ), this, 0
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts with every level shown as disconnected until device info arrives.
        mViewDataBinding?.fragS6020HomeVM?.disconnect = true
        mViewDataBinding?.fragS6020HomeVM?.disconnectMedium = true
        mViewDataBinding?.fragS6020HomeVM?.disconnectHigh = true
        getInfo(false)
    }

    /**
     * Both branches send the same BLE requests; only the order differs. With needHandShake the
     * handshake goes first and getAllInfo goes last, otherwise getAllInfo goes first and there is
     * no handshake.
     */
    private fun getInfo(needHandShake: Boolean) {
        if (needHandShake) {
            JouzBleManager.handShake()
            getHistoryData()
            JouzBleManager.syncTime()
            JouzBleManager.getSelfCleanStatus()
            JouzBleManager.getUserData()
            JouzBleManager.getAllInfo()
        } else {
            JouzBleManager.getAllInfo()
            getHistoryData()
            JouzBleManager.syncTime()
            JouzBleManager.getSelfCleanStatus()
            JouzBleManager.getUserData()
        }
    }

    fun getAddress() {
        address = JouzBleManager.getConnectedAddress()
    }

    private val homeFragReceiver = S6020HomeFragReceiver(this)

    private val fragS6020HomeReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                JouzBleManager.getChargingData()
                val tag = intent.action
                val data = intent.getByteArrayExtra("extraData")
                when (tag) {
                    "actionHandShake" -> {
                        showGuideView()
                    }
                    "actionGetAllInfo" -> {
                        // The extra must be the dispatcher's AllInfoModel.
                        allInfo = intent.getSerializableExtra("extraData") as AllInfoModel
                        getAllInfo()
                    }
                    "actionSelfCleanStatus" -> {
                        hasCleaning = data!![0].toInt() != 0
                        setCleanStatus(hasCleaning)
                    }
                    "actionSetHeatingCurve" -> {
                        if (setFlavorLevel) {
                            flavorLevel = tempFlavorLevel
                            defaultFlavor = tempFlavor
                            setFlavorLevel = false
                            loadingDialog?.dismissAllowingStateLoss()
                            if (data == null) return
                            allInfo?.smokeCurve = data
                        }
                    }
                    "actionFlavorChange" -> {
                        JouzBleManager.getAllInfo()
                    }
                }
            }
        }

    /**
     * Broadcasts code 32 and clears the stored token, user info and user id, then finishes the
     * host activity. With no context it does nothing.
     */
    override fun onTokenExpired() {
        if (context == null) {
            return
        }
        JouzApp.INSTANCE.notifyAll(32, null)

        SPUtil.putString(context, "keyAccessToken", "")
        SPUtil.putString(context, "keyUserInfo", "")
        SPUtil.putString(context, "keyUserId", "")

        activity?.finish()
    }

    override fun onBefore(id: Int) {

    }

    /**
     * Dispatches on the request id given in requestConfig: 101 is the device background, 3 is the
     * firmware check and 100 is the catalogue download. Other ids, such as 6 from setDeviceName,
     * are ignored.
     */
    override fun onSuccess(json: String?, id: Int) {
        when (id) {
            101 -> {
                val deviceBgM = JsonUtil.fromJsonToObject(json, DeviceBgM::class.java)
                // Only the first picture URL is used; it is also cached so initOperation can show
                // it at the next start.
                if (deviceBgM?.Picrtures != null && deviceBgM.Picrtures.isNotEmpty()) {
                    val url: String = deviceBgM.Picrtures[0]
                    Glide.with(this).load(url).into(mViewDataBinding?.layoutHome?.imageBackground as ImageView)
                    SPUtil.putString(activity, "keyDeviceBackground", url)
                }
            }
            3 -> {
                // A missing or unparsable reply counts as no update for both the More fragment
                // flag and the code 17 broadcast.
                val checkUpdateRespM = JsonUtil.fromJsonToObject(json, CheckUpdateRespM::class.java)
                (HomeFragFactory.createInstance(2) as S6020MoreFrag).setHasFirmwareUpdate(
                    checkUpdateRespM != null && checkUpdateRespM.needUpdate
                )
                JouzApp.INSTANCE.notifyAll(
                    17,
                    if (checkUpdateRespM != null) checkUpdateRespM.needUpdate else false
                )
            }
            100 -> {
                log("save HEATSTICKS")
                // Builds the same key that initHeatSticks reads, using the serial's seventh
                // character, so the next load takes the downloaded catalogue instead of the
                // assets. Example: product S6020 and serial character '1' give
                // "S6020_1_KEY_HEAT_STICKS". Without device info the batch part is 0.
                val sn = allInfo?.sn?.get(6)?.toString() ?: 0
                SPUtil.putString(
                    context,
                    JouzApp.INSTANCE.selectedProductCode + "_" + sn + "_KEY_HEAT_STICKS",
                    json
                )
            }
        }
    }

    override fun onNot200(errorMessage: String?) {
    }

    override fun onAfter(result: Boolean, id: Int) {

    }

    var allInfo: AllInfoModel? = null

    var fullVersion: String = ""

    var version: String? = null

    /**
     * Switches the home image to the product-specific drawable, then schedules getInfo(true) on
     * the fragment's handler 500 ms later.
     */
    fun getAllInfo() {
        mViewDataBinding?.fragS6020HomeVM?.homeImage =
            ContextCompat.getDrawable(
                context!!, when (JouzApp.INSTANCE.selectedProductCode) {
                    "S6013" -> R.drawable.img_device_home1_s6013
                    "S6033" -> R.drawable.img_device_home1_s6033
                    else -> R.drawable.img_device_home1
                }
            )
        handler?.postDelayed({ getInfo(true) }, 500)
    }

    val userEventList = mutableListOf<UpgradeHabitM>()

    private fun getHistoryData() {
        JouzBleManager.getChargingData()
        JouzBleManager.getConnectSuccessCount()
        JouzBleManager.getLog()
    }

    /**
     * Stores the seek position as displayed temperature minus 225 and shows 300 + progress
     * degrees. Example: progress 25 gives tempArray[0] = 100 and "325℃". This runs for both user
     * drags and the buttons' programmatic changes; it does not send anything to the device.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        tempArray[0] = 300 + progress - 225
        mViewDataBinding?.fragS6020HomeVM?.customTempValue =
            tempArray[0].plus(225).toString() + "℃"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Sends the curve only when the drag ends, so one drag produces one BLE write.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar != null) {
            tempArray[0] = seekBar.progress + 300 - 225
            mViewDataBinding?.fragS6020HomeVM?.customTempValue =
                tempArray[0].plus(225).toString() + "℃"
            sendCustomCurveToDevice()
        }
    }

    /**
     * The tempArray[0] value last synced with the device; sendCustomCurveToDevice uses it to shift
     * tempArray[1] by the same amount.
     */
    private var anckorCusttomTemp: Int = 0

    /**
     * Seven temperatures taken from the device curve by showCustomTemp and turned back into a
     * curve by sendCustomCurveToDevice.
     */
    private val tempArray by lazy {
        IntArray(7)
    }

    /**
     * Finds the first side brand whose heatsticks list contains an equal stick and makes it the
     * shown brand. If no brand contains it, brandIndex and the label stay as they were.
     */
    fun setBrandIndex(heatStickM: HeatStickM?) {
        for (i in 0 until (heatSticksM?.side_brands?.size ?: 0)) {
            var found = false
            heatSticksM?.side_brands?.get(i)?.heatsticks?.forEach {
                if (it == heatStickM)
                    found = true
            }
            if (found) {
                mViewDataBinding?.fragS6020HomeVM?.sticksString =
                    heatSticksM?.side_brands?.get(i)?.name
                brandIndex = i
                break
            }
        }
    }

    /**
     * Switches the view to custom mode and seeds tempArray from the current device curve. Slider
     * progress is derived as tempArray[0] + 225 − 300. Example: a first temperature of 110 shows
     * 335℃ at progress 35. Nothing is sent until the user moves the slider or taps minus or plus.
     */
    private fun showCustomTemp() {
        mViewDataBinding?.fragS6020HomeVM?.customTemp = true

        System.arraycopy(
            TemperatureUtil.getTemperatureFromCurve(allInfo?.smokeCurve),
            0,
            tempArray,
            0,
            7
        )
        // The anchor must equal the freshly read value, so the first send shifts tempArray[1] only
        // by the user's change.
        anckorCusttomTemp = tempArray[0]
        log("tempArray[0] = ${tempArray[0]}")
        log("tempArray[1] = ${tempArray[1]}")
        mViewDataBinding?.fragS6020HomeVM?.customTempValueInt = tempArray[0] + 225 - 300
        mViewDataBinding?.fragS6020HomeVM?.customTempValue = (tempArray[0] + 225).toString() + "℃"
        mViewDataBinding?.fragS6020HomeVM?.flavorString =
            getString(R.string.home_custom_item)
        mViewDataBinding?.fragS6020HomeVM?.sticksString = ""
        mViewDataBinding?.layoutHome?.seekCustom?.setOnSeekBarChangeListener(this)
        mViewDataBinding?.layoutHome?.imageCustomMinus?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                mViewDataBinding?.layoutHome?.seekCustom?.let {
                    // Progress 0 (300℃) is the lower bound, so the minus button does nothing
                    // there.
                    if (it.progress != 0) {
                        it.progress = it.progress - 1
                        tempArray[0] = 300 + it.progress - 225
                        sendCustomCurveToDevice()
                    }
                }
            }
        })
        mViewDataBinding?.layoutHome?.imageCustomPlus?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                mViewDataBinding?.layoutHome?.seekCustom?.let {
                    // Progress 70 (370℃) is the upper bound used here, matching the range text in
                    // updateText.
                    if (it.progress != 70) {
                        it.progress = it.progress + 1
                        tempArray[0] = 300 + it.progress - 225
                        sendCustomCurveToDevice()
                    }
                }
            }

        })
    }

    /**
     * Moves tempArray[1] by the same amount tempArray[0] changed since the last send. Example:
     * anchor 75, tempArray[0] 80 and tempArray[1] 90 make tempArray[1] 95. It then writes the
     * rebuilt curve at level 1 and moves the anchor to 80.
     */
    private fun sendCustomCurveToDevice() {
        tempArray[1] = tempArray[1] + tempArray[0] - anckorCusttomTemp
        val generateCurveFromTemperatureArray = TemperatureUtil.generateCurveFromTemperatureArray(
            allInfo?.smokeCurve,
            tempArray
        )
        JouzBleManager.setHeatingCurve(generateCurveFromTemperatureArray, 1)

        anckorCusttomTemp = tempArray[0]
    }

    /**
     * Loads the catalogue, adds the custom entry where allowed, and restores the stick last saved
     * for this address. sn must have at least seven characters.
     */
    private fun initHeatSticks(sn: String) {
        // the seventh character of the serial number is the batch
        val batch = sn[6].toString()
        val key = JouzApp.INSTANCE.selectedProductCode + "_" + batch + "_KEY_HEAT_STICKS"
        var heatingString = SPUtil.getString(context, key)
        // Nothing saved for this product and batch, so the bundled asset for the product code is
        // used instead; unknown codes fall back to S6020.
        if (TextUtils.isEmpty(heatingString)) {
            log("heating string form assets")
            val code = when (JouzApp.INSTANCE.selectedProductCode) {
                "S6020" -> {
                    "S6020"
                }
                "S6013" -> {
                    JouzApp.INSTANCE.selectedProductCode
                }
                "S6033" -> {
                    JouzApp.INSTANCE.selectedProductCode
                }
                else -> {
                    "S6020"
                }
            }
            val brandIndex: Int
            if (sn[6].isDigit()) {
                brandIndex = batch.toInt()
                log("batch is digit")
            } else {
                brandIndex = 0
                log("batch is not digit, use default 0")
            }
            // Each product has only keys 0 and 1. A digit batch of 5 is out of range and falls
            // back to key 0, and a non-digit batch also uses key 0.
            heatingString =
                    if (brandIndex >= sticksCache[code]?.size() ?: 0) sticksCache[code]?.get(0) else sticksCache[code]?.get(
                        brandIndex
                    )
        } else {
            log("heating string form sp")
        }
        heatSticksM = JsonUtil.fromJsonToObject(heatingString, HeatSticksM::class.java)

        // The synthetic brand goes last in side_brands, holding one stick whose uuid is the marker
        // that setInfo, changeFlavor and updateText compare against.
        if (showCustomTempOption) {
            customSideBrandM = SideBrandM().apply {
                name = getString(R.string.home_custom_item)
            }
            val customHeatStickMs = mutableListOf<HeatStickM?>()
            customHeatStickM = HeatStickM().apply {
                name = getString(R.string.home_custom_detail)
                desc = getString(R.string.home_custom_warn)
                uuid = "CustomTempId1111111111"
                color = arrayOf("#73B0D1")
            }
            customHeatStickMs.add(customHeatStickM)
            customSideBrandM?.heatsticks = customHeatStickMs
            heatSticksM?.side_brands?.add(customSideBrandM)
        }

        log("${JsonUtil.toJson(heatSticksM?.flavors)}")

        // This local counter shadows the field; only this.brandIndex writes the field, and only
        // when a saved uuid matches.
        var brandIndex = 0
        // If address is null, Kotlin string concatenation makes the key start with "null".
        val lastFlavorUuid = SPUtil.getString(context, address + "_" + "keyHeatstickUuid")
        if (!TextUtils.isEmpty(lastFlavorUuid)) {
            run out@{
                heatSticksM?.side_brands?.forEach {
                    // Uuids are compared ignoring case, and the first matching stick in brand
                    // order wins.
                    val currentFlavor = it.heatsticks?.firstOrNull { stick ->
                        lastFlavorUuid.equals(stick.uuid, true)
                    }
                    if (currentFlavor != null) {
                        flavorId = currentFlavor.flavor_id
                        currentFlavor.selected = true
                        defaultFlavor = currentFlavor
                        this.brandIndex = brandIndex
                        return@out
                    }
                    brandIndex += 1
                }
            }
        }
    }

    /**
     * Must run after each device-info update; it rebuilds the catalogue from scratch through
     * initHeatSticks before matching the device curve.
     */
    fun setInfo(allInfo: AllInfoModel) {
        mPresenter?.setInfo(mViewDataBinding, allInfo)

        initHeatSticks(allInfo.sn)

        // Custom mode returns early because showCustomTemp sets the flavor and brand labels
        // itself.
        if (defaultFlavor != null && defaultFlavor?.uuid == "CustomTempId1111111111") {
            tempFlavor = defaultFlavor
            showCustomTemp()
            return
        } else if (defaultFlavor != null) {
            log("defaultFlavor != null")
            // Only the level is looked up, by comparing the first 6 bytes of the device curve with
            // every flavor's three curves; the first match wins. With no match, flavorLevel keeps
            // its earlier value.
            run out@{
                heatSticksM?.flavors?.forEach {
                    val flavor = it.value
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.low, 6)) {
                        flavorLevel = 0
                        return@out
                    }
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.medium, 6)) {
                        flavorLevel = 1
                        return@out
                    }
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.high, 6)) {
                        flavorLevel = 2
                        return@out
                    }
                }
            }
            mPresenter?.updateFlavor(mViewDataBinding, flavorLevel)
        } else {
            log("defaultFlavor == null")
            // No saved stick, so the flavor and level are both taken from the first flavor whose
            // low, medium or high curve matches the device curve.
            run out@{
                heatSticksM?.flavors?.forEach {
                    val key = it.key
                    val flavor = it.value
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.low, 6)) {
                        flavorId = key
                        flavorLevel = 0
                        return@out
                    }
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.medium, 6)) {
                        flavorId = key
                        flavorLevel = 1
                        return@out
                    }
                    if (byteArrayPartEqual(allInfo.smokeCurve, flavor.high, 6)) {
                        flavorId = key
                        flavorLevel = 2
                        return@out
                    }
                }
            }

            // If no curve matches, the first flavor in map order is chosen at medium level.
            if (TextUtils.isEmpty(flavorId)) {
                run out@{
                    heatSticksM?.flavors?.forEach {
                        flavorId = it.key
                        flavorLevel = 1
                        return@out
                    }
                }
            }

            mPresenter?.updateFlavor(mViewDataBinding, flavorLevel)

            var index = 0

            // Selects the first stick in brand order that uses the chosen flavor, and records its
            // brand index for the label below.
            run out@{
                heatSticksM?.side_brands?.forEach {
                    val currentFlavor = it.heatsticks?.firstOrNull { stick ->
                        stick.flavor_id == flavorId
                    }
                    if (currentFlavor != null) {
                        currentFlavor.selected = true
                        defaultFlavor = currentFlavor
                        brandIndex = index
                        return@out
                    }
                    index += 1
                }
            }
        }

        mViewDataBinding?.fragS6020HomeVM?.flavorString = defaultFlavor?.name
        mViewDataBinding?.fragS6020HomeVM?.sticksString =
            heatSticksM?.side_brands?.get(brandIndex)?.name
    }

    /**
     * Compares only the first length bytes, so both arrays must hold at least that many. Either
     * array being null gives false.
     */
    private fun byteArrayPartEqual(
        data: ByteArray?,
        other: ByteArray?,
        length: Int
    ): Boolean {
        if (data == null || other == null) return false
        for (i in 0 until length) {
            if (data[i] != other[i])
                return false
        }
        return true
    }

    override fun onClick(v: View?) {
        // While self-cleaning is reported, every click on this screen is ignored.
        if (hasCleaning) return

        when (v?.id) {
            R.id.text_select_sticks -> {
                guide?.dismiss()
                // Passes brandIndex so the picker opens on the brand currently shown.
                selectSticksDialog = showSelectSticksDialog(fragmentManager, heatSticksM, brandIndex)
            }
            R.id.flavor_low -> {
                if (!JouzBleManager.isConnected()) return

                setCurveLevel(0)
            }
            R.id.flavor_medium -> {
                if (!JouzBleManager.isConnected()) return

                setCurveLevel(1)
            }
            R.id.flavor_high -> {
                if (!JouzBleManager.isConnected()) return

                setCurveLevel(2)
            }
            R.id.st_positive -> {
                closeDialog(confirmDialogFragment)
            }
            R.id.st_self_cleaning -> {
                if (!JouzBleManager.isConnected()) {
                    return
                } else {
                    (activity as BaseActivity<*, *, *>).startActivity<S6020SelfCleaningActivity>(
                        "paramChildLockStatus" to mViewDataBinding?.fragS6020HomeVM?.showChildLockFlag,
                        "paramCharging" to allInfo?.chargingStatus,
                        "paramBattery" to allInfo?.battery?.toInt()
                    )
                }
            }
            R.id.text_heating -> {
                if (!JouzBleManager.isConnected()) return

                mViewDataBinding?.fragS6020HomeVM?.run {
                    showHeatingTips = !showHeatingTips
                }
            }
        }
    }

    /**
     * Ignores a repeat of the current level and any tap while a loading dialog is visible.
     * Otherwise it shows a fresh loading dialog, records the requested level as pending and writes
     * that level's curve for the current flavor.
     */
    private fun setCurveLevel(level: Int) {
        if (flavorLevel == level) return

        if (loadingDialog != null && loadingDialog?.isVisible!!) return

        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        loadingDialog = showLoadingDialog(childFragmentManager, true)
        setFlavorLevel = true
        tempFlavorLevel = level
        val curve: ByteArray? = getCurve(flavorId, level)
        JouzBleManager.setHeatingCurve(curve, level)
    }

    /**
     * Updates the name on screen, then posts the alias with the stored sn and version as request
     * id 6.
     */
    fun setDeviceName(name: String?) {
        mViewDataBinding?.fragS6020HomeVM?.deviceName = name

        val m = UpdateDeviceM().apply {
            alias_name = name
            device_sn = sn
            software_version = version
        }
        jouzNetworkRequest?.request(
            jouzNetworkRequest?.requestConfig?.setId(6)
                ?.setService("/v1/device/")
                ?.setBody(JsonUtil.toJson(m)), this, 1
        )
    }

    fun setChildLockStatus(status: Boolean) {
        mViewDataBinding?.fragS6020HomeVM?.showChildLockFlag = status
    }

    fun setCleanStatus(status: Boolean) {
        mViewDataBinding?.fragS6020HomeVM?.showCleanFlag = status
    }

    override fun onDestroy() {
        super.onDestroy()
        jouzNetworkRequest?.cancelAllRequests()
        LocalBroadcastUtil.unRegisterReceiver(homeFragReceiver)
    }

    public fun getAddress_2(): String? {
        return address
    }

    fun setAddress(address: String?) {
        this.address = address
    }

    /**
     * The custom stick is only selected, saved for this address and shown; no curve is sent until
     * the temperature changes. For any other stick, the level and flavor are applied at once and
     * its curve is sent.
     */
    fun changeFlavor(heatStickM: HeatStickM?) {
        mViewDataBinding?.fragS6020HomeVM?.customTemp = heatStickM?.uuid == "CustomTempId1111111111"

        if (heatStickM?.uuid == "CustomTempId1111111111") {
            defaultFlavor?.selected = false
            heatStickM?.selected = true
            defaultFlavor = heatStickM
            tempFlavor = defaultFlavor
            setBrandIndex(heatStickM)
            if (selectSticksDialog != null && selectSticksDialog?.isVisible!!) {
                selectSticksDialog?.dismissAllowingStateLoss()
            }
            SPUtil.putString(
                context,
                address + "_" + "keyHeatstickUuid",
                "CustomTempId1111111111"
            )
            showCustomTemp()
            return
        }

        log("flavor -> ${heatStickM?.flavor_id}")
        log("level -> ${heatStickM?.level}")
        // Clears the pending-level flag, so a level change from setCurveLevel still waiting for
        // the device is no longer marked pending.
        setFlavorLevel = false
        tempFlavor = heatStickM
        loadingDialog = showLoadingDialog(childFragmentManager, true)
        heatStickM?.run {
            // Inside run, level and flavor_id are the stick's own fields; the qualified this@ is
            // needed because the fragment also has a flavorId property.
            flavorLevel = level
            this@S6020HomeFrag.flavorId = flavor_id
            val curve = getCurve(flavor_id, level)
            log(BytesUtil.bytesToHexString(curve))
            JouzBleManager.setHeatingCurve(curve, level)
            // The new curve is written into allInfo right away, so the custom screen and later
            // matching start from it.
            curve?.let {
                allInfo?.smokeCurve = it
            }
        }
    }

    /**
     * Levels outside 0 to 2 fall back to the medium curve; an unknown flavorId gives null.
     */
    private fun getCurve(flavorId: String?, level: Int): ByteArray? {
        when (level) {
            0 -> return heatSticksM?.flavors?.get(flavorId)?.low
            1 -> return heatSticksM?.flavors?.get(flavorId)?.medium
            2 -> return heatSticksM?.flavors?.get(flavorId)?.high
            else -> return heatSticksM?.flavors?.get(flavorId)?.medium
        }
    }

    /**
     * Closes the loading dialog left by setCurveLevel or changeFlavor.
     */
    fun setCurveFailed() {
        closeDialog(loadingDialog)
    }

    /**
     * Marks all levels disconnected, hides the heating and cleaning flags and closes the stick
     * picker if it is open.
     */
    fun disconnect() {
        hasDisconnected = true
        mViewDataBinding?.fragS6020HomeVM?.heating = false
        mViewDataBinding?.fragS6020HomeVM?.showCleanFlag = false
        mViewDataBinding?.fragS6020HomeVM?.disconnect = true
        mViewDataBinding?.fragS6020HomeVM?.disconnectMedium = true
        mViewDataBinding?.fragS6020HomeVM?.disconnectHigh = true
        if (selectSticksDialog != null) {
            if (selectSticksDialog?.isVisible!!)
                selectSticksDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Re-reads every visible string from resources, including the renamed custom brand and stick,
     * so a language change also reaches the synthetic catalogue entries.
     */
    override fun updateText() {
        mViewDataBinding?.fragS6020HomeVM?.low = getString(R.string.cnn_home_low)
        mViewDataBinding?.fragS6020HomeVM?.medium = getString(R.string.cnn_home_medium)
        mViewDataBinding?.fragS6020HomeVM?.high = getString(R.string.cnn_home_high)
        mViewDataBinding?.fragS6020HomeVM?.cleanString = getString(R.string.cnn_home_clean)
        mViewDataBinding?.fragS6020HomeVM?.reconnect = getString(R.string.reconnect_tips)
        mViewDataBinding?.fragS6020HomeVM?.heatingString = getString(R.string.heating)
        mViewDataBinding?.fragS6020HomeVM?.stopHeatingString = getString(R.string.stop_heating_tips)
        mViewDataBinding?.fragS6020HomeVM?.customTempRange = getString(R.string.home_range) + ": ${300}℃-${370}℃"

        customSideBrandM?.name = getString(R.string.home_custom_item)
        customHeatStickM?.name = getString(R.string.home_custom_detail)
        customHeatStickM?.desc = getString(R.string.home_custom_warn)
        if (defaultFlavor != null && defaultFlavor?.uuid == "CustomTempId1111111111") {
            mViewDataBinding?.fragS6020HomeVM?.flavorString = getString(R.string.home_custom_item)
        }
    }

    /**
     * Highlights the flavor row. When it is dismissed, the second guide on the stick selector
     * follows unless both isHeating and isShowingGuide are true.
     */
    fun showGuideView() {
        if (guide != null) guide?.dismiss()

        val builder = GuideBuilder()
        builder.setTargetView(mViewDataBinding?.layoutHome?.linearFlavor)
            .setAlpha(150)
            .setHighTargetCorner(0)
            .setHighTargetPadding(10)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
                if (isHeating && isShowingGuide) return
                showGuideView2()
            }

            override fun onShown() {

            }
        })
        builder.addComponent(MutiComponent())
        // guide always holds the latest overlay, so the dismiss in onClick and here reaches the
        // one on screen.
        guide = builder.createGuide()

        guide?.setShouldCheckLocInWindow(true)
        guide?.show(activity)
    }

    /**
     * The second step allows outside touches and ends the sequence; its listeners do nothing.
     */
    private fun showGuideView2() {
        val builder = GuideBuilder()
        builder.setTargetView(mViewDataBinding?.layoutHome?.linearSelectSticks)
            .setAlpha(150)
            .setHighTargetCorner(0)
            .setHighTargetPadding(0)
            .setOverlayTarget(false)
            .setOutsideTouchable(true)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
            }

            override fun onShown() {
            }
        })
        builder.addComponent(MutiComponent2())
        guide = builder.createGuide()

        guide?.setShouldCheckLocInWindow(true)
        guide?.show(activity)
    }
}
