/*
 * Shows a driver's nearby recent orders once the account is approved, and keeps the driver's
 * location and each order's status in sync with the server. On creation it asks the server for the
 * account status and saves it to preferences. An approved status leads to the order fetch, while
 * pending or cancelled leads to the document and bank prompts. The order fetch reads that saved
 * status, plus latitude and longitude also kept in preferences, so any code that changes location
 * must save it there before calling the network methods. One main-thread handler carries both the
 * repeating order refresh and the timed auto-skip of the first order, and onDestroy clears both by
 * emptying that handler. SKIP_TIME and runnable are the state shared between the fetch, the skip
 * timer and the status change.
 */
package com.quavetia.driver.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quavetia.cook.response.checkstatus.CheckStatusResponse
import com.quavetia.driver.R
import com.quavetia.driver.activity.AcceptOrderMapActivity
import com.quavetia.driver.activity.AddBankInfoActivity
import com.quavetia.driver.activity.DocumentInfoActivity
import com.quavetia.driver.activity.DropOffMapActivity
import com.quavetia.driver.activity.Map
import com.quavetia.driver.adapter.HomeAdapter
import com.quavetia.driver.databinding.DialogAdminBinding
import com.quavetia.driver.databinding.DialogDocInfoBinding
import com.quavetia.driver.databinding.FragmentHomeFragementBinding
import com.quavetia.driver.request.UpdateLocation
import com.quavetia.driver.request.UpdateOrderStatus
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.myorder.MyOrderItem
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesBoolean
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant
import unnamed.AppConstant.Companion.accepted
import unnamed.AppConstant.Companion.on_the_way
import unnamed.AppConstant.Companion.skip
import unnamed.OnClickListner

