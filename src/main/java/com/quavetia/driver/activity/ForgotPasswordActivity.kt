/*
 * Collects a phone number and asks the server to send a password-reset OTP to it. On success it
 * opens VerificationActivity with the number. A tap on send runs checkValidation and then
 * forgotPassword with the number built from the country picker and the text field. forgotPassword
 * checks connectivity, shows a progress dialog and enqueues the request; both callbacks dismiss
 * the dialog first. Editing or tapping the number field sets the field's orange text, phone icon
 * and bg_edit background.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityForgotPasswordBinding
import com.quavetia.driver.request.OtpRequest
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant
import java.io.IOException

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Null until the user changes the country in the picker; the listener in addTextWatcher keeps
     * it updated after that.
     */
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        setListner()
        addTextWatcher()
    }

    //listener for country picker
    private fun addTextWatcher() {
        binding.countryCodePicker.setOnCountryChangeListener {
            countryCode = binding.countryCodePicker.selectedCountryCode
        }

        //text watcher for number
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke applies the same styling as tapping the field in onClick.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etNumber.setTextColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.orange))
                binding.ivCall.setImageResource(R.mipmap.phone_ic)
                binding.rlNumber.setBackgroundResource(R.drawable.bg_edit)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    //set listener
    private fun setListner() {
        binding.tvSend.setOnClickListener(this)
        binding.etNumber.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    //check validation check
    private fun checkValidation(): Boolean {
        // A number is valid if it is not blank after trimming and is at most 14 characters long.
        // For example, "   " fails the first check and a 15-digit entry fails the second. The
        // length check uses the untrimmed text, so spaces count toward the 14.
        val value = binding.etNumber.text.toString()

        if (value.trim().isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.mobile_number), Toast.LENGTH_SHORT).show()
            return false

        } else if (binding.etNumber.text.toString().length > 14) {
            Toast.makeText(applicationContext, getString(R.string.valid_mobile_number), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    //on click for send otp and back
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSend -> {
                // The country code is read from the picker at tap time, e.g. code "91" and text
                // "9876543210" give "+919876543210".
                if (checkValidation()) forgotPassword("+${binding.countryCodePicker.selectedCountryCode}${binding.etNumber.text}")
            }
            R.id.etNumber -> {
                binding.etNumber.setTextColor(ContextCompat.getColor(this, R.color.orange))
                binding.ivCall.setImageResource(R.mipmap.phone_ic)
                binding.rlNumber.setBackgroundResource(R.drawable.bg_edit)
            }
            R.id.ivBack -> finish()
        }
    }

    //retrofit api for forgot password
    private fun forgotPassword(number: String) {
        // When offline, a snackbar is shown and no request or dialog is started.
        if (isOnline(this)) {
            showProgress(this)
            val info = OtpRequest(number)
            val myretrofit = MyRetrofit.getRetrofit(this)
            val call: Call<ResponseBody> = myretrofit.sendOtpRestPass(info)
            call.enqueue(object :
                Callback<ResponseBody> {
                // Covers network and conversion failures where no HTTP response arrived.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(applicationContext)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()

                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Dismissing before the status check means the dialog closes on both outcomes.
                    disMissProgressDialog(applicationContext)
                    if (response.isSuccessful) {
                        Snackbar.make(
                            findViewById(android.R.id.content),
                            "OTP has been sends",
                            Snackbar.LENGTH_LONG
                        ).setActionTextColor(Color.RED)
                            .setActionTextColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.orange))
                            .show()
                        // This activity is not finished, so going back from verification returns
                        // to it.
                        val intent = Intent(
                            this@ForgotPasswordActivity,
                            VerificationActivity::class.java
                        )
                        intent.putExtra("number", number)
                        // Sends the "forgotPass" value under AppConstant.ISFROM with the full
                        // "+code" number.
                        intent.putExtra(AppConstant.ISFROM, "forgotPass")
                        startActivity(intent)

                    } else {
                        val gson = GsonBuilder().create()
                        try {
                            // A null error body throws at the !!, and any body that can't be read
                            // or parsed as ApiError also lands in the catch below.
                            val errorResponse = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(
                                this@ForgotPasswordActivity,
                                errorResponse.message(),
                                Toast.LENGTH_LONG
                            ).show()

                        } catch (e: Exception) {
                            // Covers every failure from reading or parsing the error body.
                            Toast.makeText(this@ForgotPasswordActivity, resources.getString(R.string.something_went), Toast.LENGTH_LONG).show()
                        }

                    }
                }


            })
        } else {

            // The snackbar is attached to the activity's root content view.
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.check_internet),
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
        }
    }
}
