/*
 * Suspend extension that only forwards to PremiumHelper's v().
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.fetchTestyConfigTask() {
    v()
}
