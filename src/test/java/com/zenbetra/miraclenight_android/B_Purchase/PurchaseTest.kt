/*
 * Drives the paywall and BillingViewModel against a local CouponServer and the Firebase instances
 * started by AppHost, checking both the screen and the User and Receipt documents. setUp starts
 * AppHost and the coupon server, points HttpRequest.baseUrl at the server, creates a fresh account
 * and writes its User document; tearDown stops the server and clears the URL. Firestore writes and
 * HTTP replies finish off the main looper, so each check polls through idleUntil, reading stored
 * values back with field. The paywall test runs in a fixed order: tag, canceled payment, unknown
 * coupon, valid coupon.
 */
package com.zenbetra.miraclenight_android.B_Purchase

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.PlayBillingStandIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_DataManager.Http.HttpRequest
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import couponserver.CouponServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The paywall through the Play Store stand-in, the coupon path, and the billing rules behind the gate. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val app: AppApplication = ApplicationProvider.getApplicationContext()
    /**
     * Recreated in setUp for every test; the app reaches it only through the port read back from
     * server.port.
     */
    private lateinit var server: CouponServer
    private lateinit var uid: String

    @Before
    fun setUp() = runBlocking {
        AppHost.start()
        // The key is looked up by resource name at run time and the same string is given to the
        // server, so the app and the server share it.
        val key = app.getString(app.resources.getIdentifier("coupon_symmetric_key", "string", app.packageName))
        server = CouponServer(0, key).apply { start() }
        // Requests built by HttpRequest go to this server until tearDown sets baseUrl back to
        // null.
        HttpRequest.baseUrl = "http://127.0.0.1:${server.port}"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("payer@example.com", "secret1").await()
        // Cleared after the new account exists, so no userData from an earlier test is kept and
        // the app has to read this account's document.
        FirebaseModule.userData = null
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // coin 0 and totalSleep 0 put the user below the two-night limit with no boosters, which
        // the paywall test relies on for the pr69-fr7 tag.
        user().set(mapOf("uid" to uid, "email" to "payer@example.com", "nickname" to "Payer", "coin" to 0L, "totalSleep" to 0L)).await()
        // Makes runBlocking return Unit, so setUp returns Unit as JUnit expects of a @Before
        // method, instead of the await result.
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        HttpRequest.baseUrl = null
    }

    private fun user() = FirebaseFirestore.getInstance().collection("User").document(uid)
    /**
     * Blocks on a fresh read of the User document and gives null while the field is absent, which
     * keeps an idleUntil poll going.
     */
    private fun field(name: String) = runBlocking { user().get().await().get(name) }

    /**
     * Up to 100 rounds, each moving the main looper's clock 100 ms, testing done, then sleeping
     * 100 ms of real time so Firebase and HTTP threads can deliver; after the last round the
     * AssertionError names the condition.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never reached: $what")
    }

    /**
     * The idle lets the dialog appear before getLatestDialog reads it; the result of btn_yes
     * arrives later, so callers poll for it.
     */
    private fun enterCoupon(pay: Fragment, code: String) {
        pay.requireView().findViewById<View>(R.id.btn_coupon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_coupon).setText(code)
        dialog.findViewById<View>(R.id.btn_yes).performClick()
    }

    @Test
    fun paywallShowsTheTagsPricesPayIsCanceledAndACouponSetsThePriceTag() {
        // With these extras HomeActivity is expected to open PaymentDFragment in
        // fragment_home_middle, which the assertions below check.
        val intent = Intent(app, HomeActivity::class.java).putExtra("FROM", "Payment").putExtra("PURPOSE", "enter_sleep")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The fragment is looked up only after the activity's billingViewModelSet turns true.
        idleUntil("billing checked") { home.homeViewModel.billingViewModelSet.value == true }
        val pay = home.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)!!
        assertTrue(pay is PaymentDFragment)
        // a first-week user gets the 7-day trial tag
        idleUntil("tag written") { field("attribute") == "pr69-fr7" }
        idleUntil("trial plan's price") { price(pay, R.id.txt_year_price) == "₩69,000" }

        // the store answers "canceled" (no purchase is made here)
        pay.requireView().findViewById<View>(R.id.btn_pay).performClick()
        idleUntil("canceled toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_payment_cancel) }
        // The activity-scoped BillingViewModel keeps canSleep false, the tag stays as it was, and
        // no Receipt document exists after the cancel.
        assertFalse(ViewModelProvider(home)[BillingViewModel::class.java].canSleep.value!!)
        assertEquals("pr69-fr7", field("attribute"))
        assertTrue(runBlocking { FirebaseFirestore.getInstance().collection("Receipt").get().await().isEmpty })

        // Only the not-found toast is checked for the unknown code; the valid code follows on the
        // same dialog flow.
        enterCoupon(pay, "NO-SUCH-CODE")
        idleUntil("not-found toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.coupon_no_found) }
        enterCoupon(pay, "NIGHT44")
        // A valid code stores both usedCoupon and the new tag; the year price and the disabled
        // coupon button with coupon_applied text are checked after that.
        idleUntil("coupon stored") { field("usedCoupon") == "NIGHT44" && field("attribute") == "pr44-fr7" }
        idleUntil("discounted price") { price(pay, R.id.txt_year_price) == "₩44,000" }
        idleUntil("coupon button done") { !pay.requireView().findViewById<View>(R.id.btn_coupon).isEnabled }
        assertEquals(app.getString(R.string.coupon_applied), pay.requireView().findViewById<TextView>(R.id.btn_coupon).text.toString())
    }

    /**
     * Returns the displayed text as is, with the currency sign and digit grouping the assertions
     * compare against.
     */
    private fun price(pay: Fragment, id: Int) = pay.requireView().findViewById<TextView>(id).text.toString()

    /** A model joined as HomeActivity joins it: billing client, then the store connection. */
    private fun connected(coin: Long) = BillingViewModel(UserData(uid = uid, coin = coin)).apply {
        setBillingClient(app)
        startBillingConnection()
    }

    @Test
    fun priceTagAndEntitlementRules() {
        // setUserTag: the stored attribute picks the tag; otherwise the first two nights get the 7-day trial
        for ((attribute, totalSleep, tag) in listOf(
            Triple("free-14-days", 5L, "pr69-fr14"), Triple("pr44-fr7", 5L, "pr44-fr7"),
            Triple(null, 1L, "pr69-fr7"), Triple(null, 2L, null),
        )) {
            // All rows share one User document, so row 4 (null, 2) also needs the attribute that
            // row 3 stored to read back as null.
            val model = BillingViewModel(UserData(uid = uid, attribute = attribute, totalSleep = totalSleep))
            model.setUserTag()
            idleUntil("tag $tag") { model.userPriceTag.value == tag && field("attribute") == tag }
        }

        // what Play answers: no subscription counts the boosters (coins); a purchase makes a subscriber
        for ((coin, type, canSleep) in listOf(Triple(3L, "bundle", true), Triple(0L, "none", false))) {
            // A new connected model per row with only coin changed; no purchase is registered yet,
            // so coin alone decides boosterType and canSleep.
            val model = connected(coin)
            idleUntil("coin $coin -> $type") { model.boosterType.value == type && field("boosterType") == type }
            assertEquals(canSleep, model.canSleep.value)
        }
        // Registered for this package before the next model connects, so that model's purchase
        // query sees it.
        PlayBillingStandIn.addPurchase(app.packageName, "monthly_subscribe")
        val subscriber = connected(0L)
        idleUntil("subscriber") { subscriber.boosterType.value == "monthly_subscribe" && field("boosterType") == "monthly_subscribe" }
        assertTrue(subscriber.canSleep.value!!)
        // Counts this uid's receipts over the whole test, so the two earlier non-subscriber models
        // must not have stored any.
        idleUntil("receipt stored") {
            runBlocking { FirebaseFirestore.getInstance().collection("Receipt").whereEqualTo("uid", uid).get().await().documents.size } == 1
        }
    }
}
