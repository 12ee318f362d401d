/*
 * Lets the user file a help request tied to one order and one issue category. On create it binds
 * the layout, wires the back and submit views, and fetches categories and orders. Each list gets a
 * placeholder with id 0 at the front, and only then does its spinner get an adapter. Spinner
 * selections write orderId and categoryId, which the submit click checks against "0" before
 * sending them with the description text. A successful send shows a toast and closes the screen,
 * while server errors show the message parsed from the error body.
 */
package com.quavetia.driver.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavetia.cook.adapter.OrderSpinnerAdapter
import com.quavetia.driver.R
import com.quavetia.driver.adapter.HelpCategoryAdapter
import com.quavetia.driver.databinding.ActivityHelpSupportBinding
import com.quavetia.driver.request.HelpSupport
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.helpSupport.CategoriesItem
import com.quavetia.driver.response.helpSupport.HelpSupportResponse
import com.quavetia.driver.response.helpSupport.OrdersItem
import com.quavetia.driver.retrofit.ApiInterface
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class HelpSupportActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHelpSupportBinding
    /**
     * The adapter is built over this same list instance, so the list must be filled before
     * setIssueSpinner runs.
     */
    private var categoriesItem: ArrayList<CategoriesItem> = ArrayList()
    private var orderList: ArrayList<OrdersItem> = ArrayList()
    private lateinit var spinnerAdapter: OrderSpinnerAdapter
    private lateinit var categorySpinnerAdapter: HelpCategoryAdapter
    /**
     * The value "0" means no order is chosen. It matches the id 0 of the prompt entry, so picking
     * the prompt, or never loading orders, keeps submit blocked.
     */
    private var orderId = "0"
    private var categoryId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityHelpSupportBinding>(
            this,
            R.layout.activity_help_support
        )
        setListner()
        // The request is asynchronous and the spinners are filled later in its callback. Until
        // then the screen still takes clicks, but submit is rejected because both ids are still
        // "0".
        helpSupportApi()
    }

    private fun setOrderSpinner() {
        spinnerAdapter =
            OrderSpinnerAdapter(this, orderList)
        binding.spOrder.adapter = spinnerAdapter
        binding.spOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The cast holds because the adapter is built over orderList of OrdersItem. The id
                // is turned into a string, so picking an order with id 57 sets orderId to "57" and
                // picking the prompt sets it back to "0".
                val clickedItem: OrdersItem = parent.getItemAtPosition(position) as OrdersItem
                orderId = clickedItem.id.toString()
            }

            // Nothing is reset here, so orderId keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun setIssueSpinner() {
        categorySpinnerAdapter =
            HelpCategoryAdapter(this, categoriesItem)
        binding.spIssue.adapter = categorySpinnerAdapter
        binding.spIssue.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val clickedItem: CategoriesItem = parent.getItemAtPosition(position) as CategoriesItem
                categoryId = clickedItem.id.toString()
            }

            // Nothing is reset here, so categoryId keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun setListner() {
        binding.tvSubmit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()

            R.id.tvSubmit -> {
                // The checks run in order and only the first failing one is reported. For example,
                // an empty description with no order chosen shows only the description message.
                if (binding.etDesciption.text.toString().isEmpty())
                    Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show()
                else if (orderId == "0")
                    Toast.makeText(this, "Please select order number", Toast.LENGTH_SHORT).show()
                else if (categoryId == "0")
                    Toast.makeText(this, "Please select issue", Toast.LENGTH_SHORT).show()
                else
                    addHelpSupportApi()

            }
        }
    }


    private fun helpSupportApi() {
        // When offline, only the check_internet toast is shown and no request is made, so both
        // spinners stay without adapters.
        if (CommonUtilsKt.isOnline(this@HelpSupportActivity)) {
            // The progress dialog shown here is dismissed in both onFailure and onResponse, so
            // every outcome clears it.
            CommonUtilsKt.showProgress(this@HelpSupportActivity)
            val retrofit: ApiInterface =
                MyRetrofit.getRetrofit(this@HelpSupportActivity)
            val call: Call<HelpSupportResponse> = retrofit.getHelpSupport()
            call.enqueue(object : Callback<HelpSupportResponse> {
                override fun onFailure(call: Call<HelpSupportResponse>, t: Throwable) {
                    CommonUtilsKt.disMissProgressDialog(this@HelpSupportActivity)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<HelpSupportResponse>,
                    response: Response<HelpSupportResponse>
                ) {
                    CommonUtilsKt.disMissProgressDialog(this@HelpSupportActivity)
                    // A non-2xx status goes to the error-body branch below.
                    if (response.isSuccessful) {

                        // A null body or null data leaves both lists empty and neither spinner
                        // set.
                        if(response.body() != null && response.body()!!.data != null){
                            // The first entry with id 0 is a prompt; selecting it means nothing was chosen
                            if(response.body()!!.data!!.categories != null) {
                                // The list is appended to, not cleared, so each call to
                                // helpSupportApi adds another prompt entry in front of its
                                // categories.
                                categoriesItem.add(CategoriesItem( "Issue",0))
                                categoriesItem.addAll(response.body()!!.data!!.categories!!)
                                // The adapter is built only after the list holds data. If
                                // categories is null, no adapter is set and categoryId stays "0".
                                setIssueSpinner()
                            }

                            if (response.body()!!.data!!.orders != null) {
                                // The prompt takes index 0, so the order spinner starts on it and
                                // orderId stays "0" until a real order is picked.
                                orderList.add(OrdersItem( "Select Order Number", 0))
                                orderList.addAll(response.body()!!.data!!.orders!!)
                                setOrderSpinner()
                            }
                        }

                    } else {
                        val gson: Gson = GsonBuilder().create()
                        try {

                            // The error body is read as ApiError to show the server's message. A body
                            // that can't be read or isn't an ApiError shows the generic message.
                            val apiError: ApiError =  gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(this@HelpSupportActivity,apiError.message().toString(),Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@HelpSupportActivity, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else Toast.makeText(
            this@HelpSupportActivity,
            resources.getString(R.string.check_internet),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * This runs only after onClick has passed all three checks. It posts the ids and description
     * as they are at call time.
     */
    private fun addHelpSupportApi() {
        if (CommonUtilsKt.isOnline(this@HelpSupportActivity)) {
            CommonUtilsKt.showProgress(this@HelpSupportActivity)
            // The arguments are passed in the order orderId, categoryId and then the description
            // text.
            val helpSupport = HelpSupport(
                orderId,
                categoryId,
                binding.etDesciption.text.toString()
            )
            val retrofit: ApiInterface =
                MyRetrofit.getRetrofit(this@HelpSupportActivity)
            // The reply is taken as a raw ResponseBody whose content is never read, so only the
            // status decides the outcome.
            val call: Call<ResponseBody> = retrofit.helpSupportApi(helpSupport)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    CommonUtilsKt.disMissProgressDialog(this@HelpSupportActivity)
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    CommonUtilsKt.disMissProgressDialog(this@HelpSupportActivity)
                    if (response.isSuccessful) {
                        Toast.makeText(this@HelpSupportActivity, "Help & Support Added", Toast.LENGTH_SHORT).show()
                        // Closing the screen on success means a second submit of the same request
                        // can't happen from here.
                        finish()
                    } else {
                        val gson: Gson = GsonBuilder().create()
                        try {

                            // This parses the error body the same way helpSupportApi does. A
                            // missing or unreadable body throws and falls through to the generic
                            // message.
                            val apiError: ApiError =  gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(this@HelpSupportActivity,apiError.message().toString(),Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@HelpSupportActivity, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else Toast.makeText(
            this@HelpSupportActivity,
            resources.getString(R.string.check_internet),
            Toast.LENGTH_SHORT
        ).show()
    }
}
