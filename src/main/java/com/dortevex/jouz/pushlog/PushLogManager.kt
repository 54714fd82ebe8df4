/*
 * Builds event logs for a connected device and sends them as JSON. Each push method fills a
 * reusable detail object for its event kind with the phone brand, the locale, the cached user id
 * and the caller's device identity and events. It then wraps that object in a PushLogDetails
 * envelope with an endpoint from PushLogRequest, serializes the envelope and hands the body to one
 * shared PushLogRequest for one or two service paths. All of this state lives in the singleton, so
 * each call overwrites every field it uses before serializing. Call init before any push so the
 * stored user id is included.
 */
package com.dortevex.jouz.pushlog

import android.content.Context
import com.dortevex.jouz.m.reqs.SmokeDataM
import com.dortevex.jouz.m.reqs.UpgradeHabitM
import com.dortevex.jouz.m.reqs.UserEventM
import com.dortevex.jouz.m.reqs.UserEventStringM
import com.dortevex.utils.JsonUtil
import com.dortevex.utils.SPUtil
import com.dortevex.utils.SystemUtil
import java.util.Locale

object PushLogManager {
    /**
     * Set only by init; pushes made before init send the initial value.
     */
    private var user_id=""
    private val pushLogRequest = PushLogRequest()
    /**
     * Envelopes and detail objects are created once and reused by every call, so the user and
     * user-string kinds each keep their own pair and never overwrite each other.
     */
    private val userDetails = PushLogDetails<PushLogUserDetail>()//用户数据
    private val userStringDetails = PushLogDetails<PushLogUserStringDetail>()//用户数据
    private val smokeDetails = PushLogDetails<PushLogSmokeDetail>()
    private val flavorDetails = PushLogDetails<PushLogFlavorDetail>()
    private val pushLogUserDetail = PushLogUserDetail()
    private val pushLogUserStringDetail = PushLogUserStringDetail()
    private val pushLogSmokeDetail = PushLogSmokeDetail()
    private val pushLogFlavorDetail = PushLogFlavorDetail()

    fun init(context: Context){
        // Caches the id saved under "keyUserId"; pushes read only this copy, so call init again if
        // the stored id changes.
        user_id = SPUtil.getString(context, "keyUserId")
    }

    /**
     * @param [firmware] 软件版本号不一定会有
     */
    fun pushLog(context: Context, mac: String,productCode:String, sn: String, events: List<UserEventM>, firmware: String? = "") {
        // Builds the same body type as pushUserEvent, but it accepts a null firmware and posts to
        // a different service path.
        userDetails.endpoint = PushLogRequest.getUserEventEndPoint(context)
        // A brand "Acme" with model "X1" is sent as "Acme X1".
        pushLogUserDetail.phone_brand = "${SystemUtil.getDeviceBrand()} ${SystemUtil.getDeviceModel()}"
        // With a default locale of zh_CN, phone_zone becomes "CN" and phone_lang becomes "zh".
        pushLogUserDetail.phone_zone = Locale.getDefault().country
        pushLogUserDetail.phone_lang = Locale.getDefault().language
        pushLogUserDetail.user_id = user_id
        pushLogUserDetail.mac = mac
        pushLogUserDetail.product_code = productCode
        pushLogUserDetail.sn = sn
        pushLogUserDetail.firmware_version = firmware
        pushLogUserDetail.events = events
        userDetails.details = pushLogUserDetail

        val body = JsonUtil.toJson(userDetails)
        log(body)
        // Posts to "/push_log_es", while pushUserEvent posts an identical body to
        // "/push_log_hdfs".
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_es").setBody(body), null, 1)
    }

    /**
     * Firmware is non-null here and defaults to an empty value when the caller omits it.
     */
    fun pushUserEvent(context: Context, mac: String,productCode:String, sn: String, events: List<UserEventM>, firmware: String="") {
        userDetails.endpoint = PushLogRequest.getUserEventEndPoint(context)
        pushLogUserDetail.phone_brand = "${SystemUtil.getDeviceBrand()} ${SystemUtil.getDeviceModel()}"
        pushLogUserDetail.phone_zone = Locale.getDefault().country
        pushLogUserDetail.phone_lang = Locale.getDefault().language
        pushLogUserDetail.user_id = user_id
        pushLogUserDetail.mac = mac
        pushLogUserDetail.product_code = productCode
        pushLogUserDetail.sn = sn
        pushLogUserDetail.firmware_version=firmware
        pushLogUserDetail.events = events
        userDetails.details = pushLogUserDetail

        val body = JsonUtil.toJson(userDetails)
        log(body)
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_hdfs").setBody(body), null, 1)
    }

