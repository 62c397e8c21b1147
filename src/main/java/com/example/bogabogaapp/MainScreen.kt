/*
 * Builds the main screen around two shared state holders: the current URL and the live WebView.
 * Bottom-bar taps and each finished page write the URL, and the web content's factory stores the
 * WebView once. Composition reads the URL, decides whether back should walk the WebView history,
 * and passes both holders to the bottom bar and the web content. Pull-to-refresh and back both
 * reach the WebView through its holder, so they do nothing until a WebView exists. The accessor
 * helpers and the network check are shared with the bottom bar and the web content.
 */
package com.example.bogabogaapp

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Main screen: a [WebView] with pull-to-refresh, back navigation through the page history and a bottom bar.
 */
internal object MainScreen {
  @Composable
  operator fun invoke() {
    val context = LocalContext.current
    // neverEqualPolicy treats every write as a change, even one that repeats the current URL, so
    // each finished page still invalidates this composition.
    val currentUrl = remember { mutableStateOf("https://app.example", neverEqualPolicy()) }
    // Null until a WebView is stored; remember keeps it across recompositions.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val isRefreshing = remember { mutableStateOf(false) }
    val currentWebView = readWebView(webViewRef)
    // Read during composition, redone as each page finishes, so back handling is enabled only
    // when the WebView has history; otherwise the system default back runs.
    readCurrentUrl(currentUrl)
    // This is false while no WebView is stored, for example on the first composition or when
    // offline.
    val canGoBack = currentWebView?.canGoBack() == true
    // Reads the holder when invoked, so it uses whichever WebView is stored by then.
    val navigateBack: () -> Unit = { readWebView(webViewRef)?.goBack() }
    BackHandler(
      onBack = navigateBack,
      enabled = canGoBack
    )
    Scaffold(
      bottomBar = { BottomBar(currentUrl)() }
    ) { innerPadding ->
      val swipeRefreshState = rememberSwipeRefreshState(
          isRefreshing = isRefreshing.value
      )
      // reload() only starts the load, so the flag is false again as soon as this returns.
      val onRefresh = {
        isRefreshing.value = true
        readWebView(webViewRef)?.reload()
        isRefreshing.value = false
      }
      SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
      ) {
        // A new WebContent is built on every recomposition, while the WebView itself stays inside
        // AndroidView.
        WebContent(context, currentUrl, webViewRef)()
      }
    }
  }

  internal fun readCurrentUrl(holder: MutableState<String>): String = holder.value

  internal fun writeCurrentUrl(holder: MutableState<String>, url: String) {
    holder.value = url
  }

  internal fun readWebView(holder: MutableState<WebView?>): WebView? = holder.value

  internal fun writeWebView(holder: MutableState<WebView?>, view: WebView?) {
    holder.value = view
  }

  /**
   * Returns true only when an active network exists and reports the internet capability.
   * WebContent calls it on each composition.
   */
  internal fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    // No active network or no capabilities both count as unavailable.
    val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
    val capabilities: NetworkCapabilities =
      connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    // INTERNET means the network claims internet access, not that access was verified.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
  }
}
