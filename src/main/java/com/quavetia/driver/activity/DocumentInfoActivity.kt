/*
 * Collects a driver's car details and three document photos (licence front, licence back,
 * insurance), either during onboarding or when editing an existing profile, and uploads them as
 * one multipart request. In edit mode getData fills the form and previews from the profile's
 * stored image paths. Each add button records the target slot in `from` and opens a picker.
 * onActivityResult later reads `from` to store the processed local file path and show its preview.
 * checkValidation requires each slot to have either a new local file or an existing server path.
 * callUpdateDoc then sends the text fields plus only the newly chosen images and routes to the
 * next screen on success.
 */
package com.quavetia.driver.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityDocumentInfoBinding
import com.quavetia.driver.response.ApiError
import com.quavetia.driver.response.profile.ProfileData
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt
import com.quavetia.driver.utils.RealPathUtil
import com.theartofdev.edmodo.cropper.CropImage
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstant

/**
 * Serves as the single click listener for every button registered in setListner, so onClick
 * dispatches by view id.
 */
class DocumentInfoActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDocumentInfoBinding
    /**
     * The value "edit" switches on edit mode: the form is prefilled, and a successful upload just
     * finishes. Any other value, including the empty default, follows the onboarding path.
     */
    private var isFrom = ""
    /**
     * These three hold local paths of images processed in this session. Empty means nothing new
     * was picked, or the slot was deleted. Only these paths are uploaded by callUpdateDoc.
     */
    private var frontImage = ""
    private var backSideImage = ""
    private var insuranceImage = ""
    /**
     * Server-relative paths taken from the profile in edit mode. checkValidation accepts a slot
     * when either this or the matching local path is set, and the delete buttons clear both.
     */
    private var licenseFrontUrl = ""
    private var licenseBackUrl = ""
    private var carInsuranceFrontUrl = ""
    /**
     * Scratch holder for the latest processed file path before it is copied into the slot chosen
     * by `from`.
     */
    private var imgeFile = ""
    /**
     * Holds "front", "back" or "insaurance". Any value other than "front" or "insaurance",
     * including the empty default, makes onActivityResult store the image in the back slot.
     */
    private var from = ""
    private var userData: ProfileData? = null
    /**
     * MediaStore row created by selectPicture for a full-size capture. It is handed to the cropper
     * when request code 2 returns.
     */
    private var capturedImageUri: Uri? = null
    private var compressedImageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_info)
        // getData runs before addTextWatcher, so its prefill setText calls happen before any
        // watcher is attached and do not trigger them.
        getData()
        setListner()
        addTextWatcher()
    }

    private fun getData() {
        if (intent.getStringExtra(AppConstant.ISFROM) != null) {
            isFrom = intent.getStringExtra(AppConstant.ISFROM)!!
            if (isFrom.equals("edit", false)) {
                binding.tvDoc.text = getString(R.string.edit_doc)
                binding.btNext.text = getString(R.string.submit)
                // Edit mode requires a "userData" extra whose driver is non-null; otherwise the
                // `!!` on the next line throws.
                userData = intent.getSerializableExtra("userData") as ProfileData?
                val driverData = userData!!.driver!!
                binding.etCarName.setText(driverData.carModel)
                binding.etColor.setText(driverData.carColor)
                binding.etModelNum.setText(driverData.carNumber)
                if (driverData.licenseFrontUrl != null) {
                    // A non-null but empty path is still stored as "", so validation treats that
                    // document as missing and no preview or delete button is shown.
                    licenseFrontUrl = driverData.licenseFrontUrl.toString()
                    if (driverData.licenseFrontUrl != "") {
                        binding.ivFrontDelete.visibility = View.VISIBLE
                        // The stored value is relative, so AppConstant.IMAGE_URL is prefixed
                        // before Glide loads it asynchronously into the preview.
                        Glide.with(this).load(AppConstant.IMAGE_URL + licenseFrontUrl).into(binding.ivDocFront)
                    }
                }
                if (driverData.licenseBackUrl != null) {
                    licenseBackUrl = driverData.licenseBackUrl.toString()
                    if (driverData.licenseBackUrl != "") {
                        binding.ivBackdelete.visibility = View.VISIBLE
                        Glide.with(this).load(AppConstant.IMAGE_URL + licenseBackUrl).into(binding.ivBackDoc)
                    }
                }
                if (driverData.carInsuranceFrontUrl != null) {
                    carInsuranceFrontUrl = driverData.carInsuranceFrontUrl.toString()
                    if (driverData.carInsuranceFrontUrl != "") {
                        binding.ivInsuranceDelete.visibility = View.VISIBLE
                        Glide.with(this).load(AppConstant.IMAGE_URL + carInsuranceFrontUrl).into(binding.ivInsurance)
                    }
                }
            }
        }
    }


    /**
     * All eight clickable views share this activity as listener, so a new button also needs a
     * branch in onClick.
     */
    private fun setListner() {
        binding.ivBack.setOnClickListener(this)
        binding.btNext.setOnClickListener(this)
        binding.ivFrontAdd.setOnClickListener(this)
        binding.ivBackAdd.setOnClickListener(this)
        binding.ivFrontDelete.setOnClickListener(this)
        binding.ivBackdelete.setOnClickListener(this)
        binding.ivInsuranceAdd.setOnClickListener(this)
        binding.ivInsuranceDelete.setOnClickListener(this)

    }

    /**
     * Checks run top to bottom, and the first failing one shows its Snackbar and returns false, so
     * the user sees at most one message per tap.
     */
    private fun checkValidation(): Boolean {
        if (binding.etCarName.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_car_name, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (binding.etModelNum.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_car_model, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (binding.etColor.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_choose_color, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (binding.etColor.text.toString().trim().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_choose_color, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (frontImage.isEmpty() && licenseFrontUrl.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_front_driving, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (backSideImage.isEmpty() && licenseBackUrl.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_back_driving, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        } else if (insuranceImage.isEmpty() && carInsuranceFrontUrl.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.pls_enter_car_insurance, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
            return false
        }
        return true
    }

    /**
     * Each watcher sets black text, the default icon and the bg_edit background on every change,
     * whatever the content; the before and after hooks do nothing.
     */
    private fun addTextWatcher() {
        binding.etCarName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etCarName.setTextColor(ContextCompat.getColor(this@DocumentInfoActivity, R.color.black))
                binding.ivCarName.setImageResource(R.mipmap.car_ic)
                binding.rlCar.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etModelNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etModelNum.setTextColor(ContextCompat.getColor(this@DocumentInfoActivity, R.color.black))
                binding.ivModel.setImageResource(R.mipmap.car_ic)
                binding.rlModel.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etColor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etColor.setTextColor(ContextCompat.getColor(this@DocumentInfoActivity, R.color.black))
                binding.ivColor.setImageResource(R.mipmap.color_ic)
                binding.rlColor.setBackgroundResource(R.drawable.bg_edit)

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btNext -> {
                if (checkValidation()) {
                    // The driver id is read from preferences under AppConstant.DRIVER_ID and
                    // becomes the first argument of the upload call.
                    callUpdateDoc(CommonUtilsKt.getPreferencesString(this, AppConstant.DRIVER_ID))
                }
            }
            R.id.ivBack -> {
                finish()
            }
            R.id.ivFrontAdd -> {
                // `from` must be set before the picker opens, because the image arrives later in
                // onActivityResult, which reads it to pick the slot.
                from = "front"
                openImagePicker()
            }
            R.id.ivBackAdd -> {
                from = "back"
                openImagePicker()
            }
            R.id.ivInsuranceAdd -> {
                from = "insaurance"
                openImagePicker()
            }
            R.id.ivFrontDelete -> {
                // Clearing both the local and server path makes validation fail for this slot
                // until a new image is chosen. A later pick sets the preview and button visible
                // again.
                frontImage = ""
                licenseFrontUrl = ""
                binding.ivFrontDelete.visibility = View.GONE
                binding.ivDocFront.visibility = View.GONE
            }
            R.id.ivBackdelete -> {
                backSideImage = ""
                licenseBackUrl = ""
                binding.ivBackDoc.visibility = View.GONE
                binding.ivBackdelete.visibility = View.GONE
            }
            R.id.ivInsuranceDelete -> {
                insuranceImage = ""
                carInsuranceFrontUrl = ""
                binding.ivInsurance.visibility = View.GONE
                binding.ivInsuranceDelete.visibility = View.GONE
            }
        }
    }

    /**
     * An AlertDialog chooser: the camera branch writes into a new MediaStore row and returns with
     * request code 2, and the gallery branch uses request code 3.
     */
    private fun selectPicture() {
        val items: Array<CharSequence> =
                arrayOf(getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_photo_from))
        builder.setItems(items) { _, item ->
            if (items[item] == getString(R.string.take_photo)) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.TITLE, "temp.jpg")
                    // An empty MediaStore image row is inserted so the camera app writes the
                    // full-size photo there. Its URI is kept in a field for the later crop step.
                    capturedImageUri = applicationContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                    startActivityForResult(intent, 2)
                } else {
                    // When a permission is missing, request code 1 (camera) or 2 (gallery) is
                    // used. The grant handler reopens openImagePicker rather than this dialog.
                    requestPermissions(
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            1
                    )
                }
            } else if (items[item] == getString(R.string.choose_gallery)) {
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(pickPhoto, 3)
                } else {
                    requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            2
                    )
                }
            }
        }
        builder.show()
    }

    /**
     * Routes by request code: 2 starts the square crop, CAMERA_REQUEST and GALLERY_REQUEST
     * downscale via compressImage, and 203 downscales the crop via Compressor. Each stores the
     * result in the slot named by `from`. Non-OK results fall through without changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Forces a 1:1 crop; the cropped image comes back with request code 203.
                startActivityForResult(CropImage.activity(capturedImageUri)
                        .setAspectRatio(1, 1).getIntent(this), 203)
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                // imageFilePath was set by createImageFile before the capture intent started.
                // compressImage writes a new, smaller JPEG and returns its path, leaving the
                // capture file in place.
                compressedImage = compressImage(imageFilePath)
                imgeFile = File(compressedImage).absolutePath

                if (from.equals("front", false)) {
                    frontImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivDocFront)
                    binding.ivFrontDelete.visibility = View.VISIBLE
                    binding.ivDocFront.visibility = View.VISIBLE

                } else if (from.equals("insaurance", false)) {
                    insuranceImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivInsurance)
                    binding.ivInsuranceDelete.visibility = View.VISIBLE
                    binding.ivInsurance.visibility = View.VISIBLE
                } else {
                    backSideImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivBackDoc)
                    binding.ivBackdelete.visibility = View.VISIBLE
                    binding.ivBackDoc.visibility = View.VISIBLE
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            // A RESULT_OK gallery return must carry a data intent, or the `!!` throws.
            val uri = data!!.data
            try {
                // RealPathUtil turns the picked URI into a path string, which compressImage then
                // resolves and reads.
                val path = RealPathUtil.getPath(this, uri)
                val filePath = this.compressImage(path)
                val file = File(filePath)
                imgeFile = file.absolutePath
                if (from.equals("front", false)) {
                    frontImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivDocFront)
                    binding.ivFrontDelete.visibility = View.VISIBLE
                    binding.ivDocFront.visibility = View.VISIBLE

                } else if (from.equals("insaurance", false)) {
                    insuranceImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivInsurance)
                    binding.ivInsuranceDelete.visibility = View.VISIBLE
                    binding.ivInsurance.visibility = View.VISIBLE
                } else {
                    backSideImage = imgeFile
                    Glide.with(this).load(imgeFile).into(binding.ivBackDoc)
                    binding.ivBackdelete.visibility = View.VISIBLE
                    binding.ivBackDoc.visibility = View.VISIBLE
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 203 && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                try {
                    val imagePath = result.uri.toString()
                    val imagefile = imagePath.substring(7)
                    var compressedImageFile: File? = null
                    // Compressor writes a new JPEG fitted within 500×500 at quality 75. That
                    // file's path is what gets stored in the slot.
                    compressedImageFile = Compressor(this)
                            .setMaxWidth(500)
                            .setMaxHeight(500)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(File(imagefile))
                    val resizepath = compressedImageFile.toString()
                    val pro_image = BitmapFactory.decodeFile(resizepath)
                    val stream = ByteArrayOutputStream()
                    pro_image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    imgeFile = resizepath
                    if (from.equals("front", false)) {
                        frontImage = imgeFile
                        Glide.with(this).load(imgeFile).into(binding.ivDocFront)
                        binding.ivFrontDelete.visibility = View.VISIBLE
                        binding.ivDocFront.visibility = View.VISIBLE

                    } else if (from.equals("insaurance", false)) {
                        insuranceImage = imgeFile
                        Glide.with(this).load(imgeFile).into(binding.ivInsurance)
                        binding.ivInsuranceDelete.visibility = View.VISIBLE
                        binding.ivInsurance.visibility = View.VISIBLE
                    } else {
                        backSideImage = imgeFile
                        Glide.with(this).load(imgeFile).into(binding.ivBackDoc)
                        binding.ivBackdelete.visibility = View.VISIBLE
                        binding.ivBackDoc.visibility = View.VISIBLE
                    }
                } catch (e: IOException) {
                    // An IOException here is only logged: no toast is shown and the slot keeps its
                    // previous value.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * When offline, only a Snackbar is shown and no request is made. Otherwise the parts are
     * built, a progress dialog is shown, and the call is enqueued asynchronously. Both callbacks
     * dismiss the progress dialog.
     */
    private fun callUpdateDoc(driverId: String) {
        /**  CHECK NETWORK CONNECTION */
        if (CommonUtilsKt.isOnline(this@DocumentInfoActivity)) {

            /**  SHOW PROGRESSDIALOG */
            CommonUtilsKt.showProgress(this@DocumentInfoActivity)

            /**  car Model */
            val carModelType: MediaType? = MediaType.parse("multipart/form-data")
            // carModelBody carries the etModelNum text, while carNameBody and carColorBody carry
            // etCarName and etColor.
            val carModelBody: RequestBody =
                    RequestBody.create(carModelType, binding.etModelNum.text.toString())

            /**  CAR NAME */
            val carNameType: MediaType? = MediaType.parse("multipart/form-data")
            val carNameBody: RequestBody =
                    RequestBody.create(carNameType, binding.etCarName.text.toString())

            /**  CAR COLOR*/
            val carColorType: MediaType? = MediaType.parse("multipart/form-data")
            val carColorBody: RequestBody =
                    RequestBody.create(carColorType, binding.etColor.text.toString())


            /**  LICENCE IMAGE*/
            val licenceBody: MultipartBody.Part?
            if (frontImage.isNotEmpty()) {
                val licenceImage = File(frontImage)
                val imageBody = RequestBody.create(MediaType.parse("image/*"), licenceImage)
                licenceBody = MultipartBody.Part.createFormData("license", licenceImage.name, imageBody)
            } else {
                licenceBody = null
            }

            /**  LICENCE BACK IMAGE*/
            val licenceBackBody: MultipartBody.Part?
            if (backSideImage.isNotEmpty()) {
                val licenceImageBack = File(backSideImage)
                val imageBody = RequestBody.create(MediaType.parse("image/*"), licenceImageBack)
                licenceBackBody =
                        MultipartBody.Part.createFormData("license_back", licenceImageBack.name, imageBody)
            } else {
                licenceBackBody = null
            }

            /**  INSURANCE IMAGE*/
            val insuranceBody: MultipartBody.Part?
            if (insuranceImage.isNotEmpty()) {
                val insuranceImageFile = File(insuranceImage)
                val imageBody = RequestBody.create(MediaType.parse("image/*"), insuranceImageFile)
                insuranceBody =
                        MultipartBody.Part.createFormData("car_insurance_front", insuranceImageFile.name, imageBody)
            } else {
                insuranceBody = null
            }
            /**  API RESPONSE */
            val myRetrofit = MyRetrofit.getRetrofit(this)
            // Arguments are positional, so their order must match updateCarDoc's declared
            // parameters: id, licence front, licence back, insurance, model, name, colour.
            val call = myRetrofit.updateCarDoc(
                    driverId, licenceBody,
                    licenceBackBody,
                    insuranceBody,
                    carModelBody,
                    carNameBody,
                    carColorBody
            )
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    CommonUtilsKt.disMissProgressDialog(this@DocumentInfoActivity)
                    // In edit mode the screen just closes. In onboarding, DRIVER_DOC_VERIFIED is
                    // saved as true and AddBankInfoActivity opens, with finish() keeping this
                    // screen off the back stack.
                    if (response.isSuccessful) {
                        if (isFrom.equals("edit", false)) {
                            finish()
                        } else {
                            CommonUtilsKt.savePreferencesBoolean(this@DocumentInfoActivity, AppConstant.DRIVER_DOC_VERIFIED, true)
                            val intent = Intent(this@DocumentInfoActivity, AddBankInfoActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        val gson = GsonBuilder().create()
                        try {
                            // The error body is parsed as ApiError and its message is toasted; a
                            // body that cannot be read or parsed toasts the generic message.
                            val error: ApiError = gson.fromJson(response.errorBody()!!.string(), ApiError::class.java)
                            Toast.makeText(this@DocumentInfoActivity, error.message().toString(), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@DocumentInfoActivity, getString(R.string.something_went), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Covers transport failures; the form and chosen files stay as they are, so
                // tapping the button again retries the upload.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    CommonUtilsKt.disMissProgressDialog(this@DocumentInfoActivity)
                    Toast.makeText(applicationContext, resources.getString(R.string.something_went), Toast.LENGTH_SHORT)
                            .show()
                }
            })

        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.check_internet), Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.RED)
                    .setActionTextColor(ContextCompat.getColor(this@DocumentInfoActivity, R.color.orange)).show()
        }
    }


    /**
     * These codes differ from 2 and 203 used by the other branches, so each result reaches exactly
     * one branch of onActivityResult.
     */
    val CAMERA_REQUEST = 103
    val GALLERY_REQUEST = 102
    /**
     * Written by createImageFile just before the capture intent starts, and read when the
     * CAMERA_REQUEST result arrives.
     */
    var imageFilePath: String = ""
    /**
     * Latest output path of compressImage on the camera path.
     */
    private var compressedImage = ""
    /**
     * FileProvider content URI handed to the camera app as EXTRA_OUTPUT so it writes into the file
     * from createImageFile.
     */
    var outputFileUri: Uri? = null

    /**
     * Asks for all three permissions with code 123, the same code the camera prompt uses. On a
     * full grant, onRequestPermissionsResult reopens the picker.
     */
    fun requestPermission() {
        var permissions = arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(
                this,
                permissions,
                123
        )
    }

    /**
     * Below Android M this returns true without checking, since permissions there are granted at
     * install time.
     */
    fun checkPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (
                ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
    }

    fun openImagePicker() {

        // The picker dialog offers two actions, camera and gallery, and each one dismisses the
        // dialog before doing anything else.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_image_picker)
        dialog.show()
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        dialog.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            dialog.dismiss()
            // Launching the camera while the declared CAMERA permission is ungranted throws, so it
            // is asked for first and the picker opens again once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 123)
                return@setOnClickListener
            }
            val captureIntent = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
            )
            // If no app can handle the capture intent, nothing happens, and the dialog is already
            // gone.
            if (captureIntent.resolveActivity(packageManager) != null) {
                var photoFile: File? = null
                try {
                    // createImageFile also records imageFilePath. If it throws, photoFile stays
                    // null and no capture is launched.
                    photoFile = createImageFile()
                } catch (e: IOException) {
                    // Error occurred while creating the File
                }
                if (photoFile != null) {
                    // The authority packageName + ".provider" must match a FileProvider declared
                    // for a path that covers the app's external Pictures directory; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    outputFileUri = FileProvider.getUriForFile(
                            this,
                            packageName + ".provider",
                            photoFile
                    )
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    startActivityForResult(captureIntent, CAMERA_REQUEST)
                }
            }
        }
        dialog.findViewById<TextView>(R.id.tv_gallery).setOnClickListener {
            dialog.dismiss()
            try {
                // With no app to handle the pick, startActivityForResult throws
                // ActivityNotFoundException, which the catch turns into a toast.
                val galleryIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                galleryIntent.type = "image/*"
                startActivityForResult(galleryIntent, GALLERY_REQUEST)
            } catch (e: Exception) {
                Toast.makeText(this, "No Gallery Found..", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Creates an empty JPEG file for the camera to fill and records its path in imageFilePath as a
     * side effect, which the CAMERA_REQUEST branch depends on.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val imageFileName = "IMG_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
        ).format(Date()) + "_"
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between prefix and suffix, so two captures in the
        // same second get distinct names. If getExternalFilesDir returns null, the default temp
        // directory is used.
        val image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        )
        imageFilePath = image.absolutePath
        return image
    }

    /**
     * Every request code is handled alike. A non-empty result reopens the picker only when its
     * first three entries (or the camera entry's one) are PERMISSION_GRANTED; otherwise a
     * toast is shown.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var haveAllPermission = false
        if (grantResults.isNotEmpty()) {
            haveAllPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            // Example: a single-entry result [GRANTED] from the camera prompt passes, because the
            // size checks skip indexes 1 and 2. A result [GRANTED, DENIED, GRANTED] fails at index
            // 1.
            haveAllPermission = (grantResults.size < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED) && haveAllPermission
            haveAllPermission = (grantResults.size < 3 || grantResults[2] == PackageManager.PERMISSION_GRANTED) && haveAllPermission
            if (haveAllPermission) {
                openImagePicker()
            } else {
                Toast.makeText(this@DocumentInfoActivity, getString(R.string.msg_incomplete_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Decodes the image at the resolved path in two passes. It scales it to fit within 612×816
     * keeping its aspect ratio, applies the EXIF rotation, and writes a JPEG at quality 80 to a
     * new file whose path is returned. IOException can come from getFilename.
     */
    @Throws(IOException::class)
    fun compressImage(imageUri: String): String {
        val filePath = getRealPathFromURI(imageUri)
        var scaledBitmap: Bitmap? = null
        val options = BitmapFactory.Options()

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true
        // In this bounds-only pass decodeFile returns null, and only options.outWidth and
        // outHeight are filled.
        var bmp = BitmapFactory.decodeFile(filePath, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        val maxHeight = 816.0f
        val maxWidth = 612.0f
        // Example: a 4000×3000 photo gives imgRatio 1.333 against maxRatio 0.75.
        var imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = maxWidth / maxHeight

        //      width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // A narrower-than-bound image gets its height pinned to 816, and a wider one gets its
            // width pinned to 612. Example: 4000×3000 is wider, so imgRatio = 612/4000 = 0.153,
            // height = 0.153×3000 = 459, giving a 612×459 target.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight
                actualWidth = (imgRatio * actualWidth).toInt()
                actualHeight = maxHeight.toInt()
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth
                actualHeight = (imgRatio * actualHeight).toInt()
                actualWidth = maxWidth.toInt()
            } else {
                actualHeight = maxHeight.toInt()
                actualWidth = maxWidth.toInt()
            }
        }

        //      setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)

        //      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false

        //      this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true
        options.inInputShareable = true
        // A 16 KiB scratch buffer for the decoder in the second pass.
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            //          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        // After the full decode, outWidth and outHeight report the subsampled bitmap's size, so
        // these ratios map that size onto the target. Example: a 1000×750 decode gives 0.612 on
        // both axes for a 612×459 target.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f

        val scaleMatrix = Matrix()
        // The bitmap is drawn centred on the canvas middle, and the matrix scales about that same
        // point, so it exactly covers the target. Example: x = 306 − 500 = −194 maps to 306 +
        // (−194 − 306)×0.612 = 0.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(
                bmp,
                middleX - bmp.width / 2,
                middleY - bmp.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
        )

