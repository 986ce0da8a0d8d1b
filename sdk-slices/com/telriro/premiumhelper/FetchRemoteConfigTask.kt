/*
 * Suspend extension that only forwards to PremiumHelper's u().
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.fetchRemoteConfigTask() {
    u()
}
