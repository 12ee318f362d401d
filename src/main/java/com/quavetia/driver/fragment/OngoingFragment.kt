/*
 * Shows the driver's ongoing orders in a list fetched from the server and opens a map screen for
 * the order that is tapped. onCreateView inflates the layout and calls onGoingStatus, and
 * pull-to-refresh calls it again. That call requests "ongoing" orders with the stored latitude and
 * longitude, replaces onGoingList with the parsed "data" array and rebuilds the adapter. A tap
 * stores its position in listPos, then navigates at once if coarse location is granted, or asks
 * for it first. onRequestPermissionsResult then navigates with that same listPos.
 */
package com.quavetia.driver.fragment

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quavetia.driver.R
import com.quavetia.driver.activity.AcceptOrderMapActivity
import com.quavetia.driver.activity.DropOffMapActivity
import com.quavetia.driver.adapter.OngoingAdapter
import com.quavetia.driver.databinding.FragmentOngoingBinding
import com.quavetia.driver.response.myorder.MyOrderItem
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AppConstant
import unnamed.OnClickListner

class OngoingFragment : Fragment() {

    /**
     * Position of the last tapped row, kept in a field so navigateActivity can read it again after
     * the permission dialog returns.
     */
    private var listPos: Int = 0
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the first
     * onGoingStatus call can use it.
     */
    private lateinit var mContext: Context
    private lateinit var ongoingAdapter: OngoingAdapter
    /**
     * Replaced as a whole by each successful fetch, and the adapter built in setRecyclerView is
     * handed the list held at that moment.
     */
    private var onGoingList: ArrayList<MyOrderItem> = arrayListOf()
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's location request apart from
     * other requests.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    private lateinit var binding: FragmentOngoingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ongoing, container, false)

        onGoingStatus()

        // The refresh indicator is cleared as soon as the request is queued, and binding.progress
        // then shows loading until the response arrives.
        binding.pullToRefresh.setOnRefreshListener {
            onGoingStatus()
            binding.pullToRefresh.isRefreshing = false
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Builds a new adapter over the current onGoingList on each call, passing "ongoing" as a mode
     * string. The click callback checks the permission before any navigation.
     */
    private fun setRecyclerView() {
        ongoingAdapter =
            OngoingAdapter(mContext, "ongoing", onGoingList, object : OnClickListner {
                override fun onItemClick(view: View?, pos: Int) {
                    listPos = pos
                    if (!checkPermissions()) {
                        // Below API 23 no runtime request is made, so a failed check on those
                        // versions leads to no action for the tap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions()
                    } else {
                        navigateActivity()
                    }
                }

            })
        binding.rvOngoing.adapter = ongoingAdapter
    }

    /**
     * The tapped order's status picks the screen. "on_the_way" opens DropOffMapActivity with the
     * id, an "ongoing" origin tag and the status. Any other status opens AcceptOrderMapActivity
     * with only the id, which is passed in string form.
     */
    private fun navigateActivity() {
        if (onGoingList[listPos].status == "on_the_way") {
            val intent = Intent(mContext, DropOffMapActivity::class.java)
            intent.putExtra(AppConstant.ORDERID, onGoingList[listPos].id.toString())
            intent.putExtra(AppConstant.ISFROM, "ongoing")
            intent.putExtra(AppConstant.ORDER_STATUS, onGoingList[listPos].status)
            startActivity(intent)
        } else {
            val intent = Intent(mContext, AcceptOrderMapActivity::class.java)
            intent.putExtra(AppConstant.ORDERID, onGoingList[listPos].id.toString())
            startActivity(intent)
        }
    }

    /**
     * Fetches only when CommonUtilsKt.isOnline reports a connection. Otherwise it shows a toast
     * and leaves the list as it is.
     */
    private fun onGoingStatus() {
        if (CommonUtilsKt.isOnline(mContext)) {
            binding.progress.visibility = View.VISIBLE
            val api: Call<JsonObject> =
                MyRetrofit.getRetrofit(context).myOrderApi(
                    "ongoing",
                    CommonUtilsKt.getPreferencesString(mContext, AppConstant.LATITUDE),
                    CommonUtilsKt.getPreferencesString(mContext, AppConstant.LONGITUDE)
                )

            api.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The spinner is hidden on every HTTP response, whether successful or not.
                    binding.progress.visibility = View.GONE
                    if (response.isSuccessful) {
                        // Only a body whose "data" member is a JSON array changes the list. Any
                        // other shape leaves the list and the no-data view unchanged.
                        if (response.body()!!.has("data")) {
                            if (response.body()!!.get("data") is JsonArray) {

                                onGoingList.clear()
                                // TypeToken keeps the generic element type, so Gson builds
                                // MyOrderItem objects rather than plain maps.
                                val type: Type = object : TypeToken<ArrayList<MyOrderItem>>() {}.type

                                onGoingList = Gson().fromJson(
                                    response.body()!!.get("data").toString(),
                                    type
                                )

                                // With 3 items the no-data view is hidden, and with 0 items it is
                                // shown. Both branches rebuild the adapter, so the previous rows
                                // are replaced.
                                if (onGoingList.size != 0) {
                                    binding.rlNoData.visibility = View.GONE
                                    setRecyclerView()
                                } else {
                                    onGoingList.clear()
                                    binding.rlNoData.visibility = View.VISIBLE
                                    setRecyclerView()
                                }
                            }
                        }
                    } else {
                        // A non-2xx response shows the no-data view but keeps the previous list in
                        // the adapter.
                        binding.rlNoData.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // On a network failure only the spinner is hidden, and the list and no-data
                    // view keep their state.
                    binding.progress.visibility = View.GONE
                }

            })

        } else {
            Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Only coarse location is checked; when it is granted, a tap goes straight to navigation.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationPermissionRequest() {
        // Requested through the fragment so the result reaches onRequestPermissionsResult below
        requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * shouldShowRequestPermissionRationale is true after an earlier denial. On a first request it
     * is false, so the system dialog opens directly.
     */
    private fun requestPermissions() {
        val shouldProvideRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

        // When a rationale is due, a snackbar explains it and its action asks for the permission.
        if (shouldProvideRationale) {
            Log.i(ContentValues.TAG, "Displaying permission rationale to provide additional context.")
            Snackbar.make(binding.root, R.string.location_permission_needed, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(mContext, R.color.orange))
                .setAction(R.string.allow) { startLocationPermissionRequest() }
                .show()
        } else {
            Log.i(ContentValues.TAG, "Requesting permission")
            startLocationPermissionRequest()
        }
    }

    /**
     * Only the first result is read because one permission is requested. A denial matches no
     * branch of the when, so nothing happens, and a grant navigates with the listPos stored by the
     * tap that started the request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.i(ContentValues.TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> Log.i(ContentValues.TAG, "User interaction was cancelled.")

                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    navigateActivity()
                }
            }
        }
    }
}
