package com.example.bogabogaapp

import androidx.compose.runtime.Composable

/**
 * Holds the non-capturing composable lambdas of the main activity, each created once.
 */

object ComposableSingletons {
  /**
   * Built once at object initialization, so every use passes the same instance.
   */
  internal val homeIcon: @Composable () -> Unit = { HomeIcon() }
  internal val homeLabel: @Composable () -> Unit = { HomeLabel() }
  internal val searchIcon: @Composable () -> Unit = { SearchIcon() }
  internal val searchLabel: @Composable () -> Unit = { SearchLabel() }
  internal val accountIcon: @Composable () -> Unit = { AccountIcon() }
  internal val accountLabel: @Composable () -> Unit = { AccountLabel() }
  /**
   * mainScreen is the content handed to the app theme by ThemedMainScreen.
   */
  internal val mainScreen: @Composable () -> Unit = { MainScreen() }

  internal val themedMainScreen: @Composable () -> Unit = { ThemedMainScreen() }
}
