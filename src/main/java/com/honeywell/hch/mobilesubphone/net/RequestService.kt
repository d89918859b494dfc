/*
 * Declares the HTTP endpoints as a Retrofit interface, and Retrofit builds the client from these
 * annotations. Most calls go to a cloud API and return their data wrapped in BaseResponse. Calls
 * that return RxJava Observables send the request when subscribed; the rest are suspend functions
 * and must be called from a coroutine. Relative paths resolve against the base URL given to the
 * Retrofit builder: a leading slash replaces the base URL's path, and no slash appends to it. A
 * separate group uses absolute URLs to reach a fixed local device address and reads its replies
 * without the wrapper.
 */
package com.honeywell.hch.mobilesubphone.net

import com.honeywell.hch.mobilesubphone.data.AutoLoginRequest
import com.honeywell.hch.mobilesubphone.data.BaseResponse
import com.honeywell.hch.mobilesubphone.data.ChangePassword
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.DeviceStatusResponse
import com.honeywell.hch.mobilesubphone.data.EncryptResponse
import com.honeywell.hch.mobilesubphone.data.EventCountResponse
import com.honeywell.hch.mobilesubphone.data.EventListRequest
import com.honeywell.hch.mobilesubphone.data.EventListResponse
import com.honeywell.hch.mobilesubphone.data.GateWayStateResponse
import com.honeywell.hch.mobilesubphone.data.GetAddLocation
import com.honeywell.hch.mobilesubphone.data.GetRetSMSCode
import com.honeywell.hch.mobilesubphone.data.GetRoomResponse
import com.honeywell.hch.mobilesubphone.data.HomeResponse
import com.honeywell.hch.mobilesubphone.data.HomeRoom
import com.honeywell.hch.mobilesubphone.data.LanguageRequest
import com.honeywell.hch.mobilesubphone.data.LeakDetailResponse
import com.honeywell.hch.mobilesubphone.data.LocationIdRequest
import com.honeywell.hch.mobilesubphone.data.LoginResponse
import com.honeywell.hch.mobilesubphone.data.MaintenanceResponse
import com.honeywell.hch.mobilesubphone.data.PostAddLocation
import com.honeywell.hch.mobilesubphone.data.PostEncryptInfo
import com.honeywell.hch.mobilesubphone.data.PostGetSMSCode
import com.honeywell.hch.mobilesubphone.data.PostLogin
import com.honeywell.hch.mobilesubphone.data.PostResetPassword
import com.honeywell.hch.mobilesubphone.data.PostUnBindRequest
import com.honeywell.hch.mobilesubphone.data.PouCommendRequest
import com.honeywell.hch.mobilesubphone.data.PouEncryResponse
import com.honeywell.hch.mobilesubphone.data.PouMacResponse
import com.honeywell.hch.mobilesubphone.data.PouOpenGateWayRequest
import com.honeywell.hch.mobilesubphone.data.PouPassWordRequest
import com.honeywell.hch.mobilesubphone.data.RegisterRequest
import com.honeywell.hch.mobilesubphone.data.RegisterResponse
import com.honeywell.hch.mobilesubphone.data.ResultResponse
import com.honeywell.hch.mobilesubphone.data.RunStatusRequest
import com.honeywell.hch.mobilesubphone.data.StatusResponse
import com.honeywell.hch.mobilesubphone.data.THScheduleResponse
import com.honeywell.hch.mobilesubphone.data.UpdateClientRequest
import com.honeywell.hch.mobilesubphone.data.UpdateDeviceRequest
import com.honeywell.hch.mobilesubphone.data.UpdateHomeRequest
import com.honeywell.hch.mobilesubphone.data.UserIdRequest
import com.honeywell.hch.mobilesubphone.data.UserInfo
import com.honeywell.hch.mobilesubphone.data.VersionResponse
import com.honeywell.hch.mobilesubphone.data.WeatherRequest
import com.honeywell.hch.mobilesubphone.data.WeatherResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Kotlin would otherwise emit wildcard generics, such as List<? extends String>, for the
 * List<String> body and the generic return types. Suppressing them for every method lets Retrofit
 * see the exact declared types when it picks converters.
 */
