/*
 * Shows the driver's profile from the profile API and opens screens to edit the profile, documents
 * or bank details. onCreate sets up the binding and the click handlers. onResume calls
 * getProfileData, and its callback stores the result in userData, saves the phone number and first
 * name to preferences, fills the text views and loads images with Glide. onClick reads userData to
 * build the edit intents, so its edit branches do nothing until a load has succeeded. Failures
 * show a snackbar or a toast, and the current fields stay on screen.
 */
package com.quavetia.driver.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityMyProfileBinding
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.profile.ProfileData
import com.quavetia.driver.response.profile.ProfileResponse
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

class MyProfileActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * This is assigned only in a successful profile response. The edit actions in onClick read it,
     * so they do nothing until a load has finished.
     */
    private lateinit var userData: ProfileData
    /**
     * Set in onCreate. onResume and the network callbacks run only after onCreate, so they always
     * find it assigned.
     */
    private lateinit var binding: ActivityMyProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)

        // Registers this activity as the listener for the back button and the three edit icons, so
        // all four clicks go to onClick.
        setListner()
    }

    private fun setListner() {
        binding.tvBack.setOnClickListener(this)
        binding.ivBankEdit.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.ivDocEdit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Back always works. For every other view the method returns while userData is unset,
        // because reading an unassigned lateinit throws UninitializedPropertyAccessException. A
        // null view also returns here before the data is loaded, and after the load it matches no
        // branch below.
        if (v?.id != R.id.tvBack && !::userData.isInitialized) return

        when (v?.id) {

            R.id.tvBack -> finish()

            R.id.ivEdit -> {
                val intent = Intent(this, EditProfileActivity::class.java)
                intent.putExtra(AppConstant.ISFROM, "edit")
                // The profile and document editors get the whole profile object, and ISFROM "edit"
                // tells them which mode to use.
                intent.putExtra("userData", userData)
                startActivity(intent)
            }

            R.id.ivDocEdit -> {
                val intent = Intent(this, DocumentInfoActivity::class.java)
                intent.putExtra(AppConstant.ISFROM, "edit")
                intent.putExtra("userData", userData)
                startActivity(intent)
            }

            R.id.ivBankEdit -> {
                val intent = Intent(this, AddBankInfoActivity::class.java)
                intent.putExtra(AppConstant.ISFROM, "edit")
                // The bank editor gets separate strings instead of the profile object. Kotlin's
                // toString on a null value gives the text "null", so a missing driver or field
                // arrives as "null". The "rounting" key carries ifscCode.
                intent.putExtra("bankAccountNo", userData.driver?.bankAccountNo.toString())
                intent.putExtra("bankName", userData.driver?.bankName.toString())
                intent.putExtra("accountHolderName", userData.driver?.accountHolderName.toString())
                intent.putExtra("rounting", userData.driver?.ifscCode.toString())
                intent.putExtra("sin_number", userData.driver?.sinNo.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Any value of from other than "resume" shows the progress dialog before the request.
     */
    private fun getProfileData(from: String) {

        if (isOnline(this)) {

            // No progress dialog when refreshing on resume
            if (from != "resume")
                showProgress(this)


            val retrofit = MyRetrofit.getRetrofit(this)

            // enqueue runs the request off the main thread. On Android, Retrofit delivers
            // onResponse and onFailure on the main thread, so the callbacks can update views
            // directly.
            retrofit.getProfileApi().enqueue(object : Callback<ProfileResponse> {
                override fun onResponse(
                    call: Call<ProfileResponse>,
                    response: Response<ProfileResponse>
                ) {

                    // The dialog is closed before the success check, so both the success path and
                    // the error path clear it.
                    disMissProgressDialog(this@MyProfileActivity)

                    if (response.isSuccessful) {

                        // A successful response with no data changes nothing. userData keeps its
                        // previous value, or stays unassigned on the first load.
                        if (response.body()?.data != null) {


                            // Each successful load replaces the profile, so later clicks send the
                            // newest data.
                            userData = response.body()?.data!!


                            // A null mobile number or first name is saved as the text "null",
                            // because toString is applied to the nullable value.
                            savePreferencesString(
                                this@MyProfileActivity,
                                AppConstant.USER_PHONE,
                                response.body()?.data?.driver?.mobileNumber.toString()
                            )
                            savePreferencesString(
                                this@MyProfileActivity,
                                AppConstant.FIRST_NAME,
                                response.body()?.data?.firstName.toString()
                            )


                            binding.tvFirstName.text = userData.firstName
                            binding.tvLastName.text = userData.lastName
                            binding.tvEmail.text = userData.email
                            binding.tvPhoneNumber.text = userData.mobileNumber


                            if (userData.driver?.unitNo != null) {


                                binding.tvAddress.text =
                                    userData.driver?.unitNo.toString() + " ," + userData.driver?.addressLine2
                                        .toString() + "," + userData.driver?.city + "," + userData.driver?.state
                                        .toString() + " " + userData.driver?.postalCode
                            } else {


                                binding.tvAddress.text =
                                    userData.driver?.addressLine2.toString() + " ," + userData.driver?.city.toString() + "," + userData.driver?.state +
                                            " " + userData.driver?.postalCode
                            }

                            binding.tvCity.text = userData.driver?.city.toString()
                            binding.tvAccountInformation.text =
                                userData.driver?.bankAccountNo.toString()
                            binding.tvSSNNumber.text = userData.driver?.sinNo.toString()


                            binding.tvModelNumber.text = userData.driver?.carNumber.toString()
                            binding.tvCarMake.text = userData.driver?.carModel.toString()
                            binding.tvColor.text = userData.driver?.carColor.toString()


                            binding.tvBankName.text = userData.driver?.bankName.toString()
                            binding.tvRoutingNum.text = userData.driver?.ifscCode.toString()
                            binding.tvBankHolderName.text =
                                userData.driver?.accountHolderName.toString()


                            // Only a non-empty relative path is loaded, prefixed with IMAGE_URL.
                            // The view is not cleared otherwise, so an image from an earlier load
                            // stays.
                            if (userData.imageUrl != null && !userData.imageUrl.isNullOrEmpty()) {
                                Glide.with(applicationContext)
                                    .load(AppConstant.IMAGE_URL + userData.imageUrl)
                                    .into(binding.ivProfile)
                            }

                            // When there is no driver record, the licence and insurance images are
                            // skipped and any earlier images stay.
                            if (userData.driver != null) {

                                if (userData.driver?.licenseFrontUrl != null && !userData.driver?.licenseFrontUrl.isNullOrEmpty()) {
                                    Glide.with(applicationContext)
                                        .load(AppConstant.IMAGE_URL + userData.driver?.licenseFrontUrl)
                                        .into(binding.ivFrontLic)
                                }

                                if (userData.driver?.licenseBackUrl != null && !userData.driver?.licenseBackUrl.isNullOrEmpty()) {
                                    Glide.with(applicationContext)
                                        .load(AppConstant.IMAGE_URL + userData.driver?.licenseBackUrl)
                                        .into(binding.ivBackLic)
                                }

                                if (userData.driver?.carInsuranceFrontUrl != null && !userData.driver?.carInsuranceFrontUrl.isNullOrEmpty()) {
                                    Glide.with(applicationContext)
                                        .load(AppConstant.IMAGE_URL + userData.driver?.carInsuranceFrontUrl)
                                        .into(binding.ivCarInsaurance)
                                }
                            }

                        }

                    } else {
                        // A non-2xx body is parsed as ApiError to show its message. A body that
                        // can't be read or isn't an ApiError shows the generic message.
                        val gson = GsonBuilder().create()
                        // If the error body is null, the !! throws, and reading or parsing the
                        // body can also throw. The catch below handles all of these with the
                        // generic message.
                        try {
                            val errorResponse =
                                gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            // The snackbar shows the server's message from the parsed ApiError on
                            // the root content view.
                            Snackbar.make(
                                findViewById(android.R.id.content),
                                errorResponse.message().toString(),
                                Snackbar.LENGTH_LONG
                            ).setActionTextColor(Color.RED)
                                .setActionTextColor(
                                    ContextCompat.getColor(
                                        this@MyProfileActivity,
                                        R.color.orange
                                    )
                                ).show()

                        } catch (e: Exception) {
                            Snackbar.make(
                                findViewById(android.R.id.content),
                                getString(R.string.something_went),
                                Snackbar.LENGTH_LONG
                            ).setActionTextColor(ContextCompat.getColor(this@MyProfileActivity, R.color.orange)).show()
                        }
                    }
                }

                // Runs when no HTTP response is available, for example on a network or parsing
                // failure. It closes the dialog and shows the generic message as a short toast.
                override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                    disMissProgressDialog(this@MyProfileActivity.applicationContext)

                    Toast.makeText(
                        this@MyProfileActivity.applicationContext,
                        this@MyProfileActivity.resources.getString(R.string.something_went),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            // While offline no request is sent. Only this snackbar appears, and the fields shown
            // stay as they were.
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.check_internet),
                Snackbar.LENGTH_LONG
            ).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.orange
                )
            ).show()

        }
    }

    override fun onResume() {
        super.onResume()

        // The profile reloads every time the screen returns to the foreground, including after the
        // edit screens close, so saved changes appear. Passing "resume" skips the progress dialog.
        getProfileData("resume")
    }
}
