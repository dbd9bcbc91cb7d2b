package com.zenbetra.miraclenight_android.M_DataManager.Http

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Event.data.CouponData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Client of the coupon and invitation backend. The uid is encrypted with the shared key and traded
 * for a token (a JWT), which then authorises the coupon calls. Network calls run on the IO
 * dispatcher and answer null when the server can't be reached or refuses.
 */
object HttpRequest {
    private const val TAG = "HttpRequest"

    /**
     * The server's address, from the coupon_server_url setting (res/values/settings.xml) unless set.
     */
    internal var baseUrl: String? = null
        get() = field ?: setting("coupon_server_url")

    /**
     * AES-GCM with the coupon_symmetric_key setting: Base64 (URL-safe) of the 12-byte IV followed
     * by the cipher text. Null if the key is unusable.
     */
    fun encryptWithSymmetricKey(plain: String): String? {
        return try {
            val key = SecretKeySpec(Base64.decode(setting("coupon_symmetric_key"), Base64.DEFAULT), "AES")
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.URL_SAFE or Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.d(TAG, "encryptWithSymmetricKey fail $e")
            null
        }
    }

    suspend fun getToken(encrypted: String): String? = withContext(Dispatchers.IO) {
        request("POST", "/token", null, mapOf("uid" to encrypted))?.let { JSONObject(it).optString("token") }
    }

    /**
     * The user's own invitation coupon; the server makes it on the first call.
     */
    suspend fun getCouponData(jwt: String): CouponData? = withContext(Dispatchers.IO) {
        request("GET", "/coupon", jwt, null)?.let { Gson().fromJson(it, CouponData::class.java) }
    }

    /**
     * Answers the kind of a promotion code ("free-7", "free-14", "discount-A"), "SUCCESS" for an
     * invitation coupon, or "coupon already used", "can't find coupon", "can't use coupon".
     */
    suspend fun useCoupon(jwt: String, couponCode: String, nickname: String): String? = withContext(Dispatchers.IO) {
        request("POST", "/coupon/use", jwt, mapOf("couponCode" to couponCode, "nickname" to nickname))
            ?.let { JSONObject(it).optString("result") }
    }

    private fun request(method: String, path: String, jwt: String?, form: Map<String, String>?): String? {
        val connection = try {
            URL(baseUrl + path).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            Log.d(TAG, "$method $path fail $e")
            return null
        }
        return try {
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            jwt?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (form != null) {
                val body = form.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                Log.d(TAG, "$method $path ${connection.responseCode}")
                null
            }
        } catch (e: IOException) {
            Log.d(TAG, "$method $path fail $e")
            null
        } finally {
            connection.disconnect()
        }
    }

    private fun setting(name: String): String {
        val context = AppApplication.INSTANCE
        return context.getString(context.resources.getIdentifier(name, "string", context.packageName))
    }
}
