/*
 * Holds the fixed web addresses and server endpoint paths the app uses. These include per-region
 * shopping, policy and terms pages for US, KR, JP, CN and RU, visitor login credentials, and
 * relative /v1/ service paths. Paths containing %1s or %2s are templates whose arguments are
 * filled in order by string formatting, while paths ending in '=' take their value by appending.
 */
package com.dortevex.jouz.constants

const val VISITOR_EMAIL = "VISITOR_EMAIL_PLACEHOLDER"
const val VISITOR_PASSWORD = "VISITOR_PASSWORD_PLACEHOLDER"


// 国家
const val URL_SHOPPING_US = "https://www.brand.example/"
const val URL_SHOPPING_KR = "https://www.brand-kr.example"
const val URL_SHOPPING_JP = "https://www.brand.example/jp"
const val URL_SHOPPING_CN = "https://www.brand-cn.example"
const val URL_SHOPPING_RU = "https://www.brand-ru.example"

// 政策
const val URL_POLICY_US = "https://www.brand.example/brand_app_policy"
const val URL_POLICY_KR = "https://www.brand-kr.example/brand_app_policy"
const val URL_POLICY_JP = "https://www.brand.example/jp/brand_app_policy"
const val URL_POLICY_CN = "https://www.brand-cn.example/brand_app_policy"
const val URL_POLICY_RU = "https://www.brand-ru.example/brand_app_policy"

// 条款
const val URL_TERMS_US = "https://www.brand.example/brand_app_terms"
const val URL_TERMS_KR = "https://www.brand-kr.example/brand_app_terms"
const val URL_TERMS_JP = "https://www.brand.example/jp/brand_app_terms"
const val URL_TERMS_CN = "https://www.brand-cn.example/brand_app_terms"
const val URL_TERMS_RU = "https://www.brand-ru.example/brand_app_terms"

/**
 *   ------------- 服务  ------------ S
 */
const val SERVICE_REGISTER = "/v1/user/email/register"
/**
 * Service paths carry no scheme or host, so each must be joined to a base address before a request
 * is made.
 */
const val SERVICE_LOGIN = "/v1/user/email/login"
const val SERVICE_LOGOUT = "/v1/user/logout"
const val SERVICE_FORGET_PASSWORD = "/v1/user/password/forget?email=%1s"
/**
 * The query ends with an empty refresh_token= parameter, so the token string is appended directly
 * after this constant.
 */
const val SERVICE_REFRESH_TOKEN = "/v1/user/refresh_token?client_id=CLIENT_ID_PLACEHOLDER&client_secret=CLIENT_SECRET_PLACEHOLDER&refresh_token="
// 修改密码
const val SERVICE_CHANGE_PASSWORD = "/v1/user/password/change"
/**
 * Same value as SERVICE_UPDATE_USER_INFO, just as the bind, get and update device constants all
 * equal /v1/device/; the strings alone cannot tell these apart.
 */
const val SERVICE_GET_USER_INFO = "/v1/user/info"
// 更新用户信息
const val SERVICE_UPDATE_USER_INFO = "/v1/user/info"
const val SERVICE_CHANGE_AVATAR = "/v1/user/avatar"

const val SERVICE_GET_CENTER_TOKEN = "/v1/user/user_center_token"

// 请求 FAQ
const val SERVICE_GET_FAQ = "/v1/help/faq/%1s"
// 请求数据政策更新
const val SERVICE_GDPR_UPDATE = "/v1/help/data_policy?last_time="
// 获取反馈
const val SERVICE_FEEDBACK = "/v1/help/feedback/%1s"
// 推荐风味
const val SERVICE_FLAVOR_RECOMMEND = "/v1/flavor/recommend"
const val SERVICE_FLAVOR_RECOMMEND_SKIP = "/v1/flavor/recommend/skip"
const val SERVICE_FLAVOR_RECOMMEND_TRY = "/v1/flavor/recommend/try"
// 绑定设备
const val SERVICE_BIND_DEVICE = "/v1/device/"
// 获取设备
const val SERVICE_GET_DEVICE = "/v1/device/"
// 删除设备
const val SERVICE_UNBIND_DEVICE = "/v1/device/%1s"
// 更新设备信息
const val SERVICE_UPDATE_DEVICE = "/v1/device/"
const val SERVICE_GET_HEATSTICKS = "/v1/flavor/heatsticks"
const val SERVICE_FLAVOR_HABBIT_UPDATE = "/v1/flavor/habbit/update"
const val SERVICE_DATA_REPORT_DEVICE = "/v1/data/report/device"
const val SERVICE_CHECK_UPDATE = "/v1/device/check_update"
const val SERVICE_DELETE = "/v1/user/delete"
// 固件更新
const val SERVICE_FIRMWARE_UPDATE = "/v1/device/firmware/%1s/update/%2s"
// 固件更新结果
const val SERVICE_FIRMWARE_UPGRADE_RESULT = "/v1/device/firmware/upgrade_result"



/**
 * The path segment must match the server route character for character, so its spelling stays as
 * written, like habbit above.
 */
const val SERVICE_DEVICE_BACKGROUND = "/v1/device/backgroud"
/**
 *  ----------- 服务 -------------- E
 */
