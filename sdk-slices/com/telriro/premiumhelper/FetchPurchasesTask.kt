/*
 * Suspend extension that only forwards to PremiumHelper's t().
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.fetchPurchasesTask() {
    t()
}
