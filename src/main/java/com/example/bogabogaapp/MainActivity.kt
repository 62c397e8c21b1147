/*
 * Starts the activity by setting its Compose content to the themed main screen lambda.
 */
package com.example.bogabogaapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent(content = ComposableSingletons.themedMainScreen)
  }
}
