/*
 * Fills the form from the serialized ProfileData only when ISFROM is "edit", and keeps country,
 * latitude and longitude in fields rather than in views. onActivityResult splits on the request
 * code: REQUEST_CODE brings the Map result into the address fields and those three values, and any
 * other code goes to the PhotoPicker, whose path becomes imgeFile and is previewed. Save runs
 * checkValidation, which reports the first failing rule. updateProfile then sends eleven text
 * parts plus a photo part, and the photo part is included only when a photo was picked. Success
 * finishes the activity.
 */
package com.quavetia.driver.activity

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
import com.quavetia.driver.databinding.ActivityEditProfileBinding
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.profile.ProfileData
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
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
 * Edits the profile passed as "userData": names, address (picked through Map) and photo, sent as
 * the multipart profile update; MyProfileActivity reloads on return.
 */
@Suppress("DEPRECATION")
class EditProfileActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Request code for the Map picker. Any other code that reaches onActivityResult is treated as
     * a photo result.
     */
    private val REQUEST_CODE = 101
    private val photoPicker = PhotoPicker(this)
    /**
     * Empty means no new photo was picked, so no profile_picture part is sent.
     */
    private var imgeFile = ""
    private var country = ""
    private var lat = ""
    private var lng = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        getData()
        binding.ivBack.setOnClickListener(this)
        binding.ivProfile.setOnClickListener(this)
        binding.etAddress.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    private fun getData() {
        // Any other launch, including one without the extra, leaves the form empty.
        if (intent.getStringExtra(AppConstant.ISFROM) != "edit") return
        // A null extra stops here, while a Serializable of another type throws ClassCastException
        // at this cast.
        val userData = intent.getSerializableExtra("userData") as ProfileData? ?: return
        binding.etFName.setText(userData.firstName)
        binding.etLName.setText(userData.lastName)
        // imageUrl is appended to AppConstant.IMAGE_URL. When it is null or empty, ivProfile keeps
        // whatever the layout gives it.
        if (!userData.imageUrl.isNullOrEmpty()) Glide.with(this).load(AppConstant.IMAGE_URL + userData.imageUrl).into(binding.ivProfile)
        // Without a driver record, the address fields stay blank and country, lat and lng stay
        // empty strings.
        val driver = userData.driver ?: return
        binding.etAddress.setText(driver.address)
        binding.etUnitNumber.setText(driver.unitNo)
        binding.etAddress2.setText(driver.addressLine2)
        binding.etCity.setText(driver.city)
        binding.etState.setText(driver.state)
        binding.etPostal.setText(driver.postalCode)
        country = driver.country ?: ""
        lat = driver.latitude ?: ""
        lng = driver.longitude ?: ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.ivProfile -> photoPicker.show()
            // The picked address comes back in onActivityResult under REQUEST_CODE.
            R.id.etAddress -> startActivityForResult(Intent(this, Map::class.java), REQUEST_CODE)
            R.id.tvSave -> if (checkValidation()) updateProfile()
        }
    }

    private fun checkValidation(): Boolean {
        // Rules are checked in order and only the first failure is shown. For example, a first
        // name "Al" passes the empty check but fails the length check, since 2 < 3.
        val message = when {
            binding.etFName.text.toString().trim().isEmpty() -> R.string.enter_fname
            binding.etFName.text.toString().trim().length < 3 -> R.string.valid_fname
            binding.etLName.text.toString().trim().isEmpty() -> R.string.please_enter_lname
            binding.etLName.text.toString().trim().length < 3 -> R.string.valid_lname
            binding.etAddress.text.toString().trim().isEmpty() -> R.string.pls_enter_address
            binding.etState.text.toString().trim().isEmpty() -> R.string.pls_enter_state
            binding.etCity.text.toString().trim().isEmpty() -> R.string.pls_enter_city
            binding.etPostal.text.toString().trim().isEmpty() -> R.string.pls_enter_postal
            else -> return true
        }
        showSnackbar(getString(message))
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // Leaving Map by back returns no data, so every field keeps its value.
            if (data != null) {
                // The Map result has no unit number, so etUnitNumber keeps what was typed.
                binding.etAddress.setText(data.getStringExtra("addressLine"))
                binding.etAddress2.setText(data.getStringExtra("addressLine2"))
                binding.etCity.setText(data.getStringExtra("city"))
                binding.etState.setText(data.getStringExtra("state"))
                binding.etPostal.setText(data.getStringExtra("postalCode"))
                country = data.getStringExtra("country") ?: ""
                lat = data.getStringExtra("lat") ?: ""
                lng = data.getStringExtra("lng") ?: ""
            }
        } else {
            // A null from photoOf leaves both imgeFile and the shown photo unchanged.
            photoPicker.photoOf(requestCode, resultCode, data)?.let {
                imgeFile = it
                Glide.with(this).load(imgeFile).into(binding.ivProfile)
            }
        }
    }

    private fun updateProfile() {
        if (!isOnline(this)) {
            showSnackbar(getString(R.string.check_internet))
            return
        }
        showProgress(this)
        val text = MediaType.parse("multipart/form-data")
        // Wraps each text value as its own request body with the shared media type.
        fun part(value: String) = RequestBody.create(text, value)
        var photo: MultipartBody.Part? = null
        if (imgeFile.isNotEmpty()) {
            val file = File(imgeFile)
            photo = MultipartBody.Part.createFormData("profile_picture", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        }
        // Argument order must match updateProfileApi's parameters. Only the two names are trimmed;
        // the other fields go as typed.
        MyRetrofit.getRetrofit(this).updateProfileApi(photo, part(binding.etFName.text.toString().trim()),
            part(binding.etLName.text.toString().trim()), part(binding.etAddress.text.toString()),
            part(binding.etAddress2.text.toString()), part(binding.etUnitNumber.text.toString()),
            part(binding.etCity.text.toString()), part(binding.etState.text.toString()), part(country),
            part(lat), part(lng), part(binding.etPostal.text.toString())).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                disMissProgressDialog(this@EditProfileActivity)
                if (response.isSuccessful) {
                    Toast.makeText(this@EditProfileActivity, getString(R.string.profile_updated), Toast.LENGTH_SHORT).show()
                    // Finishing sends no result back to the caller.
                    finish()
                } else {
                    try {
                        // The error body can be read only once. Malformed JSON falls to the catch,
                        // and a null parse shows nothing.
                        val error = GsonBuilder().create().fromJson(response.errorBody()?.string(), ApiError::class.java)
                        if (error != null) showSnackbar(error.message().toString())
                    } catch (e: Exception) {
                        showSnackbar(getString(R.string.something_went))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                disMissProgressDialog(this@EditProfileActivity)
                Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
            .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
    }
}
