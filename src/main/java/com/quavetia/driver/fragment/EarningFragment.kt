/*
 * Shows a driver's earnings summary and order list for an optional date range. onCreateView wires
 * two date pickers and makes a first request with no dates. Each picked date updates fromDate or
 * toDate and its label, then repeats the request with both bounds. myEarningApi fetches
 * MyEarningResponse through MyRetrofit, fills the job count and total earning, and puts a new
 * EarningAdapter over the returned orders. mContext is set in onAttach and is needed before any
 * picker or request uses it.
 */
package com.quavetia.driver.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavetia.driver.R
import com.quavetia.driver.adapter.EarningAdapter
import com.quavetia.driver.databinding.FragmentEarningBinding
import com.quavetia.driver.response.earning.MyEarningResponse
import com.quavetia.driver.response.earning.OrdersItem
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.DDMMYYYY
import com.quavetia.driver.utils.CommonUtilsKt.Companion.MMMDDYYYY
import com.quavetia.driver.utils.CommonUtilsKt.Companion.YYYYDDMM
import com.quavetia.driver.utils.CommonUtilsKt.Companion.changeEarningFormat
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarningFragment : Fragment() {

    private lateinit var binding: FragmentEarningBinding
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Start bound in request format. It stays empty until the first picker is used, so a request
     * can carry one bound set and the other blank.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Each non-empty response replaces this list rather than filling it, and the adapter is
     * rebuilt around the new list.
     */
    private var earningList = ArrayList<OrdersItem>()
    private lateinit var earningAdapter: EarningAdapter
    private lateinit var mContext: Context


    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning, container, false)

        setListner()

        // Both bounds are blank on the first load, before the user picks any date.
        myEarningApi("", "")

        return binding.root
    }

    private fun setListner() {


        // Read once when the listeners are set, so every dialog opens on the day the calendar was
        // created, not on the last picked day.
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        binding.tvDate.setOnClickListener {


            // selectedMonth counts from zero, hence the +1: month 0 and day 5 build "5/1/<year>".
            // changeEarningFormat then turns that string into the request form and the display
            // form.
            val listener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                val date = "$selectedDay/${selectedMonth + 1}/$selectedYear"
                fromDate = changeEarningFormat(date, DDMMYYYY, YYYYDDMM)
                val dateFormat = changeEarningFormat(date, DDMMYYYY, MMMDDYYYY)


                binding.tvDate.text = dateFormat

                // Api call
                myEarningApi(fromDate, toDate)


            }

            val datePickerDialog = DatePickerDialog(mContext, listener, year, month, day)
            datePickerDialog.show()
            // The buttons are fetched after show() because the dialog only creates them when
            // shown; before that, getButton returns null.
            val buttonNegative = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            buttonNegative.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
            val buttonPositive = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            buttonPositive.setTextColor(ContextCompat.getColor(mContext, R.color.orange))

            // ----------------------- set Max Date -----------------------
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }


        binding.tvToDate.setOnClickListener {

            val listener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                val date = "$selectedDay/${selectedMonth + 1}/$selectedYear"
                // Same conversion as the start date. The request sends whatever fromDate was last
                // picked, which may still be empty.
                toDate = changeEarningFormat(date, DDMMYYYY, YYYYDDMM)
                val dateFormat = changeEarningFormat(date, DDMMYYYY, MMMDDYYYY)
                binding.tvToDate.text = dateFormat

                // Api call
                myEarningApi(fromDate, toDate)


            }

            val datePickerDialog = DatePickerDialog(mContext, listener, year, month, day)
            datePickerDialog.show()
            val buttonNegative = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            buttonNegative.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
            val buttonPositive = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            buttonPositive.setTextColor(ContextCompat.getColor(mContext, R.color.orange))

            // ----------------------- set Max Date -----------------------
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }


    }


    /**
     * Creates a fresh adapter on the current earningList on each call, so it has to run after
     * earningList is reassigned.
     */
    private fun setRecyclerView() {

        earningAdapter = EarningAdapter(mContext, earningList)
        binding.rvEarning.adapter = earningAdapter

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so mContext is ready when the listeners and the first
        // request use it.
        mContext = context
    }

    private fun myEarningApi(from: String , to : String) {
        // When offline, nothing is sent and the progress bar is not shown; only a toast appears.
        if (isOnline(mContext)) {

            binding.progress.visibility = View.VISIBLE
            MyRetrofit.getRetrofit(mContext).myEarning(
                from,to
            )

                .enqueue(object : Callback<MyEarningResponse> {

                    // A transport failure only hides the progress bar. The list, totals and date
                    // labels keep their previous values.
                    override fun onFailure(call: Call<MyEarningResponse>, t: Throwable) {
                        binding.progress.visibility = View.GONE
                    }

                    override fun onResponse(call: Call<MyEarningResponse>, response: Response<MyEarningResponse>) {

                        binding.progress.visibility = View.GONE
                        if (response.isSuccessful) {

                            // Shown first, so a successful response with no data or no orders
                            // leaves the empty-state view visible. It is hidden only when orders
                            // arrive.
                            binding.rlNoData.visibility  = View.VISIBLE

                            response.body()?.let {

                                if (it.data != null) {

                                    earningList.clear()

                                    // The totals are written even when orders is empty, so a range
                                    // with no jobs still updates the counts.
                                    binding.tvNumberJob.text = "" + it.data.totalJob
                                    binding.tvTotalEarining.text = "$" + it.data.totalEarning

                                    // earning list

                                    if (it.data.orders != null && it.data.orders.size != 0) {

                                        binding.rlNoData.visibility  = View.GONE
                                        // The response's own list becomes earningList.
                                        // setRecyclerView then builds a new adapter on it instead
                                        // of notifying the old one.
                                        earningList = it.data.orders as ArrayList<OrdersItem>
                                        setRecyclerView()

                                    } else {

                                        earningList.clear()
                                        binding.rlNoData.visibility = View.VISIBLE
                                    }

                                }
                            }
                        }
                    }
                })


        } else {
            Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }
}
