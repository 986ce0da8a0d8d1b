/*
 * Callback that ignores its result and calls StartupPerformanceTracker.b.a().u(), then p().e(). It
 * then uses P().K to store the current wall-clock milliseconds under toto_get_config_timestamp.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

internal class TotoConfigCallback(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(configResult: Any) {
        StartupPerformanceTracker.b.a().u()
        helper.p().e()
        helper.P().K("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
