/*
 * Builds the driver's "More" menu, where each row opens another screen, logs out, deletes the
 * account or changes the driver's availability. onCreateView inflates the layout, wires the
 * listeners and then fetches the page URLs, which are saved to preferences so the About, Terms and
 * Privacy rows can read them back later. The availability switch shares state with the stored
 * AVAILIABLE_STATUS string: the switch starts from that value, a toggle sends the new status, and
 * only a successful reply overwrites it. Any other outcome puts the switch back to the stored
 * value. mContext is assigned in onAttach, which the fragment lifecycle runs before onCreateView,
 * so every method here can use it.
 */
package com.quavetia.driver.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.quavetia.driver.R
import com.quavetia.driver.activity.ChangePasswordActivity
import com.quavetia.driver.activity.ContactAdminActivity
import com.quavetia.driver.activity.HelpSupportActivity
import com.quavetia.driver.activity.LoginActivity
import com.quavetia.driver.activity.MyProfileActivity
import com.quavetia.driver.activity.WebViewActivity
import com.quavetia.driver.databinding.FragmentMoreBinding
import com.quavetia.driver.request.CurrentStatus
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.url.UrlResponse
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.clearAll
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant.Companion.ABOUT_URL
import unnamed.AppConstant.Companion.AVAILIABLE_STATUS
import unnamed.AppConstant.Companion.ISFROM
import unnamed.AppConstant.Companion.PRIVACYPOLICY_URL
import unnamed.AppConstant.Companion.TERMS_URL

class MoreFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentMoreBinding
    private lateinit var mContext: Context
    /**
     * Hold the URLs from the latest getUrlApi reply; the click handlers read the saved preferences
     * instead of these fields.
     */
    private var aboutUrl: String? = null
    private var privacyUrl: String? = null
    private var termsUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)

        setListner()
        getUrlApi()
        return binding.root
    }


    private fun setListner() {
        binding.tvAccount.setOnClickListener(this)
        binding.tvMyOrder.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvAccount.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvChangePass.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.tvabout.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvContactAdmin.setOnClickListener(this)
        binding.tvUpdateStatus.setOnClickListener(this)

        // Only the exact stored text "available" checks the switch; an empty value, "unavailable"
        // or any other text leaves it unchecked.
        if (getPreferencesString(mContext, AVAILIABLE_STATUS)!="") {
            if (getPreferencesString(mContext, AVAILIABLE_STATUS)=="available") {
                binding.tvUpdateStatus.isChecked = true
            } else {
                binding.tvUpdateStatus.isChecked = false
            }
        }else{
            binding.tvUpdateStatus.isChecked = false
        }


        // The listener is attached after the switch gets its stored state, so restoring that state
        // sends no request. Each later toggle away from the last accepted status sends one; a
        // refused change puts the switch back to that status, which sends nothing.
        binding.tvUpdateStatus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == lastAcceptedAvailable()) return@setOnCheckedChangeListener
            // Example: the stored status is "available" and the driver unchecks the switch, so
            // isChecked is false, differs from true, and "unavailable" is sent.
            if (isChecked) {
                updateAvailbleStatus("available")
            } else {
                updateAvailbleStatus("unavailable")
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a non-null Context for the dialogs, intents, preferences and network calls
        // below.
        mContext = context
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; an id without a branch, or a null view, falls
        // through and does nothing.
        when (v?.id ) {
            R.id.tvAccount -> {
                startActivity(Intent(mContext, MyProfileActivity::class.java))
            }

            R.id.tvLogout -> {
                showDialog()
            }

            R.id.tvChangePass -> {
                startActivity(Intent(mContext, ChangePasswordActivity::class.java))
            }

            R.id.tvHelp -> {
                startActivity(Intent(mContext, HelpSupportActivity::class.java))
            }

            R.id.tvabout -> {
                val intent = Intent(mContext, WebViewActivity::class.java)
                // The URL is read from preferences, so it can come from a fetch in an earlier
                // session if this session's getUrlApi call has not finished yet.
                intent.putExtra("url", getPreferencesString(mContext, ABOUT_URL))
                intent.putExtra(ISFROM, "About")
                startActivity(intent)
            }

            R.id.tvTerms -> {
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("url", getPreferencesString(mContext, TERMS_URL))
                intent.putExtra(ISFROM, "Terms and Condition")
                startActivity(intent)
            }

            R.id.tvPrivacy -> {
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("url", getPreferencesString(mContext, PRIVACYPOLICY_URL))
                intent.putExtra(ISFROM, "Privacy Policy")
                startActivity(intent)

            }
            R.id.tvContactAdmin -> {
                startActivity(Intent(mContext, ContactAdminActivity::class.java))
            }
            R.id.tvDelete -> {
                showDeleteUserDialog()
            }
        }
    }

    /**
     * Reuses the logout dialog layout and only changes its title. Because it is not cancelable,
     * only Yes or No closes it, and Yes closes the dialog before the delete request is sent.
     */
    private fun showDeleteUserDialog() {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_logout)
        val tvYes = dialog.findViewById(R.id.tvYes) as TextView
        val tvNo = dialog.findViewById(R.id.tvNo) as TextView
        val tvTitle = dialog.findViewById(R.id.tvTitle) as TextView
        tvTitle.text = "Are you sure want to delete user app?"


        tvYes.setOnClickListener {
            dialog.dismiss()
            deleteAccount()

        }
        tvNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Sends the delete request only when online. A successful reply clears local data and returns
     * the driver to login. A server error shows the server's message, and a network failure only
     * dismisses the progress dialog without showing a message.
     */
    private fun deleteAccount() {
        if (isOnline(mContext)) {
            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call: Call<JsonObject> = apiInterface.deleteApi()
            call.enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    disMissProgressDialog(context)
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    disMissProgressDialog(context)
                    if (response.isSuccessful) {

                        Toast.makeText(context, "User deleted", Toast.LENGTH_SHORT).show()
                        clearAll(mContext)
                        val intent = Intent(mContext, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes every activity in the current
                        // task, so Back cannot return to a screen that expects the deleted
                        // account.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    } else {
                        val gson = GsonBuilder().create()
                        val error: ApiError
                        try {
                            // The error body is parsed as ApiError. A body that can't be read or
                            // isn't an ApiError shows the generic message.
                            val responseData = response.errorBody()!!.string()
                            error = gson.fromJson(responseData, ApiError::class.java)
                            Toast.makeText(mContext, error.message().toString(), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(mContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else {
            Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Logs out locally with no server call: Yes clears stored data and restarts at LoginActivity
     * with the task cleared, the same way a successful account deletion ends.
     */
    private fun showDialog() {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_logout)
        val tvYes = dialog.findViewById(R.id.tvYes) as TextView
        val tvNo = dialog.findViewById(R.id.tvNo) as TextView
        tvYes.setOnClickListener {
            dialog.dismiss()
            clearAll(mContext)
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        tvNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // fetches the about, privacy policy and terms URLs and stores them in preferences
    private fun getUrlApi() {
        if (isOnline(mContext)) {
            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call: Call<UrlResponse> = apiInterface.getOtherInfo()
            call.enqueue(object : Callback<UrlResponse> {
                override fun onFailure(call: Call<UrlResponse>, t: Throwable) {

                    disMissProgressDialog(mContext)
                }

                override fun onResponse(call: Call<UrlResponse>, response: Response<UrlResponse>) {
                    disMissProgressDialog(mContext)
                    if (response.isSuccessful) {
                        // Each entry is checked against the three keys; entries with other keys
                        // are skipped, and if a key appears twice the later URL wins. Example:
                        // keys [about, faq, terms-and-conditions] save ABOUT_URL and TERMS_URL and
                        // leave PRIVACYPOLICY_URL as it was.
                        if (response.body()?.data != null) {
                            val urlList = response.body()?.data
                            var i = 0
                            while (i < response.body()?.data!!.size) {
                                if (urlList!![i]?.key.equals("about")) {
                                    aboutUrl = urlList[i]!!.url
                                    // toString on a null String? gives the text "null", so an
                                    // entry with no url is stored as that text.
                                    savePreferencesString(mContext, ABOUT_URL, aboutUrl.toString())
                                }
                                if (urlList[i]?.key.equals("privacy-policy")) {
                                    privacyUrl = urlList[i]!!.url
                                    savePreferencesString(mContext, PRIVACYPOLICY_URL, privacyUrl.toString())
                                }
                                if (urlList[i]?.key.equals("terms-and-conditions")) {
                                    termsUrl = urlList[i]!!.url
                                    savePreferencesString(mContext, TERMS_URL, termsUrl.toString())
                                }
                                i++
                            }
                        }
                    }
                }
            })
        } else {
            // Offline, nothing is fetched, and the rows keep using whatever URLs earlier sessions
            // saved.
            Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }


    /** Whether the status the server last accepted, as stored, is "available". */
    private fun lastAcceptedAvailable() = getPreferencesString(mContext, AVAILIABLE_STATUS) == "available"

    /**
     * Shows progress, then posts CurrentStatus with the requested text. The stored status changes
     * only when the reply succeeds, so lastAcceptedAvailable keeps reporting the previous status
     * until the server accepts the change.
     */
    private fun updateAvailbleStatus(status: String) {
        if (isOnline(mContext)) {
            showProgress(mContext)
            val input = CurrentStatus(status)
            val apiInterface = MyRetrofit.getRetrofit(mContext)
            val call: Call<ResponseBody> = apiInterface.changeStatusApi(input)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(mContext)
                    // Setting isChecked here fires the switch listener, but the new value equals
                    // the stored status, so no second request is sent.
                    binding.tvUpdateStatus.isChecked = lastAcceptedAvailable()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    disMissProgressDialog(mContext)
                    if (response.isSuccessful) {
                        Toast.makeText(mContext, "Your current status has been changed", Toast.LENGTH_SHORT).show()
                        // The status is saved only after success; saving it before the request
                        // would leave no earlier value to restore the switch to when the server
                        // refuses.
                        savePreferencesString(mContext, AVAILIABLE_STATUS, status)
                    } else {
                        val gson = GsonBuilder().create()
                        val error: ApiError
                        // The switch is reset before the error body is parsed, so it goes back to
                        // the stored status even if parsing throws and the generic message is
                        // shown.
                        binding.tvUpdateStatus.isChecked = lastAcceptedAvailable()
                        try {
                            val responseData = response.errorBody()!!.string()
                            error = gson.fromJson(responseData, ApiError::class.java)
                            Toast.makeText(mContext, error.message().toString(), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(mContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else {
            // When there is no connection the toggle is undone at once, because no request is made
            // that could change the stored status.
            binding.tvUpdateStatus.isChecked = lastAcceptedAvailable()
            Toast.makeText(mContext, resources.getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        }
    }

}
