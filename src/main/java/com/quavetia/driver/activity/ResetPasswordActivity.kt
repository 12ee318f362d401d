/*
 * Lets a user set a new password and confirm it, then sends both, with a user id taken from the
 * launching intent, to a reset endpoint. onCreate reads the id, wires the click listener and
 * attaches watchers that put each field back to its normal look on any edit. A tap on send runs
 * checkValidation, and only when that passes does resetPassword check connectivity, show a
 * progress dialog and enqueue the request. The callback dismisses the dialog, then either opens
 * login in a cleared task or shows a snackbar with the server's message or a generic one. Two
 * string flags track whether each field currently shows its text.
 */
package com.quavetia.driver.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityResetPasswordBinding
import com.quavetia.driver.request.ResetPassRequest
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.retrofit.ApiInterface
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResetPasswordActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityResetPasswordBinding
    private var userId: String? = null
    /**
     * Each flag holds either "isHidden" or "isShow", and onClick flips it on each tap of the
     * matching eye icon; starting at "isHidden" means the first tap tries to reveal the text.
     */
    private var isShow = "isHidden"
    private var isShowConfirm = "isHidden"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        getBundle()
        setListner()
        addTextWatcher()
    }

    private fun getBundle() {
        // Starting this activity with no extras at all throws here, because of the non-null
        // assertion.
        val bundle = intent.extras!!
        // A missing key leaves userId null, and a non-string value under the key throws
        // ClassCastException from the cast.
        userId = bundle.get("userId") as String?
    }

    private fun addTextWatcher(){
        binding.etPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any change to the text, even a single typed or deleted character, restores the text
            // colour, lock icon, eye icon and background to their default resources.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPassword.setTextColor(ContextCompat.getColor(this@ResetPasswordActivity,R.color.black))
                binding.ivPass.setImageResource(R.mipmap.password_ic)
                binding.ivShowPass.setImageResource(R.mipmap.eye_icon_off)
                binding.rlPassword.setBackgroundResource(R.drawable.bg_edit)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etConfirm.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same reset as for the password field, applied to the confirmation field's own views.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etConfirm.setTextColor(ContextCompat.getColor(this@ResetPasswordActivity,R.color.black))
                binding.ivConfirmPass.setImageResource(R.mipmap.password_ic)
                binding.ivShowConfirm.setImageResource(R.mipmap.eye_icon_off)
                binding.rlConfirmPass.setBackgroundResource(R.drawable.bg_edit)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * All three views share this activity as their listener, so onClick tells them apart by view
     * id.
     */
    private fun setListner() {
        binding.tvSend.setOnClickListener(this)
        binding.ivShowPass.setOnClickListener(this)
        binding.ivShowConfirm.setOnClickListener(this)
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. The password
     * must be non-blank and at least 6 characters long, with spaces counted. The confirmation must
     * equal the password as typed, spaces included, as both are sent.
     */
    private fun checkValidation(): Boolean {
        val password = binding.etPassword.text.toString()
        // Trimming applies only to this blank check, so "ab    " (two letters, four spaces) is
        // non-blank, has length 6, and passes the length check below.
        if (password.trim().isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.enter_pass), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding.etPassword.text.toString().length < 6) {
            Toast.makeText(applicationContext, getString(R.string.password_valid), Toast.LENGTH_SHORT).show()
            return false
        } else if (binding.etConfirm.text.toString().isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.confirm_password), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding.etConfirm.text.toString() != binding.etPassword.text.toString()) {
            Toast.makeText(applicationContext, getString(R.string.password_match), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Validation gates the network call, so a failed check only shows its toast and sends
            // nothing.
            R.id.tvSend -> if (checkValidation()) resetPassword()
            // HideReturnsTransformationMethod shows the text plainly and
            // PasswordTransformationMethod masks it, so each tap swaps between the two and updates
            // the icon and flag to match.
            R.id.ivShowConfirm -> if (isShowConfirm == "isHidden") {
                binding.ivShowConfirm.setImageResource(R.mipmap.eye_one_ic)
                binding.etConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isShowConfirm = "isShow"
            } else {
                binding.ivShowConfirm.setImageResource(R.mipmap.eye_icon_off)
                binding.etConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                isShowConfirm = "isHidden"
            }
            R.id.ivShowPass -> if (isShow == "isHidden") {
                // The reveal happens only when the field currently uses the shared
                // PasswordTransformationMethod instance; otherwise the flag still becomes "isShow"
                // with no visible change, and the next tap masks the field.
                if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.ivShowPass.setImageResource(R.mipmap.eye_one_ic)
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                isShow = "isShow"
            } else {
                binding.ivShowPass.setImageResource(R.mipmap.eye_icon_off)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                isShow = "isHidden"
            }
        }
    }

    private fun resetPassword() {
        val context: Context = this
        // When offline, no dialog is shown and no request is made; only the check_internet
        // snackbar appears.
        if (CommonUtilsKt.isOnline(context)) {
            // The dialog is shown before enqueue, and both callbacks dismiss it first, so it
            // closes whichever way the call ends.
            CommonUtilsKt.showProgress(context)
            // For a null userId, Kotlin's toString gives the text "null", which is what gets sent.
            val id = userId.toString()
            val password = binding.etPassword.text.toString()
            val confirm = binding.etConfirm.text.toString()
            val request = ResetPassRequest(id, password, confirm)
            val api: ApiInterface = MyRetrofit.getRetrofit(context)
            // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
            // thread, which is why they can show toasts and snackbars directly.
            api.resetPassword(request).enqueue(object :
                Callback<ResponseBody?> {
                // Reached when no HTTP response arrives, such as on a network error; responses
                // with an error status go to onResponse instead.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    CommonUtilsKt.disMissProgressDialog(applicationContext)
                    Toast.makeText(
                        applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    CommonUtilsKt.disMissProgressDialog(applicationContext)
                    // isSuccessful means a 2xx status; the success body is never read.
                    if (response.isSuccessful) {
                        Toast.makeText(this@ResetPasswordActivity,"Password has been changed",Toast.LENGTH_SHORT).show()
                        val intent = Intent(this@ResetPasswordActivity,LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears the whole task, including this
                        // screen, so Back from login cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    } else {
                        val gson: Gson = GsonBuilder().create()
                        try {
                            // An OkHttp error body can be read only once. A body that cannot be read
                            // or parsed shows the generic message instead.
                            val error = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Snackbar.make(findViewById(android.R.id.content), error.message().toString(),
                                Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@ResetPasswordActivity, R.color.black))
                                .show()
                        } catch (_: Exception) {
                            // This path also covers a missing error body, where the non-null
                            // assertion throws inside the try.
                            Snackbar.make(findViewById(android.R.id.content), R.string.something_went, Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@ResetPasswordActivity, R.color.black))
                                .show()
                        }
                    }
                }
            })
        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(context, R.color.orange))
                .show()
        }
    }
}
