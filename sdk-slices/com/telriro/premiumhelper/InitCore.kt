/*
 * Runs r() and then s() in that fixed order.
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.initCore() {
    r()
    s()
}
