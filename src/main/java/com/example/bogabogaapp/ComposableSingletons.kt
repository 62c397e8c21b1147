package com.example.bogabogaapp

import androidx.compose.runtime.Composable

/**
 * Holds the non-capturing composable lambdas of the main activity, each created once.
 */

object ComposableSingletons {
  /**
   * Built once at object initialization, so every use passes the same instance.
   */
  internal val lambda1: @Composable () -> Unit = { MainActivityLambda1() }
  internal val lambda2: @Composable () -> Unit = { MainActivityLambda2() }
  internal val lambda3: @Composable () -> Unit = { MainActivityLambda3() }
  internal val lambda4: @Composable () -> Unit = { MainActivityLambda4() }
  internal val lambda5: @Composable () -> Unit = { MainActivityLambda5() }
  internal val lambda6: @Composable () -> Unit = { MainActivityLambda6() }
  /**
   * lambda7 is the content handed to the app theme by MainActivityLambda8.
   */
  internal val lambda7: @Composable () -> Unit = { MainActivityLambda7() }

  internal val lambda8: @Composable () -> Unit = { MainActivityLambda8() }
}
