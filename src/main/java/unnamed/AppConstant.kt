/*
 * Gathers app-wide string keys, server URLs and order status values in one companion object, so
 * callers read them as AppConstant.NAME without creating an instance. Every URL is built once from
 * a single server address, so all endpoints change together when that address changes.
 */
package unnamed

class AppConstant {



    companion object {
        val FIRST_NAME = "first_name"
        val USER_PHONE = "phone_num"

        val CURRENT_LOCATION = "current_loc"
        val ORDER_STATUS = "order_status"
        val DRIVER_BANK_VERIFIED = "driver_bank"
        val DRIVER_DOC_VERIFIED = "driver_doc"
        val ORDERID = "order_id"
        val CHECK_STATUS = "check_status"
        val DRIVER_ID = "driver_id"
        val DEVICE_TOKEN = "device_token"

        val ABOUT_URL = "about"
        val PRIVACYPOLICY_URL = "PRIVACYPOLICY_URL"
        val TERMS_URL= "TERMS_URL"
        val LONGITUDE = "longitude"
        val LATITUDE = "latitude"
        // The server's address comes from the JVM property "quavetia.server", read once; the named address is its default.
        private val SERVER: String = System.getProperty("quavetia.server", "http://203.0.113.10/")
        val BASE_URL=SERVER + "api/driver/"
        val NOTIFY_BASE_URL=SERVER + "api/"
        val ACCESS_TOKEN="access_token"

        val USER_ID="USER_ID"
        const val TEMP="temp"
        const val JPG_EXT=".jpg"
        const val USER_IMAGE_LOCAL="imageLocal"
        val IMAGE_URL=SERVER
        /**
         * These status values are var, so any code can reassign them at runtime, and every later
         * reader then sees the new value.
         */
        var ready_for_pickup="ready_for_pickup"
        var waiting="waiting"
        var delivered="delivered"
        var on_the_way="on_the_way"
        var accepted="accepted"
        var driver_Arrived="driver_arrived"
        var skip="skip"
        var AVAILIABLE_STATUS="AVAILIABLE_STATUS"

        val LAST_NAME = "last_name"
        val DOB = "dob"
        val EMAIL = "email"
        /**
         * Holds the same string as USER_PHONE, so both names address one entry.
         */
        val PHONE_NO = "phone_num"
        val COUNTRY_CODE = "country_code"
        val PASSWORD = "password"
        val CONF_PASSWORD = "conf_password"
        val UNIT_NUM = "UNIT_NUM"
        val ADDRESS2 = "ADDRESS2"
        val STATE = "STATE"
        val POSTALCODE = "POSTALCODE"
        val CITY = "CITY"
        val COUNTRY = "COUNTRY"
        val ISFROM = "isfrom"
        val USER_ADDRESS = "USER_ADDRESS"
        val IMAGE = "IMAGE"
        val DEVICE_ID = "DEVICE_ID"
    }

}
