/*
 * Lets the user type a message and send it to the server as a contact request. A tap on submit
 * goes through onClick: empty text shows a snackbar, and anything else goes to contactAdminApi.
 * That method checks connectivity, shows a progress dialog and enqueues a Retrofit call that
 * carries the text as a ContactAdmin comment. The callbacks dismiss the dialog and show a toast;
 * success also closes the screen.
 */
package com.quavetia.driver.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityContactAdminBinding
import com.quavetia.driver.request.ContactAdmin
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ContactAdminActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is registered, so the click handlers can always
     * read it.
     */
    private lateinit var binding: ActivityContactAdminBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_admin)
        setListner()
    }

    /**
     * Both views share this activity as their listener, and onClick tells them apart by view id.
     */
    private fun setListner() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.tvSubmit -> {
                // Only a completely empty string is rejected here; text made only of spaces has a
                // nonzero length and is sent.
                if (binding.etText.text.toString().isEmpty()) Snackbar.make(
                    findViewById(android.R.id.content),
                    R.string.cant_blank,
                    Snackbar.LENGTH_LONG
                ).setActionTextColor(Color.RED).setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
                else contactAdminApi()

            }
            R.id.ivBack -> finish()
        }
    }

    //Retrofit api
    private fun contactAdminApi() {
        // When offline, only a toast is shown: no dialog is opened and no request is made.
        if (isOnline(this)) {
            showProgress(this)
            // The comment is read from the field when submit is pressed, not as the user types.
            val info = ContactAdmin(comment = binding.etText.text.toString())
            val myretrofit = MyRetrofit.getRetrofit(this)
            val call: Call<ResponseBody> = myretrofit.adminContactApi(info)
            // enqueue returns at once, and Retrofit on Android runs these callbacks on the main
            // thread, so they can touch the UI.
            call.enqueue(object :
                Callback<ResponseBody> {
                // Reached on network or conversion errors, where no HTTP response is available.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(this@ContactAdminActivity)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()

                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Any 2xx status counts as success, and the body is not read.
                    if (response.isSuccessful) {
                        Toast.makeText(this@ContactAdminActivity,"Request Added", Toast.LENGTH_SHORT).show()
                        finish()
                        disMissProgressDialog(this@ContactAdminActivity)
                    } else {
                        disMissProgressDialog(this@ContactAdminActivity)
                        val gson = GsonBuilder().create()
                        try {
                            // The error body is a one-shot stream, so it is read once and parsed
                            // into ApiError for the message; one that can't be read or parsed
                            // shows the generic message.
                            val errorResponse = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(this@ContactAdminActivity, errorResponse.message().toString(), Toast.LENGTH_SHORT).show()

                        } catch (e: Exception) {
                            Toast.makeText(this@ContactAdminActivity, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else {
            // The request is never queued, so there is no dialog to dismiss.
            Toast.makeText(this, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()

        }
    }


}
