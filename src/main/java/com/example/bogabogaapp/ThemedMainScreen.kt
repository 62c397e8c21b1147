/*
 * Composes the main screen lambda from ComposableSingletons as the content of BogaBogaAppTheme.
 */
package com.example.bogabogaapp

import androidx.compose.runtime.Composable
import com.example.bogabogaapp.ui.theme.BogaBogaAppTheme

internal object ThemedMainScreen {
  @Composable
  operator fun invoke() {
    // Wraps the main screen in the app theme.
    BogaBogaAppTheme(
      content = ComposableSingletons.mainScreen
    )
  }
}
