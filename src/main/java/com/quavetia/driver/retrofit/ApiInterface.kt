/*
 * Declares the driver app's HTTP endpoints as a Retrofit interface, and MyRetrofit.getRetrofit
 * builds the one shared implementation against AppConstant.BASE_URL, so each relative path here
 * resolves under that base. A method only builds a Call. Nothing is sent until the caller runs
 * execute or enqueue, and each Call runs once. JSON requests pass a request object through @Body,
 * files and form fields travel as multipart parts, and ids go in the path. Answers come back as
 * typed classes parsed by Gson, as a raw JsonObject, or as a ResponseBody that the caller must
 * read and close.
 */
package com.quavetia.driver.retrofit

import com.google.gson.JsonObject
import com.hfm.user.response.call_detail.CallDetailResponse
import com.quavetia.cook.response.checkstatus.CheckStatusResponse
import com.quavetia.cook.response.login.LoginResponse
import com.quavetia.driver.request.AddBankDetail
import com.quavetia.driver.request.ChangePassword
import com.quavetia.driver.request.ContactAdmin
import com.quavetia.driver.request.CurrentStatus
import com.quavetia.driver.request.HelpSupport
import com.quavetia.driver.request.LoginRequest
import com.quavetia.driver.request.OtpRequest
import com.quavetia.driver.request.OtpSendRequest
import com.quavetia.driver.request.ResetPassRequest
import com.quavetia.driver.request.UpdateLocation
import com.quavetia.driver.request.UpdateOrderStatus
import com.quavetia.driver.request.VerifyOtp
import com.quavetia.driver.response.available.AvailableResponse
import com.quavetia.driver.response.earning.MyEarningResponse
import com.quavetia.driver.response.helpSupport.HelpSupportResponse
import com.quavetia.driver.response.orderDetails.OrderDetailsResponse
import com.quavetia.driver.response.profile.ProfileResponse
import com.quavetia.driver.response.signup.SignUpResponse
import com.quavetia.driver.response.url.UrlResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface holds no state and passes no token. The Authorization, device-id, device-token and
 * platform headers are added to every call by the interceptor in MyRetrofit.
 */
interface ApiInterface {
    @POST("login")
    fun login(@Body info: LoginRequest): Call<LoginResponse>

    @POST("reset-password")
    fun resetPassword(@Body info: ResetPassRequest): Call<ResponseBody>

    /**
     * Unlike verifyOTP, the answer here is parsed as LoginResponse, the same type login returns.
     */
    @POST("verify-otp-reset-password")
    fun verifySendOtpRestPass(@Body info: VerifyOtp): Call<LoginResponse>

    /**
     * Takes the same OtpRequest body as resendOtp, while sendOtp takes OtpSendRequest instead.
     */
    @POST("send-otp-reset-password")
    fun sendOtpRestPass(@Body info: OtpRequest): Call<ResponseBody>

    /**
     * Retrofit leaves out any part passed as null, so the photo and optional fields can be
     * skipped.
     */
    @Multipart
    @POST("registration")
    fun signupApi(
        @Part file: MultipartBody.Part?,
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("address_line2") addressLine2: RequestBody?,
        @Part("unit_no") unitNum: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("c_password") c_password: RequestBody?,
        @Part("city") city: RequestBody?,
        @Part("state") state: RequestBody?,
        @Part("country") country: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part("postal_code") postalCode: RequestBody?,
        @Part("mobile_number") mobile_number: RequestBody?,
        @Part("country_code") country_code: RequestBody?
    ): Call<SignUpResponse>

    /**
     * Carries the address and photo parts of signupApi but no email, password or phone parts, so
     * those fields cannot be changed through this call. The answer stays a raw body.
     */
    @Multipart
    @POST("profile-update")
    fun updateProfileApi(
        @Part file: MultipartBody.Part?,
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("address_line2") addressLine2: RequestBody?,
        @Part("unit_no") unitNo: RequestBody?,
        @Part("city") city: RequestBody?,
        @Part("state") state: RequestBody?,
        @Part("country") country: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part("postal_code") postalCode: RequestBody?,
    ): Call<ResponseBody>

    @POST("verify-otp")
    fun verifyOTP(@Body info: VerifyOtp): Call<ResponseBody>

    @POST("resend-otp")
    fun resendOtp(@Body info: OtpRequest): Call<ResponseBody>

    @POST("send-otp")
    fun sendOtp(@Body info: OtpSendRequest): Call<ResponseBody>

    /**
     * Sends a JSON body. Any needed ordering against order-status calls is left to the caller.
     */
    @POST("update-current-location")
    fun updateCurrentLocationApi(
        @Body info:UpdateLocation
    ): Call<ResponseBody>

