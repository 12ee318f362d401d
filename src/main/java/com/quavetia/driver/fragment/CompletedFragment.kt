/*
 * Shows the driver's completed orders in a list that reloads when pulled down. Each load in
 * completedStatus sends the stored latitude and longitude with the "completed" status through
 * MyRetrofit. It then parses the response's "data" array into MyOrderItem objects, and
 * setRecyclerView wraps that list in a new OngoingAdapter. The binding must be inflated before
 * completedStatus runs, because its callbacks write to the progress bar, the no-data panel and the
 * list.
 */
package com.quavetia.driver.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quavetia.driver.R
import com.quavetia.driver.adapter.OngoingAdapter
import com.quavetia.driver.databinding.FragmentCompletedBinding
import com.quavetia.driver.response.myorder.MyOrderItem
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AppConstant
import unnamed.OnClickListner

class CompletedFragment : Fragment() {
    private lateinit var binding: FragmentCompletedBinding
    private lateinit var mContext: Context
    private lateinit var completedAdapter: OngoingAdapter
    private var completedList: ArrayList<MyOrderItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false)
        completedStatus()
        // The swipe spinner stops as soon as the request is queued, and the progress bar stands in
        // for it until the reply arrives.
        binding.pullToRefresh.setOnRefreshListener {
            completedStatus()
            binding.pullToRefresh.isRefreshing = false
        }
        return binding.root
    }

    /**
     * mContext is set here, before onCreateView, so completedStatus can use it during view creation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * A new adapter is attached on every load instead of updating the old one, so the rows always
     * come from the list that was just parsed.
     */
    private fun setRecyclerView() {
        completedAdapter =
            OngoingAdapter(mContext, "completed", completedList, object : OnClickListner {
                override fun onItemClick(view: View?, pos: Int) {
                    when (view?.id) {

                    }
                }
            })
        binding.rvCompleted.adapter = completedAdapter
    }

    private fun completedStatus() {
        // When offline, no request is sent and only a toast appears; the current rows and panels
        // stay as they are.
        if (CommonUtilsKt.isOnline(mContext)) {
            binding.progress.visibility = View.VISIBLE
            val call = MyRetrofit.getRetrofit(context).myOrderApi("completed", CommonUtilsKt.getPreferencesString(mContext, AppConstant.LATITUDE),
                CommonUtilsKt.getPreferencesString(mContext, AppConstant.LONGITUDE))
            call.enqueue(object : Callback<JsonObject?> {
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    binding.progress.visibility = View.GONE
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    binding.progress.visibility = View.GONE
                    // A successful reply whose "data" is missing or is not an array leaves the
                    // list and views unchanged. A non-success HTTP status clears the list and
                    // shows the no-data panel, while onFailure only hides the progress bar.
                    if (response.isSuccessful) {
                        if (response.body()!!.has("data") && (response.body()!!
                                .get("data") is JsonArray)
                        ) {
                            completedList.clear()
                            // The TypeToken keeps the ArrayList<MyOrderItem> element type that
                            // erasure would otherwise lose. The parsed list replaces completedList
                            // rather than filling the one just cleared.
                            val listType = object : TypeToken<ArrayList<MyOrderItem>>() {}.type
                            completedList = Gson().fromJson(response.body()!!.get("data").toString(), listType)
                            if (completedList.size != 0) {
                                binding.rlNoData.visibility = View.GONE
                                setRecyclerView()
                            } else {
                                // An empty array still gets a fresh adapter, so earlier rows
                                // disappear while rlNoData is shown.
                                completedList.clear()
                                binding.rlNoData.visibility = View.VISIBLE
                                setRecyclerView()
                            }
                        }
                    } else {
                        completedList.clear()
                        binding.rlNoData.visibility = View.VISIBLE
                        setRecyclerView()
                    }
                }
            })
        } else {
            Toast.makeText(
                mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT
            ).show()
        }
    }

}
