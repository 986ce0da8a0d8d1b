/*
 * Callback that logs the result's code and message, then runs the optional onDone action, skipping
 * it when it is null.
 */
package com.telriro.premiumhelper

import com.telriro.ads.q_2

internal class ContestDoneCallback(private val onDone: (() -> Unit)?) : (q_2.c_2) -> Unit {
    override fun invoke(result: q_2.c_2) {
        m9.a_2.a("On contest done. Code: ${result.a()} Message: ${result.b()}")
        onDone?.invoke()
    }
}
