package com.zenbetra.miraclenight_android.B_MyPage

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentMagazineBinding

class MagazineFragment : Fragment() {
    private var mContext : Context? = null
    /**
     * Inflated on first access, which is initWebView during onCreate, so onCreateView returns a
     * view that is already loading.
     */
    private val binding by lazy { FragmentMagazineBinding.inflate(layoutInflater) }
    private val SCENE : String = "Magazine"
    private var pageName = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reports SCENE again.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(pageName)
        initWebView()
    }


    /**
     * The host must be HomeActivity, because any other host throws ClassCastException at the cast.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).showUpNaviBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        val uri = this.getString(R.string.uri_magazine)
        binding.wView.loadUrl(uri)
        // Replaces the plain client right after loadUrl, so this client receives the load
        // callbacks. onPageFinished runs for each load, so the cover stays hidden after the first
        // one.
        binding.wView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.blackBackground.visibility = View.GONE
            }

            // Returning false lets the WebView load the URL itself, and returning true means the
            // link was handled here.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                if (url.startsWith("intent://")) {
                    try {
                        val context = webView.context
                        val extra = Intent.parseUri(url,Intent.URI_INTENT_SCHEME) ?: return false
                        extra.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector, together with the BROWSABLE
                        // category, stops the page from naming an exact target, so only browsable
                        // activities can match.
                        extra.component = null
                        extra.selector = null

                        val packageManager = context.packageManager
                        val info = packageManager.resolveActivity( extra, PackageManager.MATCH_DEFAULT_ONLY)

                        // Web-scheme intents reload their browser_fallback_url in this WebView. If
                        // that extra is missing, !! throws and the catch returns false.
                        if(extra.scheme == "https" || extra.scheme == "http"){
                            webView.loadUrl(extra.getStringExtra("browser_fallback_url")!!)
                            return true
                        }

                        // When an app resolves, it is started and control falls through to the
                        // final return true.
                        if(info != null) {
                            context.startActivity(extra)
                        }
                        else {
                            val fallbackUrl = extra.getStringExtra("browser_fallback_url")
                            val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse(fallbackUrl))
                            context.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        // If parsing or launching fails, the URL is left to the WebView.
                        return false
                    }
                } else {
                    // Other schemes, such as mailto: or tel:, go to whichever app views them. If
                    // no app is installed, the link is silently consumed.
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

}
