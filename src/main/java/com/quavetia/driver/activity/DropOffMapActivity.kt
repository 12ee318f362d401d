/*
 * Loads the order details in onCreate and shows the order number, customer name, delivery address
 * and distance. Delivered opens the PhotoPicker. The chosen photo's path comes back through
 * onActivityResult into imgeFile and opens a dialog that previews it and asks for a comment. A
 * non-blank comment calls deliverOrder, which uploads the photo as delivery_img together with the
 * delivered status and the comment. On success it clears the task and starts HomeActivity.
 * Permission answers are handed on to the picker with their request code.
 */
package com.quavetia.driver.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityDropOffMApBinding
import com.quavetia.driver.databinding.DialogDropBinding
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.orderDetails.OrderDetailsResponse
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import com.quavetia.driver.utils.PhotoPicker
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * Drop-off of an order on its way: shows the customer and, on Delivered, takes a photo and a
 * comment and sends them with the delivered status, then returns to HomeActivity.
 */
@Suppress("DEPRECATION")
class DropOffMapActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDropOffMApBinding
    private var orderId = ""
    /**
     * Created with the activity itself; the permission results and activity results below are
     * routed to it.
     */
    private val photoPicker = PhotoPicker(this)
    /**
     * Local path of the picked photo. It stays empty until photoOf returns a path, and both the
     * dialog preview and the upload read it.
     */
    private var imgeFile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drop_off_m_ap)
        orderId = intent.getStringExtra(AppConstant.ORDERID).toString()
        binding.ivBack.setOnClickListener(this)
        binding.tvDelivered.setOnClickListener(this)
        getOrderDetails()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvDelivered -> photoPicker.show()
        }
    }

    private fun getOrderDetails() {
        if (!isOnline(this)) {
            Toast.makeText(this, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            return
        }
        showProgress(this)
        MyRetrofit.getRetrofit(this).getOrderDetails(orderId, getPreferencesString(this, AppConstant.LATITUDE),
            getPreferencesString(this, AppConstant.LONGITUDE)).enqueue(object : Callback<OrderDetailsResponse> {
            override fun onResponse(call: Call<OrderDetailsResponse>, response: Response<OrderDetailsResponse>) {
                disMissProgressDialog(this@DropOffMapActivity)
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    val address = data.userAddress
                    binding.tvOrderNum.text = getString(R.string.order_num_format, data.orderNumber ?: "")
                    // Joins only the non-null names: first "Lee" with a null last name gives
                    // "Lee", and both null give an empty label.
                    binding.tvUserName.text = listOfNotNull(data.user?.firstName, data.user?.lastName).joinToString(" ")
                    binding.tvAddress.text = if (address == null) "" else
                        (if (address.unitNo != null) address.unitNo + " ," else "") + address.address + "," + address.city + "," + address.state + " " + address.postalCode
                    // Uses distance here, not the pickupDistance that the pickup screen shows.
                    binding.tvDistance.text = getString(R.string.distance_format, data.distance ?: "")
                } else showError(response)
            }

            override fun onFailure(call: Call<OrderDetailsResponse>, t: Throwable) {
                disMissProgressDialog(this@DropOffMapActivity)
                Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the picker; the permissions array is not
        // passed.
        photoPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When photoOf returns null, nothing changes and no dialog opens. Otherwise the path is
        // stored first, because the dialog reads it.
        photoPicker.photoOf(requestCode, resultCode, data)?.let {
            imgeFile = it
            showDropDialog()
        }
    }

    private fun showDropDialog() {
        val dialog = Dialog(this)
        // Must come before setContentView, since asking for a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DataBindingUtil.inflate<DialogDropBinding>(LayoutInflater.from(this), R.layout.dialog_drop, null, false)
        dialog.setContentView(dialogBinding.root)
        // Done after the content is set, so the dialog spans the screen width and wraps its
        // height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Glide.with(this).load(imgeFile).into(dialogBinding.ivImage)
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvSubmit.setOnClickListener {
            val comment = dialogBinding.etComment.text.toString().trim()
            // The comment is trimmed first, so one made only of spaces counts as blank, and the
            // dialog stays open.
            if (comment.isEmpty()) Toast.makeText(this, getString(R.string.cant_blank), Toast.LENGTH_SHORT).show()
            else {
                // The dialog closes before the upload starts. After a failed upload, retrying
                // means tapping Delivered and picking a photo again.
                dialog.dismiss()
                deliverOrder(comment)
            }
        }
        dialog.show()
    }

    private fun deliverOrder(comment: String) {
        if (!isOnline(this)) {
            Toast.makeText(this, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            return
        }
        showProgress(this)
        val file = File(imgeFile)
        // The file part keeps the file's own name, and OkHttp reads its bytes from the path when
        // the request is written.
        val part = MultipartBody.Part.createFormData("delivery_img", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        val text = MediaType.parse("multipart/form-data")
        // The order id, photo, delivered status and comment all go in one multipart request.
        MyRetrofit.getRetrofit(this).updateOrderStatusWaiting(orderId, part, RequestBody.create(text, AppConstant.delivered),
            RequestBody.create(text, comment)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                disMissProgressDialog(this@DropOffMapActivity)
                if (response.isSuccessful) {
                    Toast.makeText(this@DropOffMapActivity, getString(R.string.order_delivered), Toast.LENGTH_SHORT).show()
                    val intent = Intent(this@DropOffMapActivity, HomeActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back
                    // from HomeActivity cannot reach the finished order screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                } else showError(response)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                disMissProgressDialog(this@DropOffMapActivity)
                Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showError(response: Response<*>) {
        try {
            val error = GsonBuilder().create().fromJson(response.errorBody()?.string(), ApiError::class.java)
            if (error != null) Toast.makeText(this, error.message().toString(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }
    }
}