//      check the rotation of the image and display it properly
        try {
            // Orientation is read from the source file, since the freshly drawn bitmap carries no
            // metadata.
            val exif = ExifInterface(filePath)
            val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    0
            )
            Log.d("EXIF", "Exif: $orientation")
            val matrix = Matrix()
            // Values 6, 3 and 8 rotate by 90, 180 and 270 degrees. Any other value leaves an
            // identity matrix, and an IOException leaves the bitmap unrotated.
            when (orientation) {
                6 -> {
                    matrix.postRotate(90f)
                    Log.d(
                            "EXIF",
                            "Exif: $orientation"
                    )
                }
                3 -> {
                    matrix.postRotate(180f)
                    Log.d(
                            "EXIF",
                            "Exif: $orientation"
                    )
                }
                8 -> {
                    matrix.postRotate(270f)
                    Log.d(
                            "EXIF",
                            "Exif: $orientation"
                    )
                }
            }
            // A 90 or 270 degree rotation swaps the dimensions, so a 612×459 bitmap becomes
            // 459×612.
            scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    0,
                    0,
                    scaledBitmap.width,
                    scaledBitmap.height,
                    matrix,
                    true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var out: FileOutputStream? = null
        // getFilename creates a new file on each call, so the source image is never overwritten.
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
     * Starts from the rounded smaller of the two axis ratios, then increases until the subsampled
     * pixel count is at most twice the requested count. Example: 4000×3000 against 612×459 gives
     * round(6.54) = 7 on both axes; 12,000,000/49 ≈ 244,898 is under 561,816, so 7 is returned.
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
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
     * Parses the string as a URI and queries its DATA column. When no cursor comes back, the URI's
     * path is returned, so a plain file path like imageFilePath passes through unchanged.
     */
    fun getRealPathFromURI(contentURI: String): String {
        val contentUri = Uri.parse(contentURI)
        val cursor = contentResolver.query(contentUri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
        return if (cursor == null) {
            contentUri.path!!
        } else {
            // Reads the DATA value from the first row of the query result.
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(index)
        }
    }

    /**
     * Builds a fresh IMG_<timestamp>_ temp JPEG in the app's external Pictures directory and
     * returns its path. Unlike createImageFile, it leaves imageFilePath untouched.
     */
    @Throws(IOException::class)
    fun getFilename(): String {
        val timestamp: String = SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
        ).format(Date())
        val imageFileName = "IMG_${timestamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val mImageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        return mImageFile.absolutePath
    }
}
