/*
 * Runs MainActivity under Robolectric and drives it through the Compose semantics tree and the
 * shadow WebView. Each test starts from launch, which grants the active network internet
 * capability, builds the activity and drains the main looper. Helpers then find nodes by text,
 * click them and idle again, so recomposition and loads settle before the assertions.
 */
package com.example.bogabogaapp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper.getMainLooper
import android.view.MotionEvent.*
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
  /**
   * This is null when offline, since no WebView is created.
   */
  private val web get() = views.filterIsInstance<WebView>().singleOrNull()

  // Robolectric's network lacks internet access.
  @Before
  fun launch() {
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
  }

  private fun idle() = shadowOf(getMainLooper()).idle()

  /**
   * single throws unless exactly one node has that text, so calling node alone asserts that the
   * node is present.
   */
  private fun node(text: String) = views.filterIsInstance<ViewRootForTest>().single().semanticsOwner
    .getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

  private fun click(text: String) {
    node(text).config[SemanticsActions.OnClick].action!!()
    idle()
  }

  @Test
  fun startShowsHomeAndTheBottomBar() {
    assertEquals("https://app.example", shadowOf(web).lastLoadedUrl)
    listOf("Home", "Search", "Account").forEach(::node)
  }

  @Test
  fun offlineLoadsNothingAndSaysSo() {
    shadowOf(capabilities).removeCapability(NET_CAPABILITY_INTERNET)
    // The second pass relaunches after also marking the default network inactive, and both passes
    // must show the message and no WebView.
    repeat(2) {
      launch()
      assertNull(web)
      node("No internet connection")
      shadowOf(connectivity).setDefaultNetworkActive(false)
    }
  }

  @Test
  fun bottomBarOpensItsPage() {
    click("Search")
    assertEquals("https://app.example/search", shadowOf(web).lastLoadedUrl)
    assertTrue(node("Search").config[SemanticsProperties.Selected])
    click("Home")
    assertEquals("https://app.example", shadowOf(web).lastLoadedUrl)
  }

  @Test
  fun backGoesThroughTheHistoryThenFinishes() {
    val web = web!!
    shadowOf(web).pushEntryToHistory(web.url)
    click("Search")
    shadowOf(web).pushEntryToHistory(web.url)
    // Each finished page recomposes the screen so back is enabled. The first back returns from
    // Search to Home, and the second finds no history and finishes the activity.
    repeat(2) {
      web.webViewClient.onPageFinished(web, web.url)
      idle()
      activity.onBackPressedDispatcher.onBackPressed()
    }
    assertEquals("https://app.example", web.url)
    assertTrue(activity.isFinishing)
  }

  @Test
  fun pullReloadsThePageEachTime() {
    for (i in 0..43) {
      // Two drags of 22 events each: down at y 50, moves to y 350, up at y 365, each expected to
      // reload once.
      val action = when (i % 22) { 0 -> ACTION_DOWN; 21 -> ACTION_UP; else -> ACTION_MOVE }
      activity.window.decorView.dispatchTouchEvent(obtain(0, 0, action, 160f, 50f + 15 * (i % 22), 0))
      idle()
    }
    assertEquals(2, shadowOf(web).reloadInvocations)
  }
}