    /**
     * Carries UserEventStringM events in their own envelope and detail object, so it leaves the
     * state used by pushLog and pushUserEvent untouched.
     */
    fun pushUserStringEvent(context: Context, mac: String,productCode:String, sn: String, events: List<UserEventStringM>, firmware: String="") {
        userStringDetails.endpoint = PushLogRequest.getUserEventEndPoint(context)
        pushLogUserStringDetail.phone_brand = "${SystemUtil.getDeviceBrand()} ${SystemUtil.getDeviceModel()}"
        pushLogUserStringDetail.phone_zone = Locale.getDefault().country
        pushLogUserStringDetail.phone_lang = Locale.getDefault().language
        pushLogUserStringDetail.user_id = user_id
        pushLogUserStringDetail.mac = mac
        pushLogUserStringDetail.product_code = productCode
        pushLogUserStringDetail.sn = sn
        pushLogUserStringDetail.firmware_version=firmware
        pushLogUserStringDetail.events = events
        userStringDetails.details = pushLogUserStringDetail

        val body = JsonUtil.toJson(userStringDetails)
        log(body)
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_hdfs").setBody(body), null, 1)
    }

    /**
     * Firmware has no default, so callers must pass it explicitly, even as null; the endpoint
     * comes from the smoke-specific lookup.
     */
    fun pushSmokeEvent(context: Context, mac: String,productCode:String,sn: String, events: List<SmokeDataM>, firmware: String?) {
        smokeDetails.endpoint = PushLogRequest.getSmokeEndPoint(context)
        pushLogSmokeDetail.phone_brand = "${SystemUtil.getDeviceBrand()} ${SystemUtil.getDeviceModel()}"
        pushLogSmokeDetail.phone_zone = Locale.getDefault().country
        pushLogSmokeDetail.phone_lang = Locale.getDefault().language
        pushLogSmokeDetail.user_id = user_id
        pushLogSmokeDetail.mac = mac
        pushLogSmokeDetail.product_code = productCode
        pushLogSmokeDetail.sn = sn
        pushLogSmokeDetail.firmware_version=firmware
        pushLogSmokeDetail.events = events
        smokeDetails.details = pushLogSmokeDetail
        val body = JsonUtil.toJson(smokeDetails)
        log(body)
        // The single serialized body is posted twice, first to the hdfs service and then to the es
        // service.
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_hdfs").setBody(body), null, 1)
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_es").setBody(body), null, 1)
    }

    /**
     * Upgrade-habit events use the flavor endpoint and go only to the hdfs service.
     */
    fun pushFlavorEvent(context:Context,mac: String,productCode:String,sn:String,events:List<UpgradeHabitM>,firmware: String?){
        flavorDetails.endpoint = PushLogRequest.getFlavorEndPoint(context)
        pushLogFlavorDetail.phone_brand = "${SystemUtil.getDeviceBrand()} ${SystemUtil.getDeviceModel()}"
        pushLogFlavorDetail.phone_zone = Locale.getDefault().country
        pushLogFlavorDetail.phone_lang = Locale.getDefault().language
        pushLogFlavorDetail.user_id = user_id
        pushLogFlavorDetail.mac = mac
        pushLogFlavorDetail.product_code = productCode
        pushLogFlavorDetail.sn = sn
        pushLogFlavorDetail.firmware_version=firmware
        pushLogFlavorDetail.events=events

        flavorDetails.details = pushLogFlavorDetail
        val body = JsonUtil.toJson(flavorDetails)
        log(body)
        pushLogRequest.request(pushLogRequest.getRequestConfig().setService("/push_log_hdfs").setBody(body), null, 1)
    }

    private fun log(msg: String) {
    }
}
