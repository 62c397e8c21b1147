package com.example.bogabogaapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*

internal class BottomBarLambda1(private val currentUrl: MutableState<String>) {
  @Composable
  operator fun invoke() = NavigationBar {
    for ((url, icon, label) in with(ComposableSingletons) {
      listOf(
        Triple("https://app.example", lambda1, lambda2),
        Triple("https://app.example/search", lambda3, lambda4),
        Triple("https://app.example/account", lambda5, lambda6)
      )
    }) NavigationBarItem(
      selected = MainActivityLambda7.readCurrentUrl(currentUrl) == url,
      onClick = { MainActivityLambda7.writeCurrentUrl(currentUrl, url) },
      icon = icon,
      label = label
    )
  }
}

internal object MainActivityLambda1 {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Home, null)
}

internal object MainActivityLambda2 {
  @Composable
  operator fun invoke() = Text("Home")
}

internal object MainActivityLambda3 {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Search, null)
}

internal object MainActivityLambda4 {
  @Composable
  operator fun invoke() = Text("Search")
}

internal object MainActivityLambda5 {
  @Composable
  operator fun invoke() = Icon(Icons.Filled.Person, null)
}

internal object MainActivityLambda6 {
  @Composable
  operator fun invoke() = Text("Account")
}
