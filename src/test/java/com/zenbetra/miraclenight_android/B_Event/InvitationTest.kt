/*
 * Tests the invitation screen reached from my page, with HttpRequest pointed at a CouponServer
 * running on a local port. setUp starts AppHost, drops any cached user, starts the server with the
 * app's own key, then creates a signed-in Firebase account and its User document; tearDown stops
 * the server and clears the base URL. The first test creates and redeems a coupon over HTTP before
 * the screen opens, then checks the shown code and count, the Firestore copy, the clipboard, the
 * share intent and the invitee list. The second test stops the server first and checks the
 * screen's fallback state.
 */
package com.zenbetra.miraclenight_android.B_Event

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Event.ui.InvitationActivity
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_DataManager.Http.HttpRequest
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import couponserver.CouponServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Inviting friends from my page, against the coupon server stand-in. */
@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Created fresh in every setUp, so each test gets its own server and port.
     */
    private lateinit var server: CouponServer
    private lateinit var uid: String

    @Before
    fun setUp(): Unit = runBlocking {
        AppHost.start()
        // Cleared so the screens read the User document written below rather than a user held from
        // an earlier test in the same process.
        FirebaseModule.userData = null
        // The key is looked up by resource name, so the server gets the same coupon_symmetric_key
        // string the app itself uses for HttpRequest.encryptWithSymmetricKey.
        val key = context.getString(context.resources.getIdentifier("coupon_symmetric_key", "string", context.packageName))
        // Port 0 lets the server take any free port, which is read back through server.port on the
        // next line.
        server = CouponServer(0, key).apply { start() }
        // Every HttpRequest call in the test, from the test itself or from the screens, now goes
        // to this server until tearDown sets the URL back to null.
        HttpRequest.baseUrl = "http://127.0.0.1:${server.port}"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("host@example.com", "secret1").await()
        uid = FirebaseAuth.getInstance().uid!!
        user().set(mapOf("uid" to uid, "nickname" to "Host", "totalSleep" to 3L, "purchaseNum" to 0L)).await()
    }

    @After
    fun tearDown() {
        // Wrapped because the failure test has already stopped the server, so a second stop may
        // throw.
        runCatching { server.stop() }
        HttpRequest.baseUrl = null
    }

    private fun user() = FirebaseFirestore.getInstance().collection("User").document(uid)

    /**
     * Encrypts the uid and trades it at the server for a token; each !! fails the test at once if
     * a step returns null.
     */
    private suspend fun jwt(uid: String) = HttpRequest.getToken(HttpRequest.encryptWithSymmetricKey(uid)!!)!!

    /**
     * Runs the main looper, checks the condition, then sleeps 50 ms so network and Firestore work
     * can finish; after 100 rounds, about five seconds, it fails naming the condition.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never reached: $what")
    }

    /**
     * Depth-first list of a view and all its descendants, parents first, hidden views included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** My page's invite button opens the invitation screen. */
    private fun openInvitation(): InvitationActivity {
        // page_3 is the my page tab; the idle lets its fragment attach before btn_invite is looked
        // up.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.page_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.btn_invite).performClick()
        // The intent my page started is handed on, so the invitation screen gets the same extras
        // it would get in the app.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().get()
    }

    @Test
    fun myPageShowsTheCouponItsInviteesAndStoresIt() {
        // The host's coupon is fetched, then redeemed with tokens for two other uids and
        // nicknames, so the screen should later show a count of 2 and both names.
        val couponId = runBlocking {
            val id = HttpRequest.getCouponData(jwt(uid))!!.couponId
            HttpRequest.useCoupon(jwt("friend-1"), id, "Mina")
            HttpRequest.useCoupon(jwt("friend-2"), id, "Joon")
            id
        }
        val activity = openInvitation()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        // The coupon loads in the background, so this polls until the formatted coupon text
        // appears.
        idleUntil("coupon shown") { text(R.id.txt_coupon) == context.getString(R.string.invitation_coupon, couponId) }
        assertEquals("2", text(R.id.txt_invitation_count))
        assertEquals(" /5", text(R.id.txt_limit))
        // The screen also saves the coupon id in the User document's myCoupon field; this polls
        // Firestore until it is there.
        idleUntil("coupon stored") { runBlocking { user().get().await().get("myCoupon") } == couponId }

        // the code is copied, and shared with the invitation link
        activity.findViewById<View>(R.id.txt_coupon).performClick()
        assertEquals(couponId, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        activity.findViewById<View>(R.id.btn_send).performClick()
        // The send button starts a chooser, and EXTRA_INTENT carries the wrapped share intent
        // whose text must begin with the invitation link built from the coupon id.
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(context.getString(R.string.uri_invitation, couponId)))

        // the list of friends who used it
        activity.findViewById<View>(R.id.btn_invited_list).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list title is formatted with the invitee count, 2 here.
        assertEquals(context.getString(R.string.invitedList_title, 2), text(R.id.txt_title))
        val shown = views(activity.findViewById(R.id.recyclerView_invited_list)).filterIsInstance<TextView>().map { it.text.toString() }
        // containsAll, because the rows hold other texts besides the names; the full list is the
        // failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Mina", "Joon")))
    }

    @Test
    fun withoutTheServerTheScreenAsksToTryAgain() {
        // Stopped before the screen opens, so every coupon request made by the screen fails.
        server.stop()
        val activity = openInvitation()
        // On failure the coupon line uses the same format with "try again" where the id would be.
        idleUntil("try again") { activity.findViewById<TextView>(R.id.txt_coupon).text.toString() == context.getString(R.string.invitation_coupon, "try again") }
        assertEquals(context.getString(R.string.toast_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.findViewById<TextView>(R.id.txt_invitation_count).text.toString())
        // No coupon id reaches Firestore when the server cannot be reached.
        assertNull(runBlocking { user().get().await().get("myCoupon") })
    }
}
