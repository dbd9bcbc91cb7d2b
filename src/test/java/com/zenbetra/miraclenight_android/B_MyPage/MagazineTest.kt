/*
 * Tests the "lab" navigation variant, chosen by the navigation_item preference, and the web pages
 * opened in WebViewActivity. setUp starts AppHost and creates a signed-in account with its User
 * document, dropping any cached user. The first test checks the magazine tab's title and loaded
 * page, then follows my page's FAQ item into WebViewActivity and closes it; the second builds
 * WebViewActivity directly and asks its WebViewClient how it routes web, mailto and intent links.
 * Page checks read the URL the WebView was last asked to load.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The magazine tab of the "lab" variant, and the web pages my page opens. */
@RunWith(RobolectricTestRunner::class)
class MagazineTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp(): Unit = runBlocking {
        AppHost.start()
        // Cleared so home reads the User document written below rather than a user held from an
        // earlier test.
        FirebaseModule.userData = null
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret1").await()
        val uid = FirebaseAuth.getInstance().uid!!
        FirebaseFirestore.getInstance().collection("User").document(uid)
            .set(mapOf("uid" to uid, "nickname" to "Reader", "totalSleep" to 3L, "purchaseNum" to 0L)).await()
    }

    /**
     * The URL last passed to the WebView's load call, as recorded by Robolectric's WebView shadow.
     */
    private fun loaded(web: View) = shadowOf(web as WebView).lastLoadedUrl

    @Test
    fun theLabVariantShowsTheMagazineTabAndMyPageOpensItsPages() {
        // Set before home is built, so the navigation bar is set up for the lab variant.
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(context), "navigation_item", "lab")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tab = home.findViewById<BottomNavigationView>(R.id.navigation_bar).menu.findItem(R.id.page_2)
        // In this variant the second tab carries the lab title.
        assertEquals(context.getString(R.string.navigation_lab), tab.title)
        home.findViewById<View>(R.id.page_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val magazine = home.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)
        assertTrue(magazine is MagazineFragment)
        // The magazine fragment's WebView must have loaded the magazine address from resources.
        assertEquals(context.getString(R.string.uri_magazine), loaded(magazine!!.requireView().findViewById(R.id.wView)))

        home.findViewById<View>(R.id.page_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The FAQ item starts WebViewActivity, naming the page in the "pageName" extra.
        home.findViewById<View>(R.id.item_FAQ).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("FAQ", intent.getStringExtra("pageName"))
        // Built from the recorded intent, so it receives the same extra.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.uri_faq), loaded(page.findViewById(R.id.wView)))
        // The quit button finishes the page.
        page.findViewById<View>(R.id.btn_quit).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    @Suppress("DEPRECATION")
    fun webLinksStayInThePageAndOtherLinksGoToOtherApps() {
        // "Magazine" must load the same address as the lab tab.
        val intent = Intent(context, WebViewActivity::class.java).putExtra("pageName", "Magazine")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.wView)
        assertEquals(context.getString(R.string.uri_magazine), loaded(web))
        // The String overload of shouldOverrideUrlLoading is deprecated, hence the suppression on
        // the test.
        val client = shadowOf(web).webViewClient
        // false means the WebView loads an http(s) link itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/story"))
        // true means the page handled the link by starting an activity whose data is the mailto
        // URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@example.com"))
        assertEquals(Uri.parse("mailto:help@example.com"), shadowOf(page).nextStartedActivity.data)
        // an intent link no installed app takes opens its fallback page outside
        val link = "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fscanner;end"
        assertTrue(client.shouldOverrideUrlLoading(web, link))
        assertEquals(Uri.parse("https://example.com/scanner"), shadowOf(page).nextStartedActivity.data)
    }
}