@Suppress("DEPRECATION")
class HomeFragment : Fragment(),View.OnClickListener{
    private lateinit var binding: FragmentHomeFragementBinding
    private lateinit var mContext : Context
    /**
     * Set only from the map picker result; the displayed place otherwise comes from preferences.
     */
    private var address: String? = ""
    private var lat : Double?=null
    private var lng : Double?=null
    /**
     * Created in onCreateView. It carries both the repeating refresh and the pending skip
     * runnable.
     */
    private var handler: Handler? = null
    /**
     * Holds only the most recently scheduled skip, so an accept can cancel just that one.
     */
    private var runnable: Runnable? = null
    private lateinit var homeAdapter:HomeAdapter
    /**
     * Replaced by a new list on every successful fetch. This is why setRecyclerView must rebuild
     * the adapter rather than notify the old one.
     */
    private var recentOrderList: ArrayList<MyOrderItem> = ArrayList()
    /**
     * Request code for the map place picker, checked in onActivityResult.
     */
    private val REQUEST_CODE = 101
    /**
     * Last status string received from the server; the copy that onRecentApi actually reads is the
     * one in preferences.
     */
    private var checkStatus = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fragement, container, false)

        // mContext is already set here because onAttach runs before onCreateView.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
        // Shows the last saved place until a new location is picked or fetched.
        binding.tvPlace.text = getPreferencesString(mContext, AppConstant.CURRENT_LOCATION)

        setListner()
        // Only the status reply starts the first order fetch, and only when the status is
        // approved.
        checkStatusApi()

        // The handler must exist before the repeat is posted and before skipOrder can use it.
        // 500000 ms means the list refreshes silently about every 8 minutes 20 seconds.
        handler = Handler(Looper.getMainLooper())
        RepeatHelper.repeatDelayed(handler!!, 500000) {
            onRecentApi("resume")
        }

        // The spinner is cleared at once rather than when the reply arrives. Passing "resume"
        // keeps the progress bar hidden.
        binding.pullToRefresh.setOnRefreshListener {
            onRecentApi("resume")
            binding.pullToRefresh.isRefreshing = false
        }

        return binding.root
    }

    private fun setListner() {
        binding.tvUpdate.setOnClickListener(this)
        binding.tvPlace.setOnClickListener{
            startActivityForResult(Intent(mContext,Map::class.java),REQUEST_CODE)
        }
    }

    /**
     * Builds a fresh adapter over whatever list object recentOrderList holds now. Every path in
     * onRecentApi that changes the list calls this afterwards.
     */
    private fun setRecyclerView(){
        val listner = object: OnClickListner {
            override fun onItemClick(view: View?, pos: Int) {
                when(view?.id){
                    R.id.tvAccept ->{
                        // A row already on the way opens the drop-off map as ongoing. Any other
                        // status sends an accept, which opens the accept map on success.
                        if(recentOrderList[pos].status.equals(on_the_way)) {
                            val intent = Intent(mContext, DropOffMapActivity::class.java)
                            intent.putExtra(AppConstant.ISFROM, "ongoing")
                            intent.putExtra(AppConstant.ORDERID, recentOrderList[pos].id.toString())
                            startActivity(intent)
                        }
                        else {
                            changeOrderStatus(recentOrderList[pos].id.toString(), accepted)
                        }
                    }
                }
            }
        }
        homeAdapter = HomeAdapter(mContext,recentOrderList,listner)
        binding.rvOrder.adapter = homeAdapter
    }

    /**
     * Stores the host context that every other method in this fragment uses.
     */
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        mContext=context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with this request code and non-null data is applied; resultCode is not
        // checked.
        if(requestCode == REQUEST_CODE)
        {
            if(data!=null)
            {
                address = data.getStringExtra("place_name")
                // The picker must return lat and lng as numeric strings. A missing extra throws a
                // null-pointer exception, and a non-numeric one throws NumberFormatException.
                lat = data.getStringExtra("lat")!!.toDouble()
                lng = data.getStringExtra("lng")!!.toDouble()
                // Coordinates go into preferences first because updateLocationApi and onRecentApi
                // read them from there, not from these fields.
                savePreferencesString(mContext, AppConstant.LATITUDE, lat.toString())
                savePreferencesString(mContext, AppConstant.LONGITUDE, lng.toString())
                savePreferencesString(mContext, AppConstant.CURRENT_LOCATION, address.toString())
                binding.tvPlace.text = address
                updateLocationApi()
                // The fetch shows the progress bar. After a successful location update,
                // updateLocationApi starts a second, silent fetch.
                onRecentApi("")
            }
        }
    }

    /**
     * Posts on the given handler, so removing its callbacks stops the repeat.
     */
    object RepeatHelper {
        fun repeatDelayed(handler: Handler, delay: Long, todo: () -> Unit) {
            // The first run happens after one delay, not immediately. With delay 500000 the runs
            // come at 500 s, 1000 s, and so on.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    todo()
                    handler.postDelayed(this, delay)
                }
            }, delay)
        }
    }

    private var lastLocation: Location? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Request code for the coarse-location permission, matched in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34


    private fun getLastLocation()
    {
        // Without coarse-location permission it asks for it and stops. A grant in
        // onRequestPermissionsResult calls this method again.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED)
        {
            // Permission is not granted
            requestPermissions()
            return
        }

        // The client was set in onCreateView, so it is non-null once the view exists.
        val lastLocationTask = fusedLocationClient?.lastLocation!!
        // Tying the listener to the host activity means the callback is dropped if that activity
        // stops first.
        lastLocationTask.addOnCompleteListener(mContext as Activity) { task ->
            if (task.isSuccessful && task.result != null) {
                lastLocation = task.result
                val geocoder = Geocoder(mContext, Locale.getDefault())
                try {
                    val latitude=lastLocation!!.latitude.toString()
                    val longitude=lastLocation!!.longitude.toString()

                    // The coordinates are saved before geocoding, so they persist even when the
                    // geocoder throws IOException. In that case the place text and the server
                    // update are skipped.
                    savePreferencesString(mContext, AppConstant.LATITUDE, latitude)
                    savePreferencesString(mContext, AppConstant.LONGITUDE, longitude)

                    // Asks for at most one address. Only IOException is caught, so a null list
                    // would throw out of this listener.
                    val fetchedAddress: List<Address>? = geocoder.getFromLocation(lastLocation!!.latitude, lastLocation!!.longitude, 1)
                    if (fetchedAddress!!.size > 0) {
                        println(fetchedAddress[0].locality)
                    }
                    // An empty result gives a null line. That stores an empty string and leaves
                    // the place text blank, but the server update still runs.
                    val addressLine = fetchedAddress.firstOrNull()?.getAddressLine(0)

                    savePreferencesString(mContext,AppConstant.CURRENT_LOCATION,addressLine ?: "")

                    binding.tvPlace.text=addressLine
                    updateLocationApi()
                }catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else {
                Log.w(ContentValues.TAG, "getLastLocation:exception", task.exception)
            }
        }
    }

    /**
     * Return the current state of the permissions needed.
     */
    private fun checkPermissions(): Boolean {
        // True only when coarse-location permission is granted.
        return ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(
            (mContext as Activity),
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    private fun requestPermissions() {
        // The rationale is true only after an earlier denial. In that case the snackbar's Allow
        // action makes the request instead of this method.
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale((mContext as Activity),
                Manifest.permission.ACCESS_COARSE_LOCATION)

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(ContentValues.TAG, "Displaying permission rationale to provide additional context.")
            showSnackbar()
        } else {
            Log.i(ContentValues.TAG, "Requesting permission")
            startLocationPermissionRequest()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.i(ContentValues.TAG, "onRequestPermissionResult")
        // Only the location request code is handled. One permission was asked for, so only the
        // first grant result is checked.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Log.i(ContentValues.TAG, "User interaction was cancelled.")
                }
                // A grant retries the fetch. A denial shows the snackbar again so the user can
                // allow it from there.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    //PERMISSION GRANTED
                   getLastLocation()
                }
                else -> {
                    // Permission denied.
                    showSnackbar()
                }
            }
        }
    }

    //GET ALL RECENT ORDERS
    private var SKIP_TIME:Long = 0
    /**
     * from equal to "resume" means a background refresh, so no progress bar is shown. Any other
     * value shows it.
     */
    private fun onRecentApi(from:String)
    {
        // Gated on the status saved by checkStatusApi. Any other value, or none saved yet, shows
        // the under-process message and makes no request.
        if (getPreferencesString(mContext, AppConstant.CHECK_STATUS).equals("approved"))
        {
            if (isOnline(mContext))
            {
                if (from != "resume") {
                    binding.progress.visibility = View.VISIBLE
                }
                val apiInterface = MyRetrofit.getRetrofit(context)
                val currentlat = getPreferencesString(mContext, AppConstant.LATITUDE)
                val currentlng = getPreferencesString(mContext, AppConstant.LONGITUDE)
                // The "recent" query sends the saved coordinates as strings.
                val call = apiInterface.myOrderApi("recent", currentlat, currentlng)
                call.enqueue(object : Callback<JsonObject> {
                    // On failure the current list stays on screen and only the progress indicators
                    // are hidden.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        disMissProgressDialog(mContext)
                        binding.progress.visibility = View.GONE
                    }

                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        binding.progress.visibility = View.GONE
                        if (response.isSuccessful) {
                            // A successful reply is used only when "data" is a JSON array.
                            // Otherwise the list is left as it was, and a null body would throw
                            // here.
                            if (response.body()!!.has("data") && response.body()!!.get("data") is JsonArray) {
                                // Clearing first empties the list the current adapter holds. The
                                // parsed list then replaces it, and setRecyclerView binds the new
                                // one.
                                recentOrderList.clear()
                                val listType = object : TypeToken<ArrayList<MyOrderItem>>() {}.type
                                val gson = Gson()
                                recentOrderList = gson.fromJson(response.body()!!.get("data").toString(), listType)
                                if (recentOrderList.size != 0) {
                                    binding.rlNoData.visibility = View.GONE
                                    setRecyclerView()
                                    // Only the first order's skip time counts. It is a string of
                                    // minutes, so "2" becomes 120000 ms. A non-numeric value
                                    // throws NumberFormatException.
                                    if (recentOrderList[0].orderSkipTime != null) {
                                        if (recentOrderList[0].orderSkipTime!!.length > 0) {
                                            // Polling, pull-to-refresh and location updates all
                                            // land here. This check keeps a second skip timer from
                                            // being posted while one is pending.
                                            if (SKIP_TIME == 0L) {
                                                SKIP_TIME = TimeUnit.MINUTES.toMillis(recentOrderList[0].orderSkipTime!!.toLong())
                                                skipOrder(recentOrderList[0].id.toString())
                                            }
                                        }
                                    }
                                }
                                else {
                                    // An empty array clears the rows and shows the server's
                                    // message when the reply has one.
                                    recentOrderList.clear()
                                    setRecyclerView()
                                    binding.rlNoData.visibility = View.VISIBLE
                                    if (response.body()!!.has("message")) {
                                        binding.tvNoData.text = response.body()!!.get("message").asString
                                    }
                                }
                            }
                        }
                        else {
                            // An error reply empties the list but leaves the no-data text
                            // unchanged.
                            recentOrderList.clear()
                            setRecyclerView()
                            binding.progress.visibility = View.GONE
                            binding.rlNoData.visibility = View.VISIBLE
                        }
                    }
                })
            }
            else {
                // The offline toast appears only for approved accounts; others see the
                // under-process message instead.
                Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
            }
        }else{
            binding.rlNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "Your application under process"
        }

    }

    /**
     * The delay is read from SKIP_TIME when posting. An accepted order or leaving the screen
     * removes the pending skip; once it runs, SKIP_TIME is cleared so the next fetch can schedule
     * another whatever the answer.
     */
    private fun skipOrder(orderId:String) {
        // Assigning the field replaces any earlier runnable, so only the latest skip can be
        // cancelled by an accept.
        runnable = Runnable {
            Log.v("orderSkip", "order_skip")
            SKIP_TIME = 0
            // Skip requests show no progress dialog, because they fire on a timer without user
            // action.
            changeOrderStatus(orderId, skip)
        }
        handler!!.postDelayed(runnable!!, SKIP_TIME)
    }

    //Update Current Location API
    private fun updateLocationApi()
    {
        // The coordinates are read from preferences, so callers must save them before calling
        // this. The progress dialog is dismissed in both callbacks.
        if (isOnline(mContext))
        {
            showProgress(mContext)
            val latitude=getPreferencesString(mContext, AppConstant.LATITUDE)
            val longitude=getPreferencesString(mContext, AppConstant.LONGITUDE)

            val updateLocationBody= UpdateLocation(latitude,longitude)

            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call = apiInterface.updateCurrentLocationApi(updateLocationBody)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable){
                    disMissProgressDialog(mContext)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    disMissProgressDialog(mContext)
                    if (response.isSuccessful)
                    {
                        Toast.makeText(mContext,getString(R.string.current_loc_update), Toast.LENGTH_SHORT).show()
                        // A successful update triggers a silent order refresh for the new
                        // position.
                        onRecentApi("resume")
                    }
                    else
                    {
                        val gson = GsonBuilder().create()
                        try {
                            // A missing or unparseable error body raises an exception. That falls
                            // through to the generic error toast.
                            val pojo: ApiError = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(mContext, pojo.message().toString(), Toast.LENGTH_SHORT).show()

                        } catch (e: Exception) {
                            Toast.makeText(mContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }

                    }
                }
            })
        }
        else
        {
            Toast.makeText(mContext,resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }

    }



    //Change Order Status API
    private fun changeOrderStatus(orderId:String,status:String)
    {

        if (isOnline(mContext)) {

            // Only an accept shows the progress dialog. The skip timer's call runs without it.
            if (status==accepted) {
                //if not skip order then only show progress of it
                showProgress(mContext)
            }

            val orderStatusBody= UpdateOrderStatus(status)

            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call = apiInterface.updateOrderStatus(orderId, orderStatusBody)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable){
                    disMissProgressDialog(mContext)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    disMissProgressDialog(mContext)
                    if (response.isSuccessful)
                    {
                        // After a successful skip the guard is cleared and the list refreshed
                        // silently. The refresh may schedule a skip for the new first order.
                        if (status == skip) {
                            SKIP_TIME=0

                            onRecentApi("resume")
                        }
                        else
                        {
                            // An accepted order cancels the pending skip before leaving the
                            // screen, so it cannot skip the order just taken.
                            runnable?.let { handler?.removeCallbacks(it) }
                            SKIP_TIME = 0
                            val intent = Intent(mContext, AcceptOrderMapActivity::class.java)
                            intent.putExtra(AppConstant.ORDERID, orderId)
                            startActivity(intent)
                        }
                    }
                    else {
                        // A 406 reply refreshes the list with the progress bar, and the error
                        // toast below still shows.
                        if (response.code()==406)
                        {
                            onRecentApi("")
                        }


                        // When a skip fails, SKIP_TIME was already reset when the runnable ran, so
                        // the next fetch can schedule a new skip.
                        val gson = GsonBuilder().create()
                        try {
                            val pojo: ApiError = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(mContext, pojo.message().toString(), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(mContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }

                    }
                }
            })
        }
        else {
            Toast.makeText(mContext,resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Clearing every callback on the shared handler stops both the repeating refresh and any
     * pending skip.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null)
        handler!!.removeCallbacksAndMessages(null)

    }

    override fun onClick(v: View?) {
        // Only tvUpdate is registered with this listener, and it refreshes the location from the
        // device.
        when(v!!.id)
        {
            R.id.tvUpdate->
                getLastLocation()
        }
    }

    /**
     * Offline, nothing happens and no message is shown. Failures show only a generic toast.
     */
    private fun checkStatusApi() {
        if (isOnline(mContext)) {
            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call = apiInterface.checkStatusApi()
            call.enqueue(object : Callback<CheckStatusResponse> {
                override fun onFailure(call: Call<CheckStatusResponse>, t: Throwable) {
                    Toast.makeText(mContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<CheckStatusResponse>, response: Response<CheckStatusResponse>) {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!.data
                        // A successful reply without data throws here.
                        checkStatus = data!!.status.toString()

                        // Saved because onRecentApi reads the status from preferences, not from
                        // this field.
                        savePreferencesString(mContext, AppConstant.CHECK_STATUS, checkStatus)

                        // Pending and cancelled are handled the same way: the under-process
                        // message is shown and the verification prompts are checked.
                        if (checkStatus == "pending") {
                            binding.rlNoData.visibility = View.VISIBLE
                            binding.tvNoData.text = "Your application under process"
                            checkDocVerified()
                        }
                        else if (checkStatus == "cancelled") {
                            binding.rlNoData.visibility = View.VISIBLE
                            binding.tvNoData.text = "Your application under process"
                            checkDocVerified()
                        }
                        else if (checkStatus == "approved") {
                            binding.rlNoData.visibility = View.GONE
                            onRecentApi("")
                        }
                    }
                }
            })
        }
    }

    private fun showDialog() {
        val builder = Dialog(mContext)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DataBindingUtil.inflate<DialogAdminBinding>(LayoutInflater.from(mContext), R.layout.dialog_admin, null, false)
        builder.setContentView(dialogBinding.root)
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.window?.setGravity(Gravity.CENTER)
        builder.setCanceledOnTouchOutside(false)
        val lp = builder.window!!.attributes
        lp.dimAmount = 0.75f
        builder.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        builder.show()

        dialogBinding.tvOk.setOnClickListener {
            builder.dismiss()

        }
        dialogBinding.tvCancel.setOnClickListener {
            builder.dismiss()
        }
    }

    /**
     * The doc value opens document entry, and any other value opens bank entry. Both are opened in
     * register mode after the dialog closes.
     */
    private fun showDocDialog(from:String) {
        val builder = Dialog(mContext)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DataBindingUtil.inflate<DialogDocInfoBinding>(LayoutInflater.from(mContext), R.layout.dialog_doc_info, null, false)
        builder.setContentView(dialogBinding.root)
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.window?.setGravity(Gravity.CENTER)
        // Dims the screen behind the dialog to 75 percent.
        val lp = builder.window!!.attributes
        lp.dimAmount = 0.75f
        builder.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        builder.show()

        dialogBinding.tvOk.setOnClickListener {
            builder.dismiss()
            if (from=="doc") {
                val intent = Intent(mContext, DocumentInfoActivity::class.java)
                intent.putExtra(AppConstant.ISFROM, "register")
                startActivity(intent)

            } else {
                val intent = Intent(mContext, AddBankInfoActivity::class.java)
                intent.putExtra(AppConstant.ISFROM, "register")
                startActivity(intent)
            }
        }
    }


    /**
     * The document check comes before the bank check, and only one prompt is shown per call.
     */
    private fun checkDocVerified() {
        if (!getPreferencesBoolean(mContext, AppConstant.DRIVER_DOC_VERIFIED)) {

            showDocDialog("doc")
        }
        else if (!getPreferencesBoolean(mContext, AppConstant.DRIVER_BANK_VERIFIED))
        {
            showDocDialog("bank")
        }
        else
        {
            // With both flags set, the status is asked again. A reply that is still pending or
            // cancelled returns here, so the two methods call each other after every response
            // until the status changes or a flag is cleared.
            checkStatusApi()
        }
    }

    private fun showSnackbar() {
        // The long snackbar's Allow action asks for the permission again directly.
        Snackbar.make(binding.root, R.string.location_permission_needed, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(mContext, R.color.orange))
            .setAction(R.string.allow) { startLocationPermissionRequest() }
            .show()
    }

}
