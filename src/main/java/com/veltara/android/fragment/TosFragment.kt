/*
 * Shows the terms-of-service page in a WebView. The page is loaded again each time the fragment
 * resumes. While it loads, tvLoader is visible; when loading ends, tvLoader is hidden and the
 * WebView is made visible. The key listener is attached once, when the view is created, and a
 * NavigationMenuCallback can be stored through a setter.
 */
package com.veltara.android.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.veltara.android.R
import com.veltara.android.databinding.FragmentTosBinding
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback

class TosFragment : Fragment() {
    /**
     * Assigned in onCreateView; setWebView and the key listener both depend on it being set first.
     */
    lateinit var binding: FragmentTosBinding
    private var navigationMenuCallback: NavigationMenuCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tos, container, false)
        onKeyListener()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWebView()
        selectFirstItem()
    }

    private fun setWebView() {
        // Black with alpha 1 out of 255, so the background is almost fully transparent.
        binding.webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        // JavaScript and DOM storage are turned on for the loaded page.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setAllowContentAccess(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.loadUrl("https://vpn.example/terms-of-service")

        // onPageStarted and onPageFinished switch tvLoader so it shows only between the start and
        // the end of a page load.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.tvLoader.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.tvLoader.visibility = View.INVISIBLE
                view.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }

        if (binding.webView.visibility != View.VISIBLE) {
            selectFirstItem()
        }
    }

    private fun onKeyListener() {
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Each D-pad left press replaces tvLoader's focus listener with one that
                        // shows a toast whenever tvLoader gains focus.
                        binding.tvLoader.onFocusChangeListener =
                            View.OnFocusChangeListener { v, hasFocus ->
                                if (hasFocus) Toast.makeText(context, "left", Toast.LENGTH_LONG)
                                    .show()
                            }
                    }
                }
            }
            // Returning false leaves every key event to the WebView's normal handling after this
            // listener runs.
            false
        }
    }

    /**
     * A later call replaces any callback stored earlier.
     */
    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        this.navigationMenuCallback = callback
    }

    private fun selectFirstItem() {
    }
}