    /**
     * The order id is URL-encoded into the path. The same path is also used by
     * updateOrderStatusWaiting, which sends a multipart body instead of JSON.
     */
    @POST("update-order-status/{order_id}")
    fun updateOrderStatus(
        @Path("order_id") orderId:String,
        @Body info:UpdateOrderStatus
    ): Call<ResponseBody>


    /**
     * Sends the same UpdateOrderStatus body as updateOrderStatus, but to the send-notification
     * path, so no status is written through update-order-status.
     */
    @POST("send-notification/{order_id}")
    fun updateOrderWaitingStatus(
        @Path("order_id") orderId:String,
        @Body info:UpdateOrderStatus
    ): Call<ResponseBody>

   /**
    * Sends the same body type again, on the cooknotify path.
    */
   @POST("cooknotify/{order_id}")
    fun driverArrived(
        @Path("order_id") orderId:String,
        @Body info:UpdateOrderStatus
    ): Call<ResponseBody>


    /**
     * Posts to the update-order-status path as multipart. The file part is non-null, so a photo
     * must always be attached, and status and delivery_comment go as text parts rather than JSON.
     */
    @Multipart
    @POST("update-order-status/{order_id}")
    fun updateOrderStatusWaiting(
        @Path("order_id") orderId: String,
        @Part file: MultipartBody.Part,
        @Part("status") status: RequestBody,
        @Part("delivery_comment") delivery_comment: RequestBody
    ): Call<ResponseBody>

    /**
     * Takes no arguments. Which driver is meant comes only from the Authorization header added in
     * MyRetrofit.
     */
    @GET("current-status")
    fun getCurrentStatusApi(): Call<AvailableResponse>

    @POST("change-status")
    fun changeStatusApi(
        @Body info:CurrentStatus
    ): Call<ResponseBody>

    /**
     * The status is a path segment and the coordinates are query strings. The answer stays an
     * untyped JsonObject that the caller must pick apart.
     */
    @GET("my-order/{status}")
    fun myOrderApi(@Path("status") status:String,
                   @Query("latitude") latitude:String,
                   @Query("longitude") longitude:String
    ): Call<JsonObject>


    /**
     * The three image parts are each left out when null, so documents can be sent one at a time.
     * Car number, model and colour are non-null and go with every call.
     */
    @Multipart
    @POST("update-document/{driver_id}")
    fun updateCarDoc(
        @Path("driver_id") id: String,
        @Part license: MultipartBody.Part?,
        @Part licenseBack: MultipartBody.Part?,
        @Part carInsuranceFront: MultipartBody.Part?,
        @Part("car_number") carNumber: RequestBody,
        @Part("car_model") carModel: RequestBody,
        @Part("car_color") carColor: RequestBody,
    ): Call<ResponseBody>


    /**
     * driver_id travels in the path, while the bank data goes as a JSON body.
     */
    @POST("update-bank-details/{driver_id}" )
    fun addBankDetails(
        @Path("driver_id") id: String,
        @Body info: AddBankDetail
    ): Call<ResponseBody>




    @GET("my-profile")
    fun getProfileApi(): Call<ProfileResponse>


    /**
     * Coordinates travel as query strings beside the order id, passed as the caller formats them.
     */
    @GET("order-details/{order_id}")
    fun getOrderDetails(@Path("order_id") orderId:String,
                        @Query("latitude") latitude:String,
                        @Query("longitude") longitude:String
    ): Call<OrderDetailsResponse>


    @POST("admin-contact-request/add")
    fun adminContactApi(
        @Body info:ContactAdmin
    ): Call<ResponseBody>

    @GET("help-support")
    fun getHelpSupport(): Call<HelpSupportResponse>

    @POST("help-support/add")
    fun helpSupportApi(
        @Body info:HelpSupport
    ): Call<ResponseBody>



    @GET("check-status")
    fun checkStatusApi(): Call<CheckStatusResponse>

    /**
     * No body is declared, so Retrofit sends an empty one for the POST. The answer is read as a
     * raw JsonObject.
     */
    @POST("delete-me")
    fun deleteApi(): Call<JsonObject>

    /**
     * info_for is sent as a query parameter beside the order id in the path.
     */
    @GET("call-info/{order_id}")
    fun getCallInfoDetail(
        @Path("order_id") orderId: String,
        @Query("info_for") infofor: String
    ): Call<CallDetailResponse>

    @GET("other-informations")
    fun getOtherInfo(): Call<UrlResponse>


    @POST("change-password")
    fun changePasswordApi(
        @Body info: ChangePassword
    ): Call<ResponseBody>

    /**
     * The range travels as the from_date and to_date query strings, exactly as the caller formats
     * them.
     */
    @GET("my-earning")
    fun myEarning( @Query("from_date") from: String,@Query("to_date") to: String): Call<MyEarningResponse>
}
