/*
 * Runs the phone OTP screen for two flows, password reset and new driver registration. The
 * launching intent supplies the phone number, the flow name and all sign-up fields, and a PIN view
 * listener keeps the typed code in otp. Tapping verify sends one of two OTP checks, chosen by
 * isFrom. A successful reset check opens ResetPasswordActivity. A successful registration check
 * chains into a multipart sign-up call, built from the stored fields, whose result is saved to
 * preferences before routing onward. Each network call opens a progress dialog and closes it in
 * both callbacks; when offline, only a Snackbar is shown.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.cook.response.login.LoginResponse
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityVerificationBinding
import com.quavetia.driver.request.OtpRequest
import com.quavetia.driver.request.VerifyOtp
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.signup.SignUpResponse
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesBoolean
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * Registers itself as the click listener for the resend, back and verify views, so all taps go
 * through onClick and are dispatched by view id.
 */
class VerificationActivity : AppCompatActivity(), View.OnClickListener {

  /**
   * Assigned in onCreate before getBundle or setListner use it; touching it earlier throws because
   * it is lateinit.
   */
  private lateinit var binding: ActivityVerificationBinding
  /**
   * Checked only with == true when routing after sign-up, so both null and false lead to
   * HomeActivity.
   */
  private var isBackgroundCheck: Boolean? = false
  /**
   * Phone number from the "number" extra; resend and both verify calls receive it through
   * toString().
   */
  private var number: String? = ""
  /**
   * Replaced on every PIN view event; if no event has fired, verify sends the initial empty
   * string.
   */
  private var otp: String? = ""
  /**
   * Compared with "forgotPass" in onClick and with "register" after sign-up; any other value skips
   * both special paths.
   */
  private var isFrom: String? = ""
  /**
   * This field and the ones down to image are filled only in getBundle and read only by
   * callSignupApi, which turns each into one multipart part.
   */
  private var fName: String = ""
  private var lName: String = ""
  private var country: String = ""
  private var state: String = ""
  private var email: String = ""
  private var password: String = ""
  private var confirmPassword: String = ""
  private var mobilenumber: String = ""
  private var countryCode: String = ""
  private var address: String = ""
  private var address2: String = ""
  private var postalCode: String = ""
  private var city: String = ""
  private var unitNum: String = ""
  private var lat: String = ""
  private var lng: String = ""
  /**
   * Treated as a local file path for the profile picture; when empty, no picture part is sent.
   */
  private var image: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_verification)

    // Stores the PIN view's current value on every event; fromUser is ignored, so changes made by
    // code update otp as well.
    binding.pinview.setPinViewEventListener { pinview, fromUser ->
      otp = pinview.value
    }

    // getBundle must run before setListner, because the click handlers read the fields it fills.
    getBundle()
    setListner()
  }

  /**
   * Reads number, isFrom and isBackgroundCheck from the extras Bundle, then the registration
   * fields through getStringExtra.
   */
  private fun getBundle() {
    val bundle: Bundle? = intent.extras

    // Requires the intent to carry extras; the !! throws here when the activity is started without
    // any.
    number = bundle!!.get("number") as String?
    isFrom = bundle.get(AppConstant.ISFROM) as String?
    isBackgroundCheck = bundle.get("isBackgroundCheck") as Boolean?
    if (number != null)
    {
      // The label is only set when a number was passed; otherwise the layout's own text remains.
      binding.tvNumber.text = "OTP sent to $number"
    }

    fName = (intent.getStringExtra(AppConstant.FIRST_NAME) as String?).toString()
    // Reads isFrom again from the same key, so this value, not the one read from the Bundle above,
    // is what onClick and the sign-up callback see.
    isFrom = (intent.getStringExtra(AppConstant.ISFROM) as String?).toString()
    lName = (intent.getStringExtra(AppConstant.LAST_NAME) as String?).toString()
    email = (intent.getStringExtra(AppConstant.EMAIL) as String?).toString()
    address = (intent.getStringExtra(AppConstant.USER_ADDRESS) as String?).toString()
    address2 = (intent.getStringExtra(AppConstant.ADDRESS2) as String?).toString()
    state = (intent.getStringExtra(AppConstant.STATE) as String?).toString()
    city = (intent.getStringExtra(AppConstant.CITY) as String?).toString()
    postalCode = (intent.getStringExtra(AppConstant.POSTALCODE) as String?).toString()
    unitNum = (intent.getStringExtra(AppConstant.UNIT_NUM) as String?).toString()
    lat = (intent.getStringExtra(AppConstant.LATITUDE) as String?).toString()
    lng = (intent.getStringExtra(AppConstant.LONGITUDE) as String?).toString()
    password = (intent.getStringExtra(AppConstant.PASSWORD) as String?).toString()
    confirmPassword = (intent.getStringExtra(AppConstant.CONF_PASSWORD) as String?).toString()
    mobilenumber = (intent.getStringExtra(AppConstant.PHONE_NO) as String?).toString()
    countryCode = (intent.getStringExtra(AppConstant.COUNTRY_CODE) as String?).toString()
    country = (intent.getStringExtra(AppConstant.COUNTRY) as String?).toString()
    image = (intent.getStringExtra(AppConstant.IMAGE) as String?).toString()
  }

  private fun setListner() {
    binding.run {
      tvResend.setOnClickListener(this@VerificationActivity)
      ivBack.setOnClickListener(this@VerificationActivity)
      tvVerify.setOnClickListener(this@VerificationActivity)
    }
  }

  override fun onClick(v: View?) {
    // v may be null, and then no branch matches and nothing happens.
    when (v?.id) {
      R.id.tvResend -> {
        resendOtp(number.toString())
      }
      R.id.ivBack -> {
        finish()
      }
      R.id.tvVerify -> {
        // equals on a nullable String returns false for null, so a missing flow name takes the
        // registration verify path.
        if (isFrom.equals("forgotPass")) {
          verifyForgotOtp(number.toString(), otp.toString())
        } else {
          verifyOtp(number.toString(), otp.toString())
        }
      }
    }

  }


  /**
   * Sends number and code to the reset-password OTP endpoint and, on success, opens
   * ResetPasswordActivity carrying the user id and the same code.
   */
  private fun verifyForgotOtp(number: String, otp: String) {
    if (isOnline(this)) {
      showProgress(this)

      val verifyOtp = VerifyOtp(number, otp)

      val retrofit = MyRetrofit.getRetrofit(this)

      // enqueue runs the request asynchronously, and Retrofit on Android delivers both callbacks
      // on the main thread, so the UI calls inside them need no thread switch.
      retrofit.verifySendOtpRestPass(verifyOtp).enqueue(object : Callback<LoginResponse> {
        override fun onResponse(
          call: Call<LoginResponse>,
          response: Response<LoginResponse>
        ) {
          disMissProgressDialog(this@VerificationActivity)
          if (response.isSuccessful) {
            val intent = Intent(
              this@VerificationActivity,
              ResetPasswordActivity::class.java
            )
            // The id is read through safe calls on the body and its data, then passed as a string
            // extra.
            intent.putExtra("userId", response.body()?.data?.id.toString())
            // The verified code is forwarded so the next screen can send it again with the new
            // password.
            intent.putExtra("otp", otp)
            startActivity(intent)
          } else {
            // For non-2xx codes, the error body is parsed as ApiError; a missing body or JSON that
            // fails to parse falls into the catch and shows the generic message.
            val gson = GsonBuilder().create()
            try {
              val mError: ApiError = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
              Toast.makeText(this@VerificationActivity, mError.message().toString(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
              Toast.makeText(this@VerificationActivity, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
          }
        }
        // Called for transport failures such as no connection or a timeout, not for HTTP error
        // codes.
        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
          disMissProgressDialog(this@VerificationActivity)
          Toast.makeText(this@VerificationActivity.applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }
      })
    } else {
      // When offline, no request is made; the Snackbar is the only feedback.
      Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
        .setActionTextColor(Color.RED)
        .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
        .show()
    }
  }


  /**
   * Asks the server to send a new code to number; it does not clear otp or the PIN view.
   */
  private fun resendOtp(number: String) {
    if (isOnline(this)) {
      showProgress(this)
      var otpRequest = OtpRequest(number)
      val retrofit = MyRetrofit.getRetrofit(this)
      // Uses a raw ResponseBody because only the success status is used; the body is never read on
      // success.
      retrofit.resendOtp(otpRequest).enqueue(object : Callback<ResponseBody> {
        override fun onResponse(
          call: Call<ResponseBody>,
          response: Response<ResponseBody>
        ) {
          disMissProgressDialog(applicationContext)
          if (response.isSuccessful) {
            Toast.makeText(this@VerificationActivity, "OTP has been resends", Toast.LENGTH_SHORT).show();
          } else {
            val gson = GsonBuilder().create()
            try {
              val mError: ApiError =
                gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
              Toast.makeText(
                this@VerificationActivity,
                mError.message().toString(),
                Toast.LENGTH_SHORT
              ).show();
            } catch (e: Exception) {
              Toast.makeText(this@VerificationActivity, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
          }
        }
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          disMissProgressDialog(applicationContext)
          Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }
      })
    } else {
      Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
        .setActionTextColor(Color.RED)
        .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
        .show()
    }
  }


  /**
   * Checks the registration OTP; success does not end this screen but goes straight on to
   * callSignupApi.
   */
  private fun verifyOtp(number: String, otp: String) {
    if (isOnline(this)) {
      showProgress(this)

      val verifyOtp = VerifyOtp(number, otp)

      val retrofit = MyRetrofit.getRetrofit(this)
      retrofit.verifyOTP(verifyOtp).enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          disMissProgressDialog(applicationContext)
          Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(
          call: Call<ResponseBody>,
          response: Response<ResponseBody>
        ) {
          // Dismissed before callSignupApi, which opens its own progress dialog, so the two
          // dialogs never overlap.
          disMissProgressDialog(applicationContext)
          if (response.isSuccessful) {
            callSignupApi()
          } else {
            val gson = GsonBuilder().create()
            try {
              val mError: ApiError =
                gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
              Toast.makeText(this@VerificationActivity, mError.message().toString(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
              Toast.makeText(this@VerificationActivity, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
          }
        }
      })
    } else {
      Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
        .setActionTextColor(Color.RED)
        .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
        .show()
    }
  }


  /**
   * Builds a multipart sign-up request from the fields copied in getBundle and handles three
   * outcomes: a saved session, a 400 with field messages, or a generic error.
   */
  private fun callSignupApi() {
    if (isOnline(this)) {
      showProgress(this)
      // Each text field becomes its own part; the parts are sent as form values, not as one JSON
      // object.
      val fNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), fName)
      val lNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), lName)
      val emailRequ = RequestBody.create(MediaType.parse("multipart/form-data"), email)
      val addressRequ = RequestBody.create(MediaType.parse("multipart/form-data"), address)
      val address2Requ = RequestBody.create(MediaType.parse("multipart/form-data"), address2)
      val passwordReq = RequestBody.create(MediaType.parse("multipart/form-data"), password)
      val conpasswordReq =
        RequestBody.create(MediaType.parse("multipart/form-data"), confirmPassword)
      val cityRequ = RequestBody.create(MediaType.parse("multipart/form-data"), city)
      val stateRequ = RequestBody.create(MediaType.parse("multipart/form-data"), state)
      val countryRequ = RequestBody.create(MediaType.parse("multipart/form-data"), country)
      val countryCodeRequ = RequestBody.create(MediaType.parse("multipart/form-data"), countryCode)
      val latRequ = RequestBody.create(MediaType.parse("multipart/form-data"), lat)
      val lngRequ = RequestBody.create(MediaType.parse("multipart/form-data"), lng)
      val pinReq = RequestBody.create(MediaType.parse("multipart/form-data"), postalCode)
      val unitNumReq = RequestBody.create(MediaType.parse("multipart/form-data"), unitNum)
      val mobilereq = RequestBody.create(MediaType.parse("multipart/form-data"), mobilenumber)
      // Stays null when no image path was given, and the sign-up call then receives no picture
      // part.
      var part: MultipartBody.Part? = null

      if (image.isNotEmpty()) {
        // The file is only wrapped here; its bytes are read when OkHttp writes the request body.
        val file = File(image)
        val imgFile = RequestBody.create(MediaType.parse("image/*"), file)
        // Sent under the form name "profile_picture" with the file's own name, for example "a.jpg"
        // for the path "/x/a.jpg".
        part =
          MultipartBody.Part.createFormData("profile_picture", file.name, imgFile)
      } else {
        part = null
      }

      val retrofit = MyRetrofit.getRetrofit(this)

      // The arguments are positional, so their order must match the signupApi declaration, with
      // unitNum after address2 and countryCode last.
      val call = retrofit.signupApi(
        part,
        fNameReq,
        lNameReq,
        emailRequ,
        addressRequ,
        address2Requ,
        unitNumReq,
        passwordReq,
        conpasswordReq,
        cityRequ,
        stateRequ,
        countryRequ,
        latRequ,
        lngRequ,
        pinReq,
        mobilereq,
        countryCodeRequ)

      call.enqueue(object : Callback<SignUpResponse> {
        override fun onResponse(
          call: Call<SignUpResponse>,
          response: Response<SignUpResponse>
        ) {
          disMissProgressDialog(this@VerificationActivity)
          if (response.isSuccessful) {
            // A successful response with an empty body only dismisses the dialog and keeps the
            // user on this screen.
            if (null != response.body()) {
              val signupSuccessResponse = response.body()!!.data
              // User id and driver id are saved for every successful body, whatever the flow; the
              // fields saved below are kept only for registration.
              savePreferencesString(
                this@VerificationActivity,
                AppConstant.USER_ID,
                signupSuccessResponse!!.id.toString()
              )
              savePreferencesString(
                this@VerificationActivity,
                AppConstant.DRIVER_ID,
                signupSuccessResponse.driverId.toString()
              )
              // For any other flow value, nothing more happens and the activity stays open.
              if (isFrom.equals("register")) {
                savePreferencesString(
                  this@VerificationActivity,
                  AppConstant.USER_PHONE,
                  signupSuccessResponse.mobileNumber.toString()
                )
                savePreferencesString(
                  this@VerificationActivity,
                  AppConstant.FIRST_NAME,
                  signupSuccessResponse.firstName.toString()
                )
                savePreferencesString(
                  this@VerificationActivity,
                  AppConstant.ACCESS_TOKEN,
                  signupSuccessResponse.token.toString()
                )
                savePreferencesString(
                  this@VerificationActivity,
                  AppConstant.DEVICE_TOKEN,
                  signupSuccessResponse.deviceToken.toString()
                )
                // The background check path goes to document entry without setting "isLogin".
                if (isBackgroundCheck == true) {
                  startActivity(Intent(this@VerificationActivity, DocumentInfoActivity::class.java))
                  finish()
                } else {
                  // "isLogin" is set to true only on this direct-to-home path.
                  savePreferencesBoolean(this@VerificationActivity, "isLogin", true)
                  startActivity(
                    Intent(
                      this@VerificationActivity,
                      HomeActivity::class.java
                    ).apply {
                      // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                      // HomeActivity cannot return to sign-up or verification.
                      flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                  )
                  finish()
                }
              }
            }
          } else if (response.code() == 400) {
            try {
              // Collect the server's validation messages for email and mobile number
              val jObjError =
                JSONObject(response.errorBody()!!.string())
              val data = jObjError.get("data") as JSONObject
              var errmobileNo = ""
              var errEmail = ""
              // The contains check runs on the JSON text of validator_error; when it matches, the
              // first entry of the "email" array is used. For example {"email":["taken"]} gives
              // errEmail "taken".
              if (data["validator_error"].toString().contains("email")) {
                errEmail =
                  ((data["validator_error"] as JSONObject).get("email") as JSONArray)[0].toString()
              }
              if (data["validator_error"].toString()
                  .contains("mobile_number")
              ) {
                errmobileNo =
                  ((data["validator_error"] as JSONObject).get("mobile_number") as JSONArray)[0].toString()
              }
              // The two messages are joined with no separator, so only email errors show "taken"
              // and only mobile errors show that message alone.
              Snackbar.make(
                findViewById(android.R.id.content),
                errEmail + errmobileNo,
                Snackbar.LENGTH_LONG
              ).setActionTextColor(Color.RED)
                .setActionTextColor(
                  ContextCompat.getColor(
                    this@VerificationActivity,
                    R.color.orange
                  )
                )
                .show()
            } catch (e: Exception) {
              // Any JSON or cast error while reading the 400 body shows the exception's own
              // message.
              Toast.makeText(
                this@VerificationActivity,
                e.message,
                Toast.LENGTH_LONG
              ).show()
            }
          } else {
            // Status codes other than success and 400 get a single generic Snackbar.
            Snackbar.make(
              findViewById(android.R.id.content),
              getString(R.string.something_wrong),
              Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED)
              .setActionTextColor(
                ContextCompat.getColor(
                  this@VerificationActivity,
                  R.color.orange
                )
              )
              .show()
          }
        }
        // Handles transport failures only; the user stays on this screen and can tap verify again.
        override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
          disMissProgressDialog(this@VerificationActivity)
          Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }
      })
    } else {
      Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
        .setActionTextColor(Color.RED)
        .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
        .show()
    }
  }
}
