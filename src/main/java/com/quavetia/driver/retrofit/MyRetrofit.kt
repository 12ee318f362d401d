package com.quavetia.driver.retrofit

import android.content.Context

import com.google.gson.GsonBuilder
import com.quavetia.driver.utils.CommonUtilsKt.Companion.getPreferencesString
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isNotNullEmpty

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.AppConstant

/**
 * Holds one shared ApiInterface for the process.
 */
class MyRetrofit {
    companion object {

        private var apiInterface: ApiInterface? = null

        /**
         * Only the first call builds the client, and the header interceptor keeps that call's
         * context for every later request. Contexts passed later are ignored. The context must be
         * non-null then, since the interceptor uses it with !!.
         */
        fun getRetrofit(context: Context?): ApiInterface {

            if (apiInterface == null) {
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                // Only the request line and the answer's status are logged: bodies carry passwords,
                // OTPs and bank numbers, and headers the device token.
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                httpLoggingInterceptor.redactHeader("Authorization")

                // Interceptor order on the final client: this logger, then the header interceptor,
                // then the body check, then a second copy of this logger.
                val client = OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor) // <-- used to check logs
                    .cache(null)
                    .build()


                // The second client(...) replaces the first. Later builder calls win, so the
                // connect and read timeouts end at 60 and 80 seconds, while the write timeout
                // stays at 120000 seconds.
                val retrofit = Retrofit.Builder()
                    .baseUrl(AppConstant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(
                        client.newBuilder().connectTimeout(120000, TimeUnit.SECONDS)
                            .readTimeout(120000, TimeUnit.SECONDS)
                            .writeTimeout(120000, TimeUnit.SECONDS)
                            // Adds the common headers and, when stored, the auth and device headers
                            .addInterceptor { chain ->
                                val builder = chain.request().newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("PLATFORM", "android")
                                    .header("App-Type", "D")
                                    .header("Accept", "application/json")

                                // Preferences are read again on every request, so a token saved
                                // after login is sent without rebuilding the client.
                                if (getPreferencesString(context!!, AppConstant.ACCESS_TOKEN).isNotNullEmpty()) {
                                    builder.addHeader(
                                        "Authorization",
                                        "Bearer ${
                                            getPreferencesString(
                                                context,
                                                AppConstant.ACCESS_TOKEN
                                            )
                                        }"
                                    )
                                }

                                if (getPreferencesString(context, AppConstant.DEVICE_ID).isNotNullEmpty()) {
                                    builder.addHeader(
                                        "device-id",
                                        getPreferencesString(context, AppConstant.DEVICE_ID)
                                    )
                                }
                                if (getPreferencesString(context, AppConstant.DEVICE_TOKEN).isNotNullEmpty()) {
                                    builder.addHeader(
                                        "device-token",
                                        getPreferencesString(context, AppConstant.DEVICE_TOKEN)
                                    )
                                }
                                chain.proceed(builder.build())

                            }
                            // Writes the body into memory before a connection is taken and sends
                            // that copy: a body that cannot be written (a missing file) then fails
                            // here, and no half-sent request is left on a pooled connection for the
                            // next call to be written after.
                            .addInterceptor { chain ->
                                val request = chain.request()
                                val body = request.body() ?: return@addInterceptor chain.proceed(request)
                                val bytes = Buffer().also { body.writeTo(it) }.readByteString()
                                chain.proceed(request.newBuilder().method(request.method(), RequestBody.create(body.contentType(), bytes)).build())
                            }

                            .addInterceptor(httpLoggingInterceptor)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(80, TimeUnit.SECONDS)
                            .build()
                    )
                    .build()


                apiInterface = retrofit.create(ApiInterface::class.java)
            }

            return apiInterface!!


        }
    }
}