@JvmSuppressWildcards
interface RequestService {


    /**
     * 用户登录
     */
    @POST("/v1/api/user/login")
    fun login(@Body info: PostLogin): Observable<BaseResponse<LoginResponse>>

    /**
     * 自动登录
     */
    @POST("v2/api/user/autoLogin")
    suspend fun autoLogin(@Body info: AutoLoginRequest): BaseResponse<LoginResponse>



    /**
     * 修改密码
     */
    @POST("/v1/api/user/changePassword")
    suspend fun changePassword(@Body bean: ChangePassword): BaseResponse<Any>

    /**
     * 登出
     */
    @POST("/v1/api/user/logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 重置密码
     */
    @POST("/v1/api/user/resetPassword")
    fun resetPwd(@Body info: PostResetPassword): Observable<BaseResponse<Any>>


    /**
     * 用户注册
     */
    @POST("/v1/api/user/register")
    fun register(@Body request: RegisterRequest): Observable<BaseResponse<RegisterResponse>>


    /**
     * 用户信息
     */
    @POST("/v2/api/user/info/update")
    suspend fun updateUserInfo(@Body userInfo: UserInfo): BaseResponse<Any>?

    /**
     * 获取版本信息
     */
    @GET("subphone/whats_new_android.json")
    fun getVersion(): Observable<VersionResponse>

    @GET
    suspend fun checkMaintenance(@Url url: String): BaseResponse<MaintenanceResponse>


    /**
     * 验证码
     */
    @POST("/v1/api/user/getSmsCode")
    fun sendSMS(@Body request: PostGetSMSCode): Observable<BaseResponse<GetRetSMSCode>>



    /**
     * 获取位置列表
     */

    @POST("v2/api/location/list")
    fun getLocationList(@Body info: UserIdRequest): Observable<BaseResponse<HomeResponse>>


    /**
     * 新增位置列表
     */
    @POST("/v2/api/location/add")
    suspend fun addHome(@Body info: PostAddLocation): BaseResponse<GetAddLocation.info>

    /**
     * 获取组列表
     */
    @POST("v2/api/group/list")
    suspend fun getRoomList(): BaseResponse<List<GetRoomResponse>>
    /**
     * 获取组列表
     */
    @POST("/v2/api/group/list")
    fun groupList(): Observable<BaseResponse<List<HomeRoom>>>


    /**
     * Sends no body and types the data as Any, so the caller gets whatever the converter builds
     * from the JSON and must inspect it.
     */
    @POST("/v2/api/location/schedule/list")
    suspend fun scheduleList(): BaseResponse<Any>

    /*删除设备*/
    @POST("/v1/api/device/unBind")
    suspend fun unBindDevice(@Body info: PostUnBindRequest): BaseResponse<Any>

    /**
     * 获取漏水设备详情
     */
    @POST("v1/api/device/getMoreInfo")
    suspend fun getLeakNetGateDetail(@Body request: DeviceIdRequest): BaseResponse<LeakDetailResponse>



    /**
     * 位置编辑
     */
    @POST("/v2/api/location/update")
    suspend fun updateHome(@Body info: UpdateHomeRequest): BaseResponse<Any>
    /**
     * 位置删除
     */
    @POST("/v1/api/location/delete/{id}")
    suspend fun deleteHome(@Path("id") id: Int): BaseResponse<Any>
    /**
     * 编辑设备
     */
    @POST("/v2/api/device/update")
    suspend fun updateDevice(@Body info: UpdateDeviceRequest): BaseResponse<Any>

    /**
     * Posts a device id to a location-scoped path and expects a list of THScheduleResponse entries
     * in the data field.
     */
    @POST("/v2/api/location/THSchedule")
    suspend fun THSchedule(@Body deviceIdRequest: DeviceIdRequest): BaseResponse<List<THScheduleResponse>>

    /**
     * 账号注销
     */
    @POST("/v1/api/user/realDeleteUser")
    suspend fun deleteUser(): BaseResponse<Any>

    /**
     * 设备天气
     */
    @POST("/v1/api/weather/now")
    suspend fun getWeather(@Body request: WeatherRequest): BaseResponse<WeatherResponse>?

    /**
     * 获取设备列表
     */
    @POST("/v2/api/device/list")
    fun getDeviceList(@Body info: UserIdRequest): Observable<BaseResponse<List<DeviceResponse>>>

    @GET("https://192.168.4.1/provision_status")
    fun getGateWayState(): Observable<GateWayStateResponse>

    /**
     * Posts the password request to the device's provision_pass route and reads the reply as a
     * bare ResultResponse.
     */
    @POST("https://192.168.4.1/provision_pass")
    fun setPassWord(@Body request:PouPassWordRequest): Observable<ResultResponse>

    /**
     * getSSID, mac, getEncry and over all PUT the same PouCommendRequest type to provision_func,
     * and only their declared return types differ. The body's contents must therefore tell the
     * device which reply to send. The caller must pair each request with the method whose return
     * type matches that reply, or conversion fails. This method reads the reply as a plain list of
     * strings.
     */
    @PUT("https://192.168.4.1/provision_func")
    fun getSSID(@Body request:PouCommendRequest): Observable<List<String>>

    /**
     * Uses the same route and body type as getSSID, and parses the reply as PouMacResponse.
     */
    @PUT("https://192.168.4.1/provision_func")
    fun mac(@Body request: PouCommendRequest): Observable<PouMacResponse>

    /**
     * Uses the same route and body type again, and parses the reply as PouEncryResponse.
     */
    @PUT("https://192.168.4.1/provision_func")
    fun getEncry(@Body request:PouCommendRequest): Observable<PouEncryResponse>

    /**
     * 获取设备加密信息
     */
    @POST("/v1/api/user/encryptInfo")
    fun getEncrytInfo(@Body request: PostEncryptInfo): Observable<BaseResponse<EncryptResponse>>

    /**
     * Also PUTs to provision_func, but sends its own PouOpenGateWayRequest body and reads a bare
     * ResultResponse.
     */
    @PUT("https://192.168.4.1/provision_func")
    fun openGateWay(@Body request: PouOpenGateWayRequest): Observable<ResultResponse>

    /**
     * Sends the shared PouCommendRequest body to provision_func and, like openGateWay, expects a
     * ResultResponse.
     */
    @PUT("https://192.168.4.1/provision_func")
    fun over(@Body request: PouCommendRequest): Observable<ResultResponse>
    /**
     * 获取设备实时数据
     */
    @POST("/v2/api/device/listRunStatus")
    fun getDeviceRunStatus(@Body request: List<String>): Observable<BaseResponse<StatusResponse>>
    /**
     * 获取设备实时数据
     */
    @POST("/v2/api/device/getRunstatusById")
    suspend fun  getDeviceRunStatusById(@Body request: RunStatusRequest): BaseResponse<DeviceStatusResponse>

    /**
    事件列表
     */
    @POST("/v2/api/event/list")
    fun  getEventList(@Body request: EventListRequest): Observable<BaseResponse<EventListResponse>>
    /**
     * 事件 已读
     */
    @PUT("/v2/api/event/read")
    suspend fun eventRead(@Body info: LongArray): BaseResponse<Any>
    /**
     * 事件 全读
     */
    @POST("/v2/api/event/allRead")
    suspend fun eventAllRead(@Body request: LocationIdRequest): BaseResponse<Any>
    /**
     * 事件 统计
     */
    @POST("/v2/api/event/count")
    suspend fun eventCount(@Body request: LocationIdRequest): BaseResponse<EventCountResponse>

    /**
     *更新客户端信息
     */
    @POST("v1/api/user/updateClientInfo")
    suspend fun updateClientInfo(@Body info: UpdateClientRequest): BaseResponse<Any>
    /**
     *切换语言
     */
    @POST("/v1/api/user/updateLanguage")
    suspend fun setLanguage(@Body request: LanguageRequest): BaseResponse<Any>

}
