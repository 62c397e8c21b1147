/*
 * Shows the page for the shared URL in a WebView, or an offline message when the network check
 * fails. The WebView reports each finished page back into the URL state and registers itself in
 * the shared holder, which refresh and back navigation use.
 */
package com.example.bogabogaapp

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal class WebContent(
  private val context: Context,
  private val currentUrl: MutableState<String>,
  private val webViewRef: MutableState<WebView?>
) {
  @Composable
  operator fun invoke() = with(MainScreen) {
    val url = readCurrentUrl(currentUrl)
    if (!isNetworkAvailable(context)) Text("No internet connection") else AndroidView(
      factory = {
        WebView(it).apply {
          webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) =
              writeCurrentUrl(currentUrl, url)
          }
          writeWebView(webViewRef, this)
        }
      },
      // Lets a pull reach SwipeRefresh.
      modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
      update = { if (it.url != url) it.loadUrl(url) }
    )
  }
}
