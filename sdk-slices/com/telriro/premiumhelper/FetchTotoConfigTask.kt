/*
 * Suspend extension returning the Boolean from PremiumHelper's w() unchanged.
 */
package com.telriro.premiumhelper

internal suspend fun PremiumHelper.fetchTotoConfigTask(): Boolean = w()
