/*
 * Reads the order id from the launching intent, loads the order details once in onCreate, and
 * fills in the order number, restaurant name, address and pickup distance. Each status button
 * builds its own Retrofit call in onClick and hands it to changeStatus. changeStatus checks
 * connectivity, shows the progress dialog and enqueues the call, and every callback dismisses that
 * dialog first. Server errors are read from the error body as ApiError by showError. Of the status
 * calls, only picked up leaves this screen.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityAcceptDeliveryBinding
import com.quavetia.driver.request.UpdateOrderStatus
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.orderDetails.OrderDetailsResponse
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * Pickup of an accepted order: shows the restaurant and sends arrived, waiting and picked up.
 * Picked up moves on to DropOffMapActivity with the same order id.
 */
class AcceptOrderMapActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAcceptDeliveryBinding
    /**
     * Set in onCreate before any request, and every call below is keyed by it.
     */
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_delivery)
        orderId = intent.getStringExtra(AppConstant.ORDERID).toString()
        binding.ivBack.setOnClickListener(this)
        binding.tvArrived.setOnClickListener(this)
        binding.tvWaiting.setOnClickListener(this)
        binding.tvPickedUp.setOnClickListener(this)
        getOrderDetails()
    }

    override fun onClick(v: View?) {
        // A new call object is built on each click, so each tap sends its own request, and
        // retrying a status just means tapping again.
        val api = MyRetrofit.getRetrofit(this)
        when (v?.id) {
            R.id.ivBack -> finish()
            // The boolean tells changeStatus whether success should open drop-off; only the
            // picked-up status passes true.
            R.id.tvArrived -> changeStatus(api.driverArrived(orderId, UpdateOrderStatus(AppConstant.driver_Arrived)), false)
            R.id.tvWaiting -> changeStatus(api.updateOrderWaitingStatus(orderId, UpdateOrderStatus(AppConstant.waiting)), false)
            R.id.tvPickedUp -> changeStatus(api.updateOrderStatus(orderId, UpdateOrderStatus(AppConstant.on_the_way)), true)
        }
    }

    private fun getOrderDetails() {
        if (!isOnline(this)) {
            Toast.makeText(this, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            return
        }
        showProgress(this)
        // Sends the driver's saved latitude and longitude from preferences along with the order
        // id.
        MyRetrofit.getRetrofit(this).getOrderDetails(orderId, getPreferencesString(this, AppConstant.LATITUDE),
            getPreferencesString(this, AppConstant.LONGITUDE)).enqueue(object : Callback<OrderDetailsResponse> {
            override fun onResponse(call: Call<OrderDetailsResponse>, response: Response<OrderDetailsResponse>) {
                disMissProgressDialog(this@AcceptOrderMapActivity)
                val data = response.body()?.data
                // Needs both a success code and non-null data. A 2xx reply without data also
                // reaches showError, but its errorBody is null, Gson returns null for it, and no
                // message appears.
                if (response.isSuccessful && data != null) {
                    val restaurant = data.restaurant
                    binding.tvOrderNum.text = getString(R.string.order_num_format, data.orderNumber ?: "")
                    binding.tvRestraName.text = restaurant?.firstName
                    // With unitNo "5", address "Main St", city "Town", state "ST" and postalCode
                    // "123", the text is "5 ,Main St,Town,ST 123". A null unitNo drops the prefix,
                    // while the other parts are concatenated as they are.
                    binding.tvAddress.text = if (restaurant == null) "" else
                        (if (restaurant.unitNo != null) restaurant.unitNo + " ," else "") + restaurant.address + "," + restaurant.city + "," + restaurant.state + " " + restaurant.postalCode
                    // A missing value becomes an empty string inside the format, so the label is
                    // still set.
                    binding.tvDistance.text = getString(R.string.distance_format, data.pickupDistance ?: "")
                } else showError(response)
            }

            override fun onFailure(call: Call<OrderDetailsResponse>, t: Throwable) {
                disMissProgressDialog(this@AcceptOrderMapActivity)
                Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The call arrives built but not yet sent; when offline, it returns before enqueueing, so
     * nothing reaches the server.
     */
    private fun changeStatus(call: Call<ResponseBody>, pickedUp: Boolean) {
        if (!isOnline(this)) {
            Toast.makeText(this, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            return
        }
        showProgress(this)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                disMissProgressDialog(this@AcceptOrderMapActivity)
                // A failed status leaves this screen open so the driver can tap the same button
                // again.
                if (!response.isSuccessful) showError(response)
                else if (pickedUp) {
                    // Hands the same order id to drop-off and finishes this screen, so back does
                    // not return to pickup.
                    startActivity(Intent(this@AcceptOrderMapActivity, DropOffMapActivity::class.java).putExtra(AppConstant.ORDERID, orderId))
                    finish()
                } else Toast.makeText(this@AcceptOrderMapActivity, getString(R.string.status_sent), Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                disMissProgressDialog(this@AcceptOrderMapActivity)
                Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showError(response: Response<*>) {
        try {
            // An error body can be read only once. Malformed JSON falls back to the generic
            // message, and a null parse result shows nothing.
            val error = GsonBuilder().create().fromJson(response.errorBody()?.string(), ApiError::class.java)
            if (error != null) Toast.makeText(this, error.message().toString(), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
        }
    }
}
