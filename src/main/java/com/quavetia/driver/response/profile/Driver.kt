/*
 * Holds a driver's profile record as parsed from JSON by Gson, with personal, address, bank,
 * vehicle, document-image and location details kept as nullable properties that callers read after
 * deserialization.
 */
package com.quavetia.driver.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Driver (

  @SerializedName("country"                  ) val country               : String? = null,
  @SerializedName("flag"                     ) val flag                  : Int?    = null,
  @SerializedName("city"                     ) val city                  : String? = null,
  @SerializedName("current_longitude"        ) val currentLongitude      : String? = null,
  @SerializedName("account_holder_name"      ) val accountHolderName     : String? = null,
  @SerializedName("latitude"                 ) val latitude              : String? = null,
  @SerializedName("created_at"               ) val createdAt             : String? = null,
  @SerializedName("license_back_url"         ) val licenseBackUrl        : String? = null,
  @SerializedName("license_front_url"        ) val licenseFrontUrl       : String? = null,
  @SerializedName("updated_at"               ) val updatedAt             : String? = null,
  @SerializedName("bank_name"                ) val bankName              : String? = null,
  @SerializedName("id"                       ) val id                    : Int?    = null,
  @SerializedName("state"                    ) val state                 : String? = null,
  @SerializedName("address_line2"             ) val addressLine2          : String? = null,
  @SerializedName("first_name"               ) val firstName             : String? = null,
  @SerializedName("email"                    ) val email                 : String? = null,
  @SerializedName("longitude"                ) val longitude             : String? = null,
  @SerializedName("car_model"                ) val carModel              : String? = null,
  @SerializedName("address"                  ) val address               : String? = null,
  @SerializedName("car_insurance_front_url"  ) val carInsuranceFrontUrl  : String? = null,
  @SerializedName("bank_account_no"          ) val bankAccountNo         : String? = null,
  @SerializedName("last_name"                ) val lastName              : String? = null,
  @SerializedName("car_color"                ) val carColor              : String? = null,
  @SerializedName("sin_no"                   ) val sinNo                 : String? = null,
  @SerializedName("car_insurance_back_url"   ) val carInsuranceBackUrl   : String? = null,
  @SerializedName("ifsc_code"                ) val ifscCode              : String? = null,
  @SerializedName("image_image"              ) val imageImage            : String? = null,
  @SerializedName("current_latitude"         ) val currentLatitude       : String? = null,
  @SerializedName("user_id"                  ) val userId                : Int?    = null,
  @SerializedName("unit_no"                  ) val unitNo                : String?    = null,
  @SerializedName("car_number"               ) val carNumber             : String? = null,
  @SerializedName("mobile_number"            ) val mobileNumber          : String? = null,
  @SerializedName("postal_code"              ) val postalCode            : String? = null,
  @SerializedName("status"                   ) val status                : String? = null

):Serializable
