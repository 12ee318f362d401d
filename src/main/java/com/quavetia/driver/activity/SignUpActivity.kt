/*
 * Runs a driver sign-up screen: it checks the typed fields, takes an address from Map, picks and
 * shrinks a profile photo, and asks the server to send an OTP before moving on to
 * VerificationActivity with every value. onCreate wires the click listeners and text watchers, and
 * starts a background fetch that stores the policy and terms URLs in preferences for later clicks.
 * Address data comes back through onActivityResult into the address fields and the edit texts.
 * Image results go through compressImage and leave a path in imgeFile, which checkValidation
 * requires before resendOtp may run.
 */
package com.quavetia.driver.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivitySignUpBinding
import com.quavetia.driver.request.OtpSendRequest
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.url.UrlResponse
import com.quavetia.driver.retrofit.ApiInterface
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.RealPathUtil
import com.quavetia.driver.utils.CommonUtilsKt.Companion.disMissProgressDialog
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isOnline
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isValidEmail
import com.quavetia.driver.utils.CommonUtilsKt.Companion.savePreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.showProgress

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AppConstant

/**
 * Acts as its own View.OnClickListener, so the one onClick method below handles every view that
 * setListner registers, told apart by view id.
 */
class SignUpActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate by setContentView; every view access in this class goes through it, so
     * nothing that touches binding may run before that call.
     */
    private lateinit var binding: ActivitySignUpBinding

    /**
     * Used for both the Map and the LoginActivity launches, so a result from either one reaches
     * the same address branch in onActivityResult.
     */
    private val REQUEST_CODE : Int = 101
    /**
     * Copied from cbDriver only when sign-up passes validation, then forwarded as the
     * "isBackgroundCheck" extra.
     */
    private var isBackgroundChek : Boolean = false

    /**
     * Two-state flag for the password eye icon; only "isHidden" and "isShow" are ever stored, and
     * it starts hidden, so the first tap reveals the text.
     */
    private var isShow : String = "isHidden"

    private var isShowConfirm : String = "isHidden"

    /**
     * The address fields below are filled only from the Map result in onActivityResult and stay
     * empty until an address is picked there.
     */
    private var  addressLine2 : String = ""
    private var  addressLine : String = ""
    private var  state : String = ""
    private var  city : String = ""
    private var  country : String = ""
    private var  postalCode : String = ""
    /**
     * lat and lng are never taken from the edit texts, so a hand-typed address is forwarded with
     * whatever these last held, empty at first.
     */
    private var  lat : String = ""
    private var  lng : String = ""

    //get Image
    val CAMERA_REQUEST = 103
    /**
     * Request codes for the picker dialog in openImagePicker; onActivityResult tells the camera
     * and gallery results apart with them.
     */
    val GALLERY_REQUEST = 102
    /**
     * Set by createImageFile just before the camera is launched and read back when CAMERA_REQUEST
     * returns, because the full-size photo is written to this file rather than returned in the
     * Intent.
     */
    var imageFilePath = ""
    /**
     * FileProvider Uri for the same file as imageFilePath, passed to the camera as EXTRA_OUTPUT.
     */
    var outputFileUri: Uri? = null
    val MY_PERMISSIONS_REQUEST_CAMERA = 102
    val MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 103

    //Upload Image
    private var SELECT_FILE = 1
    /**
     * Path of the last compressed camera photo, the file that compressImage wrote.
     */
    private var compressedImage = ""
    /**
     * Holds either a compressed file path or, after the selectPicture route, only a timestamped
     * name; checkValidation blocks sign-up while it is empty, and it is forwarded as the IMAGE
     * extra.
     */
    private var imgeFile = ""
    /**
     * Request codes 0 here and SELECT_FILE 1 belong to cameraIntent and galleryIntent, whose
     * results take the thumbnail path in onActivityResult.
     */
    private var REQUEST_CAMERA = 0
    private var capturedImageUri: Uri? = null

    /**
     * The layout is bound first because setListner and addTextWatcher both use binding; getUrlApi
     * runs asynchronously and only fills preferences read by the privacy and terms clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        setListner()
        getUrlApi()
        addTextWatcher()
    }

    /**
     * Only views registered here ever reach onClick; its when branches match these ids, and
     * etAddress taps are not routed through here.
     */
    private fun setListner() {
        binding.ivBack.setOnClickListener(this)
        binding.tvHave.setOnClickListener(this)
        binding.btSignUp.setOnClickListener(this)
        binding.rlAddress.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivShowConfirm.setOnClickListener(this)
        binding.ivShowPass.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.flImage.setOnClickListener(this)
    }

    private fun checkValidation() : Boolean{
        if (binding.etFName.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.enter_fname,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etFName.text.toString().trim().length < 3) {
            Snackbar.make(findViewById(android.R.id.content),R.string.valid_fname,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etLName.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.please_enter_lname,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etLName.text.toString().trim().length < 3) {
            Snackbar.make(findViewById(android.R.id.content),R.string.valid_lname,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etEmail.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_email,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (!isValidEmail(binding.etEmail.text.toString())) {
            Snackbar.make(findViewById(android.R.id.content),R.string.valid_email,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etAddress.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_address,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etState.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_state,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etCity.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_city,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etPostal.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_postal,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etNumber.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_enter_num,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etPassword.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.enter_pass,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etPassword.text.toString().length < 6) {
            Snackbar.make(findViewById(android.R.id.content),R.string.password_valid,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etConfirm.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.enter_pass,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (binding.etConfirm.text.toString() != binding.etPassword.text.toString()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.password_match,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else if (imgeFile.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content),R.string.pls_select_image,Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }else {
            return true
        }
    }

    /**
     * Each watcher resets its field's text colour, icon and background to the normal style on
     * every change, so any error style on a field clears as soon as it is edited.
     */
    private fun addTextWatcher() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // onTextChanged also fires for setText, so the address fields filled from
            // onActivityResult get reset to the normal style too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etEmail.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivEmail.setImageResource(R.mipmap.email_ic)
                binding.rlEmail.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPassword.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivPass.setImageResource(R.mipmap.password_ic)
                binding.rlPassword.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etConfirm.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivConfirmPass.setImageResource(R.mipmap.password_ic)
                binding.rlConfirmPass.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etAddress.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivAddress.setImageResource(R.mipmap.location_ic)
                binding.rlAddress.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAddress2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etAddress2.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivAddress2.setImageResource(R.mipmap.location_ic)
                binding.rlAddress2.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etFName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etFName.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivFName.setImageResource(R.mipmap.user_ic)
                binding.rlFName.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etLName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etLName.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivLName.setImageResource(R.mipmap.user_ic)
                binding.rlLName.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etNumber.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivCall.setImageResource(R.mipmap.phone_ic)
                binding.rlNumber.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etState.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivState.setImageResource(R.mipmap.state_ic)
                binding.rlState.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etCity.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivCity.setImageResource(R.mipmap.city_ic)
                binding.rlCity.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPostal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPostal.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                binding.ivPostal.setImageResource(R.mipmap.area_ic)
                binding.rlPostal.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etUnitNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etUnitNumber.setTextColor(ContextCompat.getColor(this@SignUpActivity, R.color.black))
                // The unit number field reuses the same area icon as the postal code field.
                binding.ivUnitNumber.setImageResource(R.mipmap.area_ic)
                binding.rlUnitNumber.setBackgroundResource(R.drawable.bg_edit)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * v is nullable; a null view yields a null id that matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {

            R.id.btSignUp -> {
                if (checkValidation()) {
                    // The checkbox is read only here, after validation passes, so changing it
                    // later has no effect until sign-up is tapped again.
                    isBackgroundChek = binding.cbDriver.isChecked
                    // The number is "+" plus the picker's code plus the raw field text, with
                    // nothing stripped; code 1 with "5551234567" gives "+15551234567".
                    resendOtp("+" + binding.countryCodePicker.selectedCountryCode + binding.etNumber.text)
                }
            }
            R.id.rlAddress ->{
                // The picked address comes back through the REQUEST_CODE branch of
                // onActivityResult, which copies its extras into the fields.
                startActivityForResult(Intent( this , Map::class.java),REQUEST_CODE)
            }
            R.id.tvLogin ->{
                // Shares REQUEST_CODE, so any result Intent LoginActivity returns is read by the
                // address branch as if it came from Map.
                startActivityForResult(Intent( this , LoginActivity::class.java),REQUEST_CODE)
            }
            R.id.flImage ->{
                // From API 33 the legacy storage permissions requested below no longer apply, so
                // the picker opens without checking them; the camera entry asks for its own.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImagePicker()
                } else {
                    // Below API 33 the camera and both storage grants must already be held;
                    // otherwise requestPermission asks for all three, and
                    // onRequestPermissionsResult reopens the picker once they are granted.
                    if (checkPermission())
                        openImagePicker()
                    else
                        requestPermission()
                }
            }
            R.id.tvPrivacy -> {
                // The URL is read from preferences written by getUrlApi, so it depends on that
                // fetch having succeeded at some earlier point.
                startActivity(Intent(this,
                    WebViewActivity::class.java).putExtra("url", getPreferencesString(this,
                    AppConstant.PRIVACYPOLICY_URL)).putExtra(AppConstant.ISFROM,"Privacy Policy"))
            }
            R.id.tvTerms -> {
                startActivity(Intent(this,
                    WebViewActivity::class.java).putExtra("url", getPreferencesString(this,
                    AppConstant.TERMS_URL)).putExtra(AppConstant.ISFROM,"Terms and Condition"))
            }
            R.id.ivBack -> {
                finish()
            }
            R.id.ivShowPass -> {
                // HideReturnsTransformationMethod shows the password as plain text, and
                // PasswordTransformationMethod masks it again; the icon and the flag switch
                // together.
                if (isShow == "isHidden")
                {
                    binding.ivShowPass.setImageResource(R.mipmap.eye_one_ic)
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShow = "isShow"
                }else{
                    binding.ivShowPass.setImageResource(R.mipmap.eye_icon_off)
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShow = "isHidden"
                }
            }
            R.id.ivShowConfirm -> {
                // Same two-state toggle as the password field, kept in its own flag so the two
                // fields can be shown or hidden independently.
                if (isShowConfirm == "isHidden")
                {
                    binding.ivShowConfirm.setImageResource(R.mipmap.eye_one_ic)
                    binding.etConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    isShowConfirm = "isShow"
                }else{
                    binding.ivShowConfirm.setImageResource(R.mipmap.eye_icon_off)
                    binding.etConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                    isShowConfirm = "isHidden"
                }
            }
        }
    }

    /**
     * Two separate if chains run on each result: the first handles REQUEST_CODE and SELECT_FILE,
     * the second the camera and gallery codes. Only the CAMERA_REQUEST and GALLERY_REQUEST
     * branches check resultCode, so the other branches run even when the user cancels.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // getStringExtra returns null for a missing key, and Kotlin's toString on null gives
            // the text "null"; a missing "city" therefore puts "null" into etCity, while
            // place_name is passed to setText unconverted.
            if (data != null) {
                val place_name = data.getStringExtra("place_name")
                city = data.getStringExtra("city").toString()
                addressLine = data.getStringExtra("addressLine").toString()
                addressLine2 = data.getStringExtra("addressLine2").toString()
                state = data.getStringExtra("state").toString()
                country = data.getStringExtra("country").toString()
                postalCode = data.getStringExtra("postalCode").toString()
                lat = data.getStringExtra("lat").toString()
                lng = data.getStringExtra("lng").toString()
                // Each setText fires that field's TextWatcher, which restores the field's normal
                // style.
                binding.etCity.setText(city)
                binding.etPostal.setText(postalCode)
                binding.etState.setText(state)
                binding.etAddress.setText(place_name)
                binding.etAddress2.setText(addressLine2)
            }
        }else if (requestCode == SELECT_FILE){
            // data may be null here; onSelectFromGalleryResult does nothing in that case.
            onSelectFromGalleryResult(data)
        }

        // This branch runs whatever the resultCode; cameraIntent's small bitmap comes back in the
        // Intent's extras rather than in a file.
        if (requestCode == REQUEST_CAMERA) {
            onCaptureImageResult(data!!)
        }else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                compressedImage = compressImage(imageFilePath)
                imgeFile = File(compressedImage).absolutePath
                Glide.with(this).load(imgeFile).apply(RequestOptions().placeholder(R.mipmap.download).error(R.mipmap.download)).into(binding.ivProfile)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        }else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            // The gallery Uri is turned into a file path by RealPathUtil; that path is compressed
            // into a new file, which becomes imgeFile and is shown in ivProfile.
            val uri: Uri? = data!!.data
            try {
                val realpath: String = RealPathUtil.getPath(this, uri)
                val compressedImage = compressImage(realpath)
                var file = File(compressedImage)
                imgeFile = File(compressedImage).absolutePath
                Glide.with(this).load(file.absolutePath).apply(RequestOptions().placeholder(R.mipmap.download).error(R.mipmap.download)).into(
                    binding.ivProfile
                )
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a three-item AlertDialog and matches the tapped item by comparing label strings;
     * "cancel" matches neither branch, so it only closes the dialog. Its permission requests use
     * codes 1 and 2, and onRequestPermissionsResult does not check the code, so a full grant opens
     * openImagePicker rather than returning here.
     */
    private fun selectPicture() {
        /* AlertDialog showing camera and gallery options */
        val items: Array<CharSequence> = arrayOf(getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(this.resources.getString(R.string.select_photo_from))
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.take_photo)) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1
                    )
                }
            } else if (items[item] == getString(R.string.choose_gallery)) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    galleryIntent()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 2
                    )
                }
            }
        }
        builder.show()
    }

    /**
     * ACTION_GET_CONTENT wrapped in a chooser; the chosen image returns under SELECT_FILE to
     * onSelectFromGalleryResult.
     */
    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select File"),
            SELECT_FILE
        )
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera returns only a small bitmap in the "data" extra,
     * which onCaptureImageResult reads.
     */
    private fun cameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(
            intent,
            REQUEST_CAMERA
        )
    }

    /**
     * Fetches a list of key and URL pairs and stores three of them in preferences under fixed
     * keys: "about", "privacy-policy" and "terms-and-conditions", matched exactly and with case.
     * Other keys are ignored. If a key appears twice, the later entry overwrites the earlier one.
     * When offline, only a toast is shown, and earlier stored URLs stay as they were.
     */
    private fun getUrlApi(){
        if (isOnline(this))
        {
            val retrofit: ApiInterface = MyRetrofit.getRetrofit(this)

            retrofit.getOtherInfo().enqueue(object :Callback<UrlResponse>{
                override fun onResponse(
                    call: Call<UrlResponse>,
                    response: Response<UrlResponse>,
                ) {
                    disMissProgressDialog(this@SignUpActivity)
                    if (response.isSuccessful) {
                        if (response.body()?.data != null) {
                            val data = response.body()?.data
                            // The loop walks by index; an entry that is null has a null key, and
                            // String?.equals returns false for null, so the entry is skipped.
                            for (i in 0 until response.body()?.data!!.size) {
                                if (data!![i]?.key.equals("about")) {
                                    savePreferencesString(
                                        this@SignUpActivity,
                                        AppConstant.ABOUT_URL,
                                        data[i]!!.url.toString()
                                    )
                                }
                                if (data!![i]?.key.equals("privacy-policy")) {
                                    savePreferencesString(
                                        this@SignUpActivity,
                                        AppConstant.PRIVACYPOLICY_URL,
                                        data[i]!!.url.toString()
                                    )
                                }
                                if (data!![i]?.key.equals("terms-and-conditions")) {
                                    savePreferencesString(
                                        this@SignUpActivity,
                                        AppConstant.TERMS_URL,
                                        data[i]!!.url.toString()
                                    )
                                }
                            }
                        }
                    }
                }

                // A network or parse failure shows a toast, and the stored URLs keep whatever
                // values they already had.
                override fun onFailure(call: Call<UrlResponse>, t: Throwable) {
                    Toast.makeText(this@SignUpActivity,resources.getString(R.string.something_went),Toast.LENGTH_SHORT).show()
                }
            })
        }else
            Toast.makeText(this,resources.getString(R.string.check_internet),Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the returned bitmap directly in ivProfile; imgeFile gets only a name built from the
     * "yyyyMMdd_HHmmss" pattern plus ".jpg", not the path of a written file. Any exception, such
     * as missing extras, is printed and leaves imgeFile as it was.
     */
    private fun onCaptureImageResult(data: Intent) {
        try {
            val thumbnail = data.extras!!["data"] as Bitmap?
            val bytes = ByteArrayOutputStream()
            thumbnail!!.compress(Bitmap.CompressFormat.PNG, 90, bytes)
            val thumb = Bitmap.createScaledBitmap(thumbnail, 100, 100, true)
            binding.ivProfile.setImageBitmap(thumbnail)
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            imgeFile = "$timeStamp.jpg"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the full bitmap through MediaStore and shows it, then gives imgeFile the same
     * timestamped name as the camera thumbnail path; a failed load leaves imgeFile unchanged, so
     * validation keeps asking for an image.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        if (data != null) {
            try {
                val bm = MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, data.data)
                val bytes = ByteArrayOutputStream()
                bm!!.compress(Bitmap.CompressFormat.PNG, 90, bytes)
                val thumb = Bitmap.createScaledBitmap(bm, 100, 100, true)
                binding.ivProfile.setImageBitmap(bm)
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                imgeFile = "$timeStamp.jpg"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses request code 123, the same one the camera-only request in openImagePicker uses; both
     * results are handled by onRequestPermissionsResult by position.
     */
    fun requestPermission() {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(
            this, PERMISSIONS, 123
        )
    }

    /**
     * Before API 23 permissions are granted at install time, so this returns true; from API 23 it
     * needs all three runtime grants.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
         else return true
    }

    /**
     * Shows a borderless full-width dialog with camera and gallery entries; each entry dismisses
     * the dialog before starting its own flow.
     */
    fun openImagePicker() {
        val pictureDialog = Dialog(this)
        pictureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pictureDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pictureDialog.setContentView(R.layout.dialog_image_picker)
        pictureDialog.show()
        pictureDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pictureDialog.show()
        // The results are assigned to non-null TextView types, so a layout without these ids would
        // throw here.
        val tvCamera: TextView = pictureDialog.findViewById(R.id.tv_camera)
        val tvGallery: TextView = pictureDialog.findViewById(R.id.tv_gallery)

        tvCamera.setOnClickListener(View.OnClickListener {
            pictureDialog.dismiss()
            // Launching the camera while the declared CAMERA permission is ungranted throws, so it
            // is asked for first and the picker opens again once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 123)
                return@OnClickListener
            }
            // If no app handles the capture intent, or createImageFile throws and leaves photoFile
            // null, nothing is launched and the user gets no message.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent.resolveActivity(packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                }
                if (photoFile != null) {
                    // FileProvider needs a provider declared with the authority packageName +
                    // ".provider" whose paths cover the pictures directory; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    outputFileUri = FileProvider.getUriForFile(this, packageName + ".provider", photoFile)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    startActivityForResult(cameraIntent, CAMERA_REQUEST)
                }
            }
        })
        tvGallery.setOnClickListener(View.OnClickListener {
            pictureDialog.dismiss()
            try {
                // The catch covers the case where no app handles ACTION_PICK on external images,
                // which makes startActivityForResult throw ActivityNotFoundException.
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.setType("image/*")
                startActivityForResult(galleryIntent,  GALLERY_REQUEST)
            } catch (e: java.lang.Exception) {
                Toast.makeText(this, "No Gallery Found..", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Creates an empty file in the app's external pictures directory; createTempFile adds random
     * digits between the "IMG_" plus timestamp prefix and ".jpg". It stores the path in
     * imageFilePath as a side effect, which the CAMERA_REQUEST branch reads. If
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        imageFilePath = image.absolutePath
        return image
    }

    /**
     * An empty grantResults means the request was interrupted, so nothing is done. Indices 0 to 2
     * follow the order used in requestPermission; the camera entry's request has index 0 alone.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size != 0) {
            val CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            // Results are read by position only; for the code-2 storage request from
            // selectPicture, index 0 is the write-storage result. Three results such as granted,
            // denied, granted show the toast.
            val ReadExternalFile = grantResults.size < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED
            val WriteExternalFIle = grantResults.size < 3 || grantResults[2] == PackageManager.PERMISSION_GRANTED
            if (CameraPermission && ReadExternalFile && WriteExternalFIle) {
                // Reopening the picker means the user has to tap the camera or gallery entry
                // again.
                openImagePicker()
            } else {
                Toast.makeText(this, getString(R.string.msg_incomplete_permission), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } /*Method to compress image*/

    /**
     * Shrinks an image file so it fits inside 612×816, decodes it with subsampling, scales it onto
     * an exact-size canvas, rotates it by its EXIF tag and writes it as JPEG at quality 80 to a
     * new temp file, whose path it returns. The input string goes through getRealPathFromURI
     * before decoding.
     */
    @Throws(IOException::class)
    fun compressImage(imageUri: String): String {
        val filePath: String = getRealPathFromURI(imageUri)
        var scaledBitmap: Bitmap? = null

        val options = BitmapFactory.Options()

        options.inJustDecodeBounds = true // by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        // you try the use the bitmap here, you will get null.
        var bmp: Bitmap? = BitmapFactory.decodeFile(filePath, options)
        // These are the stored dimensions before any EXIF rotation, so a portrait photo stored as
        // landscape is sized as landscape here and turned upright later.
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        val imgRatio = actualWidth.toFloat() / actualHeight
        val maxHeight = 816.0f
        val maxWidth = 612.0f
        val maxRatio = maxWidth / maxHeight
        // Fits the image inside 612×816 without changing its shape. Example: a 4000×3000 landscape
        // photo gives imgRatio 1.33, which is above maxRatio 0.75, so the height becomes
        // 612/4000×3000 = 459 and the width becomes 612. An image already inside both limits keeps
        // its size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Portrait example: 2000×4000 gives imgRatio 0.5, below 0.75, so the width becomes
            // 816/4000×2000 = 408 and the height 816. A 3000×4000 photo has imgRatio exactly 0.75
            // and takes the else branch, becoming 612×816.
            if (imgRatio < maxRatio) {
                actualWidth = (maxHeight / actualHeight * actualWidth).toInt()
                actualHeight = maxHeight.toInt()
            } else if (imgRatio > maxRatio) {
                actualHeight = (maxWidth / actualWidth * actualHeight).toInt()
                actualWidth = maxWidth.toInt()
            } else {
                actualHeight = maxHeight.toInt()
                actualWidth = maxWidth.toInt()
            }
        }
        // The sample size makes the decoder skip pixels so the full photo never has to be held in
        // memory; the canvas scaling below fixes the remaining size difference.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        // Gives the decoder a 16 KB scratch buffer for this decode.
        options.inTempStorage = ByteArray(16 * 1024)
        try { //          load the bitmap from its path
            // If this decode runs out of memory, bmp keeps the value from the bounds-only decode,
            // which is null.
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        try {
            // An ARGB_8888 bitmap uses 4 bytes per pixel, so a 612×459 target takes about 1.1 MB.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // After the full decode, outWidth and outHeight hold the decoded size. The decoder rounds
        // inSampleSize down to a power of 2, so for 4000×3000 a sample size of 7 decodes at 4 to
        // 1000×750, and ratioX is 612/1000 = 0.612.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        // Centring the bitmap on the middle point and scaling about that same point makes it fill
        // the target exactly: with 1000×750 and ratio 0.612, the left edge at 306−500 = −194 maps
        // to 306 + (−194−306)×0.612 = 0.
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(bmp!!, middleX - bmp!!.width / 2, middleY - bmp!!.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(filePath)
            // These are the EXIF orientation values for rotating 90, 180 and 270 degrees; a
            // missing tag reads as 0, and any other value, flips included, leaves the identity
            // matrix. The 90 and 270 cases swap width and height, so 612×459 becomes 459×612.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            Log.d("EXIF", "Exif: $orientation")
            val matrix = Matrix()
            if (orientation == 6) {
                matrix.postRotate(90f)
                Log.d("EXIF", "Exif: $orientation")
            } else if (orientation == 3) {
                matrix.postRotate(180f)
                Log.d("EXIF", "Exif: $orientation")
            } else if (orientation == 8) {
                matrix.postRotate(270f)
                Log.d("EXIF", "Exif: $orientation")
            }
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap!!.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val out: FileOutputStream?
        val filename = getFilename()
        try {
            out = FileOutputStream(filename)

//          write the compressed bitmap at the destination specified by filename.
            scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return filename
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, so the decoded image stays
     * at least about as large as the target on its tighter side, then raises the value until the
     * pixel count is no more than twice the target's. Example: 4000×3000 with target 612×459 gives
     * round(6.54) = 7 on both sides; 12,000,000/49 = 244,897 is below the cap 612×459×2 = 561,816,
     * so 7 is returned. An image already within the target returns 1 unless the cap loop raises
     * it.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(
                height / reqHeight.toFloat()
            )
            val widthRatio = Math.round(
                width / reqWidth.toFloat()
            )
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        val totalPixels = width * height
        val totalReqPixelsCap = reqWidth * reqHeight * 2
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    /**
     * For a content Uri, returns the MediaStore DATA column of the first row. A plain file path
     * has no content scheme, so no provider is found, the query returns null, and the Uri's path
     * is returned: "/storage/x.jpg" parses to that same path.
     */
    fun getRealPathFromURI(contentURI: String): String {
        val contentUri: Uri = Uri.parse(contentURI)
        val cursor: Cursor? = contentResolver.query(contentUri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
        return if (cursor == null) {
            contentUri.path!!
        } else {
            cursor.moveToFirst()
            val index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(index)
        }
    }

    /**
     * Works like createImageFile but does not touch imageFilePath, so the camera's original
     * capture path is kept while the compressed copy goes to this new file.
     */
    @Throws(IOException::class)
    fun getFilename(): String {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        return file.absolutePath
    }

    /**
     * Sends the full number and the raw email text in an OtpSendRequest, with a progress dialog
     * shown while the call runs. On success, all form values are forwarded to
     * VerificationActivity. On an HTTP error, the message is taken from the error body parsed as
     * ApiError. A network failure shows a generic toast. When offline, only a Snackbar is shown
     * and no request is sent.
     */
    private fun resendOtp(number: String){
        if (isOnline(this))
        {
            showProgress(this)
            val request = OtpSendRequest(number,binding.etEmail.text.toString())
            val retrofit: ApiInterface = MyRetrofit.getRetrofit(this)

            retrofit.sendOtp(request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The dialog is dismissed before the branch, so it closes for both success and
                    // error responses.
                    disMissProgressDialog(applicationContext)
                    if (response.isSuccessful){
                        Toast.makeText(this@SignUpActivity, "OTP has been sends", Toast.LENGTH_SHORT).show()
                        // Putting an extra under a key that is already set replaces its value, so
                        // CITY is written twice with the same text and ISFROM arrives as
                        // "register", not "signup". USER_ADDRESS, latitude, longitude and country
                        // come from the Map result fields, not from the edit texts. PHONE_NO is
                        // the bare number and "number" carries the full one with its code.
                        startActivity(Intent(this@SignUpActivity,
                            VerificationActivity::class.java).putExtra(AppConstant.FIRST_NAME,binding.etFName.text.toString())
                            .putExtra(AppConstant.LAST_NAME,binding.etLName.text.toString())
                            .putExtra(AppConstant.EMAIL,binding.etEmail.text.toString())
                            .putExtra(AppConstant.USER_ADDRESS,addressLine)
                            .putExtra(AppConstant.ADDRESS2,binding.etAddress2.text.toString())
                            .putExtra(AppConstant.STATE,binding.etState.text.toString())
                            .putExtra(AppConstant.UNIT_NUM,binding.etUnitNumber.text.toString())
                            .putExtra(AppConstant.POSTALCODE,binding.etPostal.text.toString())
                            .putExtra(AppConstant.CITY,binding.etCity.text.toString())
                            .putExtra(AppConstant.LATITUDE,lat)
                            .putExtra(AppConstant.LONGITUDE,lng)
                            .putExtra(AppConstant.CITY,binding.etCity.text.toString())
                            .putExtra(AppConstant.ISFROM,"signup")
                            .putExtra(AppConstant.COUNTRY,country)
                            .putExtra(AppConstant.PHONE_NO,binding.etNumber.text.toString())
                            .putExtra(AppConstant.COUNTRY_CODE, "+" + binding.countryCodePicker.selectedCountryCode)
                            .putExtra(AppConstant.PASSWORD,binding.etPassword.text.toString())
                            .putExtra(AppConstant.IMAGE,imgeFile)
                            .putExtra("number",
                        "+" + binding.countryCodePicker.selectedCountryCode + binding.etNumber.text)
                            .putExtra(AppConstant.ISFROM, "register")
                            .putExtra("isBackgroundCheck",isBackgroundChek)
                            .putExtra(AppConstant.CONF_PASSWORD, binding.etConfirm.text.toString()))
                    }else{
                        // The error body is a one-shot stream read here once; an empty body,
                        // unreadable JSON or a null message lands in the catch and shows the
                        // generic toast.
                        val gson = GsonBuilder().create()
                        try {
                            val error = gson.fromJson<ApiError>(
                                response.errorBody()!!.string(),
                                ApiError::class.java
                            )
                            Toast.makeText(this@SignUpActivity, error.message().toString(), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            // error body could not be read or parsed
                            Toast.makeText(this@SignUpActivity, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Runs for transport failures, such as no connection or a timeout, with no HTTP
                // response; the dialog is dismissed here as well, so it never stays on screen.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    disMissProgressDialog(applicationContext)
                    Toast.makeText(applicationContext,resources.getString(R.string.something_went),Toast.LENGTH_SHORT).show()
                }
            })
        }else
            Snackbar.make(findViewById(android.R.id.content),getString(R.string.check_internet),Snackbar.LENGTH_LONG).setActionTextColor(Color.RED).setActionTextColor(
                ContextCompat.getColor(this, R.color.orange)
            ).show()
    }
}
