/*
 * Starts a local CouponServer on port 0, reads back the port it bound, and points
 * HttpRequest.baseUrl at it. The coupon calls then run end to end: a uid is encrypted with the
 * app's coupon key, exchanged for a token, and that token reads or redeems an invitation coupon.
 * tearDown stops the server and clears baseUrl after each test.
 */
package com.zenbetra.miraclenight_android.M_DataManager.Http

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import couponserver.CouponServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The coupon answers BillingViewModel.checkCoupon and InvitationFragment rest on, through HttpRequest. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    private lateinit var server: CouponServer

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The key is looked up by name at runtime so the server shares the app's
        // coupon_symmetric_key; if that string is absent, getIdentifier returns 0 and getString
        // throws.
        val key = context.getString(context.resources.getIdentifier("coupon_symmetric_key", "string", context.packageName))
        server = CouponServer(0, key).apply { start() }
        // HttpRequest calls reach the local server only through this base.
        HttpRequest.baseUrl = "http://127.0.0.1:${server.port}"
    }

    @After
    fun tearDown() {
        server.stop()
        HttpRequest.baseUrl = null
    }

    /**
     * The !! operators make a null at either the encryption or the token step fail the test at
     * once.
     */
    private suspend fun jwt(uid: String) = HttpRequest.getToken(HttpRequest.encryptWithSymmetricKey(uid)!!)!!

    @Test
    fun invitationCouponRules() = runBlocking {
        val owner = jwt("owner-uid")
        val couponId = HttpRequest.getCouponData(owner)!!.couponId

        // Five distinct accounts each redeem the owner's code, and every one must get SUCCESS.
        for (i in 1..5) assertEquals("SUCCESS", HttpRequest.useCoupon(jwt("friend-$i"), couponId, "Friend$i"))
        val counted = HttpRequest.getCouponData(owner)!!
        assertEquals(couponId, counted.couponId)
        // receivesDate holds one entry per redemption, in order; each usedDate must parse as ISO
        // local date-time, or parse throws.
        assertEquals(5, counted.receivesDate.size)
        assertEquals("Friend1", counted.receivesDate[0].nickname)
        LocalDateTime.parse(counted.receivesDate[0].usedDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

        // The rejections are: a repeat by friend-1, a sixth account after five uses, the owner on
        // their own code, and an unknown code.
        assertEquals("coupon already used", HttpRequest.useCoupon(jwt("friend-1"), couponId, "Friend1"))
        assertEquals("can't use coupon", HttpRequest.useCoupon(jwt("friend-6"), couponId, "Friend6"))
        assertEquals("can't use coupon", HttpRequest.useCoupon(owner, couponId, "Owner"))
        assertEquals("can't find coupon", HttpRequest.useCoupon(owner, "NO-SUCH-CODE", "Owner"))
    }

    @Test
    fun unreachableServerAnswersNull() = runBlocking {
        val encrypted = HttpRequest.encryptWithSymmetricKey("owner-uid")!!
        // The uid is encrypted while the server is up; stopping the server before the call means
        // getToken cannot connect and must answer null rather than throw.
        server.stop()
        assertNull(HttpRequest.getToken(encrypted))
    }
}
