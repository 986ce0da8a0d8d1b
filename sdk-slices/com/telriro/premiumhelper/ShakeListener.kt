package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.ShakeDetector
import e7.b_2

/**
 * Listens for shake gestures and calls E().P() on the PremiumHelper instance
 * when the configured ad provider is AppLovin.
 */
class ShakeListener(private val helper: PremiumHelper) : ShakeDetector.b_2 {
    /**
     * No state is kept, so every call with APPLOVIN repeats E().P().
     */
    override fun a() {
        // Only react when the ad provider is AppLovin
        if (helper.E().t() == b_2.a_2.APPLOVIN) {
            helper.E().P()
        }
    }
}
