/*
 * Collects a driver's bank account, bank name, routing, holder name and SIN-labelled number,
 * checks them on the device, and sends them to the backend. onCreate binds the layout, wires the
 * clicks, fills the fields from intent extras when opened in "edit" mode, and adds text watchers
 * that reset each field's look while typing. Tapping save runs checkValidation, and addBankInfoApi
 * is called only if it passes. On a successful response, edit mode just closes the screen.
 * Otherwise it stores the bank-verified and login flags and starts HomeActivity in a new task.
 * Server errors are parsed as ApiError and shown in a Snackbar.
 */
package com.quavetia.driver.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityAddBankInfoBinding
import com.quavetia.driver.request.AddBankDetail
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesBoolean
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * Implements View.OnClickListener so one onClick method handles both the back icon and the save
 * button, told apart by view id.
 */
class AddBankInfoActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate before any other method runs; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var binding: ActivityAddBankInfoBinding

    /**
     * Stays empty unless the ISFROM extra is present. It is compared with "edit" in getData, to
     * decide whether to prefill, and in onResponse, to decide between just closing and the
     * first-time flow.
     */
    private var isFrom: String = ""
    /**
     * These five values are filled only in edit mode and only used to prefill the inputs; the
     * request reads the EditTexts directly, so changes made by the user are what get sent.
     */
    private var bankAccountNo: String = ""
    private var bankName: String = ""
    private var accountHolderName: String = ""
    private var rounting: String = ""
    private var sinNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_info)
        // getData runs before addTextWatcher, so the setText calls that prefill edit mode happen
        // before any watcher is attached and do not trigger the style reset.
        setListner()
        getData()
        addTextWatcher()
    }

    private fun getData() {
        if (intent.getStringExtra(AppConstant.ISFROM) != null) {
            isFrom = intent.getStringExtra(AppConstant.ISFROM)!!
            if (isFrom.equals("edit")) {
                binding.tvDoc.text = getString(R.string.edit_bank_info)
                // In edit mode the caller must supply all five extras, because each !! throws on a
                // missing one.
                bankAccountNo = intent.getStringExtra("bankAccountNo")!!
                bankName = intent.getStringExtra("bankName")!!
                accountHolderName = intent.getStringExtra("accountHolderName")!!
                rounting = intent.getStringExtra("rounting")!!
                sinNumber = intent.getStringExtra("sin_number")!!

                binding.etSinName.setText(sinNumber)
                binding.etBankName.setText(bankName)
                binding.etAccountNum.setText(bankAccountNo)
                binding.etName.setText(accountHolderName)
                binding.etRouting.setText(rounting)
            }
        }
    }

    private fun setListner() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its own Snackbar and
     * returns false, so the user sees one message at a time. Account number, bank name and routing
     * only need to be non-blank after trimming.
     */
    private fun checkValidation(): Boolean {

        if (binding.etAccountNum.text.toString().trim().isEmpty()) {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.pls_enter_account_num,
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }
        if (binding.etBankName.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_bank, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }
        if (binding.etRouting.text.toString().trim().isEmpty()) {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.pls_enter_routing,
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }
        if (binding.etName.text.toString().trim().isEmpty()) {
            Snackbar.make(
                findViewById(android.R.id.content),
                R.string.pls_enter_holder_name,
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }
        // The name must also be at least 3 characters after trimming: " Jo " trims to "Jo", length
        // 2, and is rejected here even though it passed the blank check above.
        if (binding.etName.text.toString().trim().length < 3) {
            Snackbar.make(findViewById(android.R.id.content), R.string.valid_lname, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }

        // There is no separate blank check for this field, because an empty value has length 0 and
        // already fails the "under 9" test; for example "12345678" has length 8 and is rejected,
        // while a 9-character value passes.
        if (binding.etSinName.text.toString().trim().length < 9) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_sin, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
            return false
        }


        return true

    }

    /**
     * Each watcher acts only in onTextChanged, so any edit, including a deletion, sets the text to
     * black, restores the field's icon and puts the bg_edit background on a container. The other
     * two callbacks are empty.
     */
    private fun addTextWatcher() {
        binding.etAccountNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etAccountNum.setTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.black))
                binding.ivAccount.setImageResource(R.mipmap.card_ic)
                binding.rlAccount.setBackgroundResource(R.drawable.bg_edit)
            }

        })
        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etBankName.setTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.black))
                binding.ivBank.setImageResource(R.mipmap.bank_ic)
                binding.rlAccount.setBackgroundResource(R.drawable.bg_edit)
            }

        })
        binding.etRouting.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etRouting.setTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.black))
                binding.ivRouting.setImageResource(R.mipmap.card_ic)
                binding.rlBankAddress.setBackgroundResource(R.drawable.bg_edit)
            }

        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etName.setTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.black))
                binding.ivName.setImageResource(R.mipmap.user_ic)
                binding.rlName.setBackgroundResource(R.drawable.bg_edit)
            }

        })
        binding.etSinName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etSinName.setTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.black))
                binding.ivSinNumber.setImageResource(R.mipmap.insurance_on_ic)
                binding.rlSinName.setBackgroundResource(R.drawable.bg_edit)
            }

        })
    }

    override fun onClick(p0: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (p0?.id) {
            R.id.tvSave -> {
                if (checkValidation()) {
                    addBankInfoApi()
                }
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }

    private fun addBankInfoApi() {
        // When offline, no request is made and only the check-internet Snackbar is shown.
        if (isOnline(this)) {
            // The progress dialog is shown before the call is queued and dismissed at the start of
            // both callbacks, so it closes whether the request succeeds or fails.
            showProgress(this)
            // The raw EditText text is sent without trimming, even though validation looked at
            // trimmed values.
            val bankDetail = AddBankDetail(
                binding.etBankName.text.toString(),
                binding.etAccountNum.text.toString(),
                binding.etRouting.text.toString(),
                binding.etName.text.toString(),
                binding.etSinName.text.toString()
            )
            // The stored driver id from preferences is passed along with the bank details to
            // identify whose account is being saved.
            val call = MyRetrofit.getRetrofit(this).addBankDetails(
                getPreferencesString(this, AppConstant.DRIVER_ID),
                bankDetail
            )
            // enqueue runs the request asynchronously; Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch views directly.
            call.enqueue(object : Callback<ResponseBody> {
                // Covers failures where no HTTP response arrived or it could not be processed;
                // only a generic toast is shown and the screen stays open for a retry.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(applicationContext)
                    Toast.makeText(
                        this@AddBankInfoActivity,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    disMissProgressDialog(applicationContext)
                    // isSuccessful means a 2xx status; any other status goes to the error-body
                    // branch.
                    if (response.isSuccessful) {
                        if (isFrom.equals("edit")) {
                            finish()
                        } else {
                            // In the first-time flow, both preference flags are saved before
                            // HomeActivity starts, so they are already set when the next screen
                            // reads them.
                            savePreferencesBoolean(
                                this@AddBankInfoActivity,
                                AppConstant.DRIVER_BANK_VERIFIED,
                                true
                            )
                            savePreferencesBoolean(this@AddBankInfoActivity, "isLogin", true)
                            val i = Intent(this@AddBankInfoActivity, HomeActivity::class.java)
                            // CLEAR_TASK with NEW_TASK clears the existing back stack, so pressing
                            // back from HomeActivity cannot return to this screen.
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(i)
                            finish()
                        }

                    } else {
                        // Any exception in this block, such as a null errorBody tripping the !! or
                        // a body that is not valid ApiError JSON, falls through to the generic
                        // Snackbar below. Note that errorBody().string() consumes the body and can
                        // only be read once.
                        val gson = GsonBuilder().create()
                        try {
                            val mError = gson.fromJson(
                                response.errorBody()!!.string(),
                                ApiError::class.java
                            )
                            // Concatenating with "" always produces a String, so a null message is
                            // shown as the text "null" rather than causing a crash.
                            Snackbar.make(
                                findViewById(android.R.id.content), "" + mError.message(),
                                Snackbar.LENGTH_LONG
                            )
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.orange))
                                .show()
                        } catch (e: Exception) {
                            Snackbar.make(
                                findViewById(android.R.id.content), R.string.something_went,
                                Snackbar.LENGTH_LONG
                            )
                                .setActionTextColor(Color.RED)
                                .setActionTextColor(ContextCompat.getColor(this@AddBankInfoActivity, R.color.orange))
                                .show()
                        }
                    }
                }
            })
        } else
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.check_internet),
                Snackbar.LENGTH_LONG
            )
                .setActionTextColor(Color.RED)
                .setActionTextColor(ContextCompat.getColor(this, R.color.orange))
                .show()
    }

}
