package com.example.bogabogaapp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.*
import androidx.core.view.descendants
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
  private val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
  private lateinit var activity: MainActivity
  private val views get() = (activity.window.decorView as ViewGroup).descendants
  private val web get() = views.filterIsInstance<WebView>().singleOrNull()

  // Robolectric's network lacks internet access.
  @Before
  fun launch() {
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
  }

  private fun idle() = shadowOf(getMainLooper()).idle()

  private fun node(text: String) = views.filterIsInstance<ViewRootForTest>().single().semanticsOwner
    .getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

  @Test
  fun startShowsHomeAndTheBottomBar() {
    assertEquals("https://app.example", shadowOf(web).lastLoadedUrl)
    listOf("Home", "Search", "Account").forEach(::node)
  }
}
