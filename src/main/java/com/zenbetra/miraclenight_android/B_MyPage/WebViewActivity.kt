package com.zenbetra.miraclenight_android.B_MyPage

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initWebView and setClickListeners use it.
     */
    private lateinit var binding : ActivityWebViewBinding
    private var pageName : String = ""
    private var SCENE : String = "B_myPage_00"

    override fun onStart() {
        super.onStart()
        with(window){
            // Applied on every start. FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the
            // screen decor, and the navigation bar is painted black.
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            navigationBarColor = Color.BLACK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the text "null" through toString. That matches no case below, so
        // uri_usage is loaded and "null" is what gets reported.
        pageName = intent.getStringExtra("pageName").toString()

        //pageName 따라 amplitude 트래킹
        AmplitudeModule.pushAmplitudeEvent(pageName)

        initWebView()
        setClickListeners()

    }

    override fun onBackPressed() {
        // super.onBackPressed already finishes the activity by default. The
        // overridePendingTransition call after finish sets the fade animation for the exit.
        super.onBackPressed()
        finish()
        this.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun initWebView() {
        with(binding) {
            wView.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }
        }
        binding.wView.webViewClient = WebViewClient()
        // Any unmatched name, including "null", falls back to uri_usage. Every page, even
        // uri_play_store, loads inside this WebView.
        val uri = when(pageName){
            "CheerUp"        -> this.getString(R.string.uri_play_store)
            "Magazine"       -> this.getString(R.string.uri_magazine)
            "Subscription"   -> this.getString(R.string.uri_subscription)
            "FAQ"            -> this.getString(R.string.uri_faq)
            "PrivacyPolicy"  -> this.getString(R.string.uri_privacy_policy)
            "UsageWhitePaper"-> this.getString(R.string.uri_usage)
            "TermOfUse"      -> this.getString(R.string.uri_term_of_use)
            "Instagram"      -> this.getString(R.string.uri_instagram)
            "Brainwave"      -> this.getString(R.string.uri_brainwave)
            else             -> this.getString(R.string.uri_usage)
        }
        binding.wView.loadUrl(uri)
        // Replaces the default client set above. The black cover is hidden once any page finishes
        // loading.
        binding.wView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.blackBackground.visibility = View.GONE
            }

            // Returning false hands the URL to the WebView, and returning true means it was
            // handled or dropped here.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                if (url.startsWith("intent://")) {
                    try {
                        val context = webView.context
                        val extra = Intent.parseUri(url,Intent.URI_INTENT_SCHEME) ?: return false
                        extra.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector keeps the page from naming the exact
                        // activity to launch, so only BROWSABLE activities can match.
                        extra.component = null
                        extra.selector = null

                        val packageManager = context.packageManager
                        val info = packageManager.resolveActivity( extra, PackageManager.MATCH_DEFAULT_ONLY)

                        // Web-scheme intents reload their browser_fallback_url in place. If that
                        // extra is missing, !! throws and the catch returns false.
                        if(extra.scheme == "https" || extra.scheme == "http"){
                            webView.loadUrl(extra.getStringExtra("browser_fallback_url")!!)
                            return true
                        }

                        if(info != null) {
                            context.startActivity(extra)
                        }
                        else {
                            // No app resolves the intent, so its fallback URL is offered to an
                            // external viewer.
                            val fallbackUrl = extra.getStringExtra("browser_fallback_url")
                            val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse(fallbackUrl))
                            context.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                } else {
                    // Other schemes go to the system viewer. If there is no handler, the link is
                    // dropped but still reported as handled.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val context: Context = webView.context
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return true
            }
        }
    }

    private fun setClickListeners() {
        // Uses the same exit path as the back key, with the fade transition.
        binding.btnQuit.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }
    }
}
