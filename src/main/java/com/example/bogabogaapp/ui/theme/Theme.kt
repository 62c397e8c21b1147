/*
 * Defines the app theme as a plain MaterialTheme with default colors, typography and shapes.
 */
package com.example.bogabogaapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BogaBogaAppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
