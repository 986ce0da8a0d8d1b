/*
 * Suspends for delayMillis, widened from Int to Long so 500 becomes 500L, with zero or negative
 * returning at once. It then calls h().g with the activity, request code and onFinished, waits one
 * more second, and calls I().n(false).
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

internal suspend fun PremiumHelper.showHappyMomentAfterDelay(
    delayMillis: Int,
    activity: AppCompatActivity,
    requestCode: Int,
    onFinished: (() -> Unit)?
) {
    delay(delayMillis.toLong())
    h().g(activity, requestCode, onFinished)
    delay(1000L)
    I().n(false)
}
