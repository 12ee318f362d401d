/*
 * Lets the user change their password from three masked fields: current, new and confirmation,
 * each with an eye icon that toggles masking. One click handler serves every button: Save runs
 * checkValidation, which stops at the first failing rule and shows a Snackbar, and only when every
 * rule passes does changePasswordApi send a ChangePassword request through Retrofit. The response
 * code picks the outcome: 400 shows the server's validation message, any other non-200 shows a
 * generic error, and 200 toasts success and closes the screen. Text watchers restore each field's
 * normal styling on every edit, and three string flags remember which fields are unmasked.
 */
package com.quavetia.driver.activity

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
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityChangePasswordBinding
import com.quavetia.driver.request.ChangePassword
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing View.OnClickListener lets the single onClick below serve all five clickable views,
 * which it tells apart by view id.
 */
class ChangePasswordActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before setListner and addTxtWatcher run, because both reach views
     * through it; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Each visibility flag holds either "isHidden" or "isShow": isShow tracks the new-password
     * field, isShowConfirm the confirmation and isShowOld the current password. All start as
     * "isHidden", matching the masked fields.
     */
    private var isShow = "isHidden"
    private var isShowConfirm = "isHidden"
    private var isShowOld = "isHidden"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as content and returns the binding in one step, so it must
        // come before the two setup calls.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setListner()
        addTxtWatcher()
    }

    private fun setListner() {
        binding.tvSave.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivShowConfirm.setOnClickListener(this)
        binding.ivShowPass.setOnClickListener(this)
        binding.ivShowNewPass.setOnClickListener(this)

    }

    /**
     * Each of the three watchers does the same thing for its own field: on every change, including
     * deletions, it resets the text colour to black, the icon to password_ic and the container
     * background to bg_edit.
     */
    private fun addTxtWatcher() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This is the only callback that does work; the before and after callbacks are left
            // empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etPassword.setTextColor(ContextCompat.getColor(this@ChangePasswordActivity, R.color.black))
                binding.ivPass.setImageResource(R.mipmap.password_ic)
                binding.rlPassword.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etNewPassword.setTextColor(ContextCompat.getColor(this@ChangePasswordActivity, R.color.black))
                binding.ivNewPass.setImageResource(R.mipmap.password_ic)
                binding.rlNewPassword.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.etConfirm.setTextColor(ContextCompat.getColor(this@ChangePasswordActivity, R.color.black))
                binding.ivConfirmPass.setImageResource(R.mipmap.password_ic)
                binding.rlConfirmPass.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {}
        })


    }

    /**
     * The view may be null, and then its id matches no branch, so the click does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSave -> {
                if (checkValidation()) {
                    changePasswordApi()
                }
            }
            R.id.ivBack -> finish()
            R.id.ivShowPass -> {
                // Unlike the other two toggles, this one unmasks only if the field currently uses
                // the shared PasswordTransformationMethod instance, but it sets the flag to
                // "isShow" either way. If the field were already plain, the first tap would change
                // nothing visible and the second would mask it.
                if (isShowOld == "isHidden") {
                    if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                        binding.ivShowPass.setImageResource(R.mipmap.eye_one_ic)
                        //Show Password
                        binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()

                    }
                    isShowOld = "isShow"

                } else {
                    //Hide Password
                    binding.ivShowPass.setImageResource(R.mipmap.eye_icon_off)
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShowOld = "isHidden"

                }


            }
            R.id.ivShowNewPass -> {
                // Flips unconditionally: HideReturnsTransformationMethod shows the characters, and
                // the next tap restores masking and the eye-off icon.
                if (isShow == "isHidden") {
                    binding.ivShowNewPass.setImageResource(R.mipmap.eye_one_ic)
                    //Show Password
                    binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShow = "isShow"

                } else {
                    //Hide Password
                    binding.ivShowNewPass.setImageResource(R.mipmap.eye_icon_off)
                    binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShow = "isHidden"

                }
            }
            // Same toggle as above, applied to the confirmation field and its own flag.
            R.id.ivShowConfirm -> {
                if (isShowConfirm == "isHidden") {
                    binding.ivShowConfirm.setImageResource(R.mipmap.eye_one_ic)
                    //Show Password
                    binding.etConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShowConfirm = "isShow"

                } else {
                    //Hide Password
                    binding.ivShowConfirm.setImageResource(R.mipmap.eye_icon_off)
                    binding.etConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShowConfirm = "isHidden"

                }
            }
        }
    }

    /**
     * Rules run in a fixed order and return false at the first failure, so the user sees one
     * message at a time. Emptiness is judged on trimmed text but length on the raw text: "      "
     * (six spaces) fails as empty, while "ab    " trims to "ab", passes the empty check and, at
     * six characters, also passes the length check.
     */
    private fun checkValidation(): Boolean {


        if (binding.etPassword.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.enter_old_pass, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false

        }

        // The current password must also be at least six characters, so a shorter one is rejected
        // here before the server ever sees it.
        if (binding.etPassword.text.toString().length < 6) {
            Snackbar.make(findViewById(android.R.id.content), R.string.password_valid, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }

        if (binding.etNewPassword.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.enter_pass, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false

        }

        // The same minimum of six applies to the new password.
        if (binding.etNewPassword.text.toString().length < 6) {
            Snackbar.make(findViewById(android.R.id.content), R.string.password_valid, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }


        // The confirmation gets no length check of its own; the equality test below makes it as
        // long as the new password.
        if (binding.etConfirm.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.enter_pass, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false

        }

        // Both are compared as typed, the form in which they are sent.
        if (binding.etConfirm.text.toString() != binding.etNewPassword.text.toString()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.password_match, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false

        }

        return true
    }

    /**
     * When offline, only a Snackbar is shown and no request is made. When online, the progress
     * dialog opens before the call is enqueued, and each response path closes it first.
     */
    private fun changePasswordApi() {
        if (CommonUtilsKt.isOnline(this)) {
            CommonUtilsKt.showProgress(this)
            // The arguments go in the order new, confirmation, current, and that order must match
            // ChangePassword's constructor parameters.
            val password = ChangePassword(
                binding.etNewPassword.text.toString(), binding.etConfirm.text.toString(),
                binding.etPassword.text.toString()
            )
            val retrofit = MyRetrofit.getRetrofit(this)

            // enqueue returns at once. The request runs in the background and one of the two
            // callbacks reports the result.
            retrofit.changePasswordApi(password).enqueue(object : Callback<ResponseBody> {
                // Reached when no HTTP response arrives, for example when the connection fails, so
                // there is no status code to inspect.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    CommonUtilsKt.disMissProgressDialog(this@ChangePasswordActivity)
                    Toast.makeText(this@ChangePasswordActivity, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    CommonUtilsKt.disMissProgressDialog(applicationContext)

                    // A 400 body is read as data.validator_error: the first message of its
                    // current_password entry is shown, else that of its first entry. A missing or
                    // differently typed node throws, so the exception's own message is toasted
                    // instead.
                    if (response.code() == 400) {
                        try {
                            var message = ""
                            // If errorBody() is null, !! throws and control drops to the catch
                            // below. So does unparsable JSON.
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            // The check searches the serialized text of validator_error, so it
                            // passes whenever "current_password" appears anywhere in that text.
                            // Example: {"data":{"validator_error":{"current_password":["Wrong"]}}}
                            // yields "Wrong".
                            if ((jsonObject.get("data") as JSONObject).get("validator_error").toString()
                                    .contains("current_password")
                            ) {
                                message = (((jsonObject.get("data") as JSONObject).get("validator_error") as JSONObject)
                                    .get("current_password") as JSONArray)
                                    .get(0).toString()
                            }
                            // The fallback takes whatever key keys() yields first. If
                            // validator_error has no keys, next() throws NoSuchElementException,
                            // which also ends in the catch.
                            if (message.isEmpty()) message = ((jsonObject.get("data") as JSONObject).get("validator_error") as JSONObject)
                                .let { it.getJSONArray(it.keys().next()) }.get(0).toString()
                            Snackbar.make(
                                findViewById(android.R.id.content), message,
                                Snackbar.LENGTH_LONG
                            ).setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@ChangePasswordActivity, R.color.orange))
                                .show()

                        } catch (ex: Exception) {
                            // The toast shows the exception's message, so it may be empty if the
                            // exception carries none.
                            Toast.makeText(this@ChangePasswordActivity, ex.message, Toast.LENGTH_LONG).show()
                        }


                    } else if (response.code() != 200) {
                        Snackbar.make(
                            findViewById(android.R.id.content), getString(R.string.something_wrong),
                            Snackbar.LENGTH_LONG
                        ).setActionTextColor(Color.RED)
                            .setActionTextColor(ContextCompat.getColor(this@ChangePasswordActivity, R.color.orange))
                            .show()
                    } else {
                        // Only exactly 200 counts as success: a 201 would fall into the branch
                        // above. finish() then closes the screen.
                        Toast.makeText(this@ChangePasswordActivity, "Password has been changed", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            })
        } else {
            // The offline path never opens the progress dialog, so there is nothing to dismiss
            // here.
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED).setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
        }

    }

}
