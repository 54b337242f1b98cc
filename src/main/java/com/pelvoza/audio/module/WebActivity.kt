/*
 * Shows a web page inside a WebView. The lazy binding inflates activity_web and requires back,
 * title, toolbar and web views. initContent enables JavaScript, keeps navigation inside the
 * WebView and copies each received page title into the label. The address is read lazily from a
 * string extra of the starting intent, and nothing is loaded when that extra is absent.
 */
package com.pelvoza.audio.module

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.strings.StringDecoder
import app.recorder.ActivityContextOwner
import app.ui.binding.WebViewBinding
import app.util.ViewFinder
import com.applovin.sdk.R.id
import com.magic.sound.box.R

class WebActivity : ActivityContextOwner<WebViewBinding>() {

    /** Inflates the layout and binds its views on first use */
    private val bindingHolder = lazy<WebViewBinding> {
        val inflater = layoutInflater
        val rootView = inflater.inflate(R.layout.activity_web, null, false)
        val backId = R.id.back
        // id of the view checked last, reported when it is missing
        var missingId = backId
        // The nested lookups stop at the first view that is not found, and missingId names that
        // view in the exception thrown below.
        val backView = ViewFinder.findChildViewById(backId, rootView) as AppCompatImageView?
        if (backView != null) {
            val titleId = id.title
            missingId = titleId
            val titleView = ViewFinder.findChildViewById(titleId, rootView) as AppCompatTextView?
            if (titleView != null) {
                val toolbarId = R.id.toolbar
                missingId = toolbarId
                val toolbarView = ViewFinder.findChildViewById(toolbarId, rootView) as ConstraintLayout?
                if (toolbarView != null) {
                    val webId = R.id.web
                    missingId = webId
                    val webView = ViewFinder.findChildViewById(webId, rootView) as WebView?
                    if (webView != null) {
                        // back and toolbar are only checked for presence; the binding keeps the
                        // root, the title and the WebView.
                        return@lazy WebViewBinding(
                            rootView as ConstraintLayout,
                            titleView,
                            webView
                        )
                    }
                }
            }
        }
        // The lazy stays uninitialized after this throw, so the next read of binding retries the
        // inflation.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + missingName)
    }

    /** Page address passed in the starting intent */
    private val urlHolder = lazy<String?> {
        // getStringExtra returns null when the extra is absent, and the safe call also yields null
        // when there is no intent.
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initContent() {
        with(binding) {
            webView.settings.javaScriptEnabled = true
            // With a plain WebViewClient set, links open inside this WebView instead of being
            // handed to another app.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // binding resolves through the same lazy, so the title goes to the label bound
                    // at startup.
                    binding.labelText.text = title
                    super.onReceivedTitle(view, title)
                }
            }
            val urlString: String? = urlHolder.value
            // With no address, the WebView is configured but no page is requested.
            if (urlString != null) {
                webView.loadUrl(urlString)
            }
        }
    }

    override val binding
        get() = bindingHolder.value

    override fun fitsStatusBar(): Boolean = false
}
