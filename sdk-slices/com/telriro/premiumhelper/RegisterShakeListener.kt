/*
 * Builds a ShakeListener around this helper and passes it to o().k only when h0() and E().C() are
 * both true.
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.registerShakeListener() {
    if (h0() && E().C()) {
        val shakeListener = ShakeListener(this)
        o().k(shakeListener)
    }
}
