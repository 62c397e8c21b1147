package com.example.bogabogaapp

import androidx.compose.runtime.Composable

/**
 * Holds the non-capturing composable lambdas of the main activity, each created once.
 */

object ComposableSingletons {
  /**
   * Built once at object initialization, so every use passes the same instance.
   */
  internal val lambda1: @Composable () -> Unit = { HomeIcon() }
  internal val lambda2: @Composable () -> Unit = { HomeLabel() }
  internal val lambda3: @Composable () -> Unit = { SearchIcon() }
  internal val lambda4: @Composable () -> Unit = { SearchLabel() }
  internal val lambda5: @Composable () -> Unit = { AccountIcon() }
  internal val lambda6: @Composable () -> Unit = { AccountLabel() }
  /**
   * lambda7 is the content handed to the app theme by ThemedMainScreen.
   */
  internal val lambda7: @Composable () -> Unit = { MainScreen() }

  internal val lambda8: @Composable () -> Unit = { ThemedMainScreen() }
}
