/*
 * Renders a three-item navigation bar bound to the shared URL state. Each item is selected when
 * that state equals its URL, and a tap writes its URL into the same state, which the web content
 * then loads. Icons and labels are composable lambdas taken from ComposableSingletons.
 */
package com.example.bogabogaapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*

internal class BottomBar(private val currentUrl: MutableState<String>) {
  @Composable
  operator fun invoke() = NavigationBar {
    for ((url, icon, label) in with(ComposableSingletons) {
      listOf(
        Triple("https://app.example", homeIcon, homeLabel),
        Triple("https://app.example/search", searchIcon, searchLabel),
        Triple("https://app.example/account", accountIcon, accountLabel)
      )
    }) NavigationBarItem(
      selected = MainScreen.readCurrentUrl(currentUrl) == url,
      onClick = { MainScreen.writeCurrentUrl(currentUrl, url) },
      icon = icon,
      label = label
    )
  }
}

internal object HomeIcon {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Home, null)
}

internal object HomeLabel {
  @Composable
  operator fun invoke() = Text("Home")
}

internal object SearchIcon {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Search, null)
}

internal object SearchLabel {
  @Composable
  operator fun invoke() = Text("Search")
}

internal object AccountIcon {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Person, null)
}

internal object AccountLabel {
  @Composable
  operator fun invoke() = Text("Account")
}
