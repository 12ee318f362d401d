/*
 * Signs a driver in with email and password, then sends them either to the home screen or to
 * mobile-number verification. Taps on the screen reach onClick, which checks the form with
 * checkValidation and then calls login. login posts the credentials through MyRetrofit and stores
 * the returned ids, name and phone in preferences. If the account's mobile is verified, it also
 * stores the token and login flags and opens HomeActivity; if not, resendOtp requests a new code
 * and opens VerificationActivity. Separately, onCreate starts an asynchronous fetch of the FCM
 * token, which is saved whenever it arrives.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavetia.cook.response.login.LoginResponse
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityLoginBinding
import com.quavetia.driver.request.LoginRequest
import com.quavetia.driver.request.OtpRequest
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getDeviceId
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isValidEmail
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesBoolean
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * One activity object listens for clicks on all its views, so onClick tells them apart by view id.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Only "isHidden" and "isShow" are ever assigned; onClick compares against "isHidden" to
     * decide which way the password visibility toggles.
     */
    private var isShow = "isHidden"

    /**
     * binding must be set by setContentView before the later calls, because each of them reads
     * views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        getDeviceId(this)
        // The token request returns at once; its listener may run after the user has already
        // tapped login, and nothing here waits for it.
        onTokenRefresh()
        setListner()
        spannableString()
        addTextWatcher()
    }

    /**
     * Colours the characters from index 11 up to, but not including, 21 black; setSpan throws
     * IndexOutOfBoundsException if the string is shorter than 21 characters.
     */
    private fun spannableString() {
        val str = getString(R.string.welcome_to_hfm);
        val ss1 = SpannableString(str)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after index 21 would also be black,
        // while text inserted before index 11 would not.
        ss1.setSpan(ForegroundColorSpan(Color.BLACK), 11, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvWelcome.text = ss1
    }

    private fun onTokenRefresh() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch is dropped silently, so any previously stored
                    // DEVICE_TOKEN stays as it was.
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // The !! assumes a successful task always yields a non-null token; a null would
                // throw inside the listener.
                savePreferencesString(this, AppConstant.DEVICE_TOKEN, token!!)
            })
    }

    private fun setListner() {
        binding.btLogin.setOnClickListener(this)
        binding.tvForgotPass.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.ivShowPassword.setOnClickListener(this)
        binding.rlLogEmail.setOnClickListener(this)
        binding.etEmail.setOnClickListener(this)
        binding.rlPassword.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }


    /**
     * Returns true only when all four checks pass. Each failure shows a Snackbar on the activity's
     * root content view.
     */
    private fun checkValidation(): Boolean {
        // Checks run in order and stop at the first failure, so only one message is shown per tap.
        if (binding.etEmail.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_email, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (!isValidEmail(binding.etEmail.text.toString())) {
            Snackbar.make(findViewById(android.R.id.content), R.string.valid_email, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false

        } else if (binding.etPassword.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.enter_pass, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (binding.etPassword.text.toString().length < 6) {
            Snackbar.make(findViewById(android.R.id.content), R.string.password_valid, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }
        return true
    }

    /**
     * Typing restyles the fields as active. Email is restyled in both beforeTextChanged and
     * onTextChanged, password only in onTextChanged; repeated calls reapply the same styles.
     */
    private fun addTextWatcher() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                activeEmail()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                activeEmail()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                activePass()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    override fun onClick(v: View?) {
        // A null view matches no branch. rlLogEmail is registered as a listener but has no branch,
        // so tapping it does nothing, the same as rlPassword.
        when (v?.id) {
            R.id.btLogin -> {
                if (checkValidation()) {
                    // The untrimmed email is sent, the same text that isValidEmail accepted.
                    val email = binding.etEmail.text.toString()
                    login(email, binding.etPassword.text.toString())
                }
            }

            R.id.ivShowPassword -> {
                if (isShow == "isHidden") {
                    binding.ivShowPassword.setImageResource(R.mipmap.eye_one_ic)
                    // HideReturnsTransformationMethod shows the password as plain text;
                    // PasswordTransformationMethod in the else branch masks it again.
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShow = "isShow"
                } else {
                    binding.ivShowPassword.setImageResource(R.mipmap.eye_icon_off)
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShow = "isHidden"
                }
            }
            R.id.tvSignUp -> {
                startActivity(Intent(this, SignUpActivity::class.java))
            }
            R.id.tvForgotPass -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }
            R.id.etEmail -> {activeEmail()}
            R.id.rlPassword -> {}
            // Closes this activity together with the activities beneath it in the same task.
            R.id.ivBack -> finishAffinity()
        }
    }

    /**
     * Nothing in this class restores the inactive look, so once a field is styled here it stays
     * that way.
     */
    fun activePass(){
        binding.etPassword.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.ivPass.setImageResource(R.mipmap.password_ic)
        binding.rlPassword.setBackgroundResource(R.drawable.bg_edit)
    }

    fun activeEmail(){
        binding.etEmail.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.ivEmail.setImageResource(R.mipmap.email_ic)
        binding.rlLogEmail.setBackgroundResource(R.drawable.bg_edit)
    }

    //login
    private fun login(email: String, password: String) {
        // When offline, no request is made and only the check_internet Snackbar is shown.
        if (isOnline(this)) {
            showProgress(this)
            val loginRequest = LoginRequest(
                email, password
            )
            val retrofit = MyRetrofit.getRetrofit(this)
            val loginCall = retrofit.login(loginRequest)
            loginCall.enqueue(object : Callback<LoginResponse> {
                // Network or conversion failures reach onFailure; here the dialog is closed and a
                // generic toast is shown.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    disMissProgressDialog(applicationContext)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    disMissProgressDialog(applicationContext)

                    // Only exactly 200 counts as success. Another 2xx code goes to the else
                    // branch, where errorBody() is normally null; the !! then throws inside the
                    // try, and the generic message is shown.
                    if (response.code() == 200) {
                        // A 200 response must carry body, data and data.driver, because the !!
                        // operators throw otherwise, outside any try. A null field inside a string
                        // template is stored as the text "null".
                        savePreferencesString(
                            this@LoginActivity,
                            AppConstant.USER_ID,
                            "${response.body()!!.data!!.id}"
                        )
                        savePreferencesString(
                            this@LoginActivity,
                            AppConstant.FIRST_NAME,
                            "${response.body()!!.data!!.firstName}"
                        )
                        savePreferencesString(
                            this@LoginActivity,
                            AppConstant.DRIVER_ID,
                            "${response.body()!!.data!!.driver!!.id}"
                        )
                        // USER_PHONE comes from data.driver.mobileNumber, whereas the OTP request
                        // below uses data.mobileNumber.
                        savePreferencesString(this@LoginActivity,AppConstant.USER_PHONE,"${response.body()!!.data!!.driver!!.mobileNumber}")
                        // Any value other than 1 takes the OTP path. There, ACCESS_TOKEN and
                        // isLogin are not saved, and this activity stays open behind
                        // VerificationActivity.
                        if (response.body()!!.data!!.mobileVerified != 1) {
                            resendOtp("${response.body()!!.data!!.mobileNumber}")
                        } else {
                            savePreferencesString(this@LoginActivity,AppConstant.ACCESS_TOKEN, "${response.body()!!.data!!.token}")
                            // The "isLogin" flag is written only after the ids above have been
                            // stored, so whatever reads it also finds those ids present.
                            savePreferencesBoolean(this@LoginActivity, "isLogin", true)

                            // Both flags must be non-null in the response; each !! throws on null
                            // before HomeActivity is started.
                            savePreferencesBoolean(this@LoginActivity, AppConstant.DRIVER_BANK_VERIFIED,response.body()!!.data!!.driverBankDetailsFilled!!)
                            savePreferencesBoolean(this@LoginActivity, AppConstant.DRIVER_DOC_VERIFIED,response.body()!!.data!!.driverDocumentFilled!!)

                            val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                            startActivity(intent)
                            // Finishing removes the login screen, so pressing back from
                            // HomeActivity does not return here.
                            finish()
                        }
                    } else {
                        val gson: Gson = GsonBuilder().create()
                        try {
                            val apiError: ApiError =
                                gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Snackbar.make(
                                findViewById(android.R.id.content),
                                "${apiError.message()}",
                                Snackbar.LENGTH_LONG
                            )
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@LoginActivity, R.color.orange)).show()

                        } catch (e: Exception) {
                            // error body could not be read or parsed
                            Snackbar.make(findViewById(android.R.id.content), R.string.something_went, Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@LoginActivity, R.color.orange)).show()
                        }
                    }
                }

            })

        } else {
            // Same offline handling as in resendOtp: a message only, with no request and no
            // progress dialog.
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.check_internet),
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
        }
    }


    /**
     * Requests a new OTP for number and, on a 2xx response, opens VerificationActivity without
     * finishing this one, so pressing back returns to the login form. It follows the same online
     * check, progress dialog and error-body handling as login.
     */
    private fun resendOtp(number: String) {
        if (isOnline(this)) {
            showProgress(this)
            val otpRequest = OtpRequest(
                number
            )
            val retrofit = MyRetrofit.getRetrofit(this)
            val resendCall = retrofit.resendOtp(otpRequest)
            resendCall.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(applicationContext)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    disMissProgressDialog(applicationContext)
                    // Unlike login, this accepts any 2xx code, using isSuccessful, and the
                    // ResponseBody content is not read.
                    if (response.isSuccessful) {
                        val intent = Intent(this@LoginActivity, VerificationActivity::class.java)
                        // VerificationActivity receives the number and an ISFROM value of
                        // "register" under these extra keys.
                        intent.putExtra("number", number)
                        intent.putExtra(AppConstant.ISFROM, "register")
                        startActivity(intent)
                    } else {
                        val gson: Gson = GsonBuilder().create()

                        try {
                            val apiError: ApiError =
                                gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Snackbar.make(
                                findViewById(android.R.id.content),
                                "${apiError.message()}",
                                Snackbar.LENGTH_LONG
                            )
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@LoginActivity, R.color.orange)).show()

                        } catch (e: Exception) {
                            // error body could not be read or parsed
                            Snackbar.make(findViewById(android.R.id.content), R.string.something_went, Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@LoginActivity, R.color.orange)).show()
                        }
                    }
                }
            })
        } else {
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.check_internet),
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
        }
    }
}
