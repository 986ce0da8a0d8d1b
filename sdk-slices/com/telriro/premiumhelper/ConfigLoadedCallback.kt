/*
 * Callback for a p_2.b_2 status that ignores the status, calls
 * StartupPerformanceTracker.b.a().u(), then sets the shared Ref flag to false so whoever holds
 * that flag sees the change.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.p_2
import kotlin.jvm.internal.Ref

internal class ConfigLoadedCallback(private val flag: Ref.BooleanRef) : (p_2.b_2) -> Unit {
    override fun invoke(status: p_2.b_2) {
        StartupPerformanceTracker.b.a().u()
        flag.element = false
    }
}
