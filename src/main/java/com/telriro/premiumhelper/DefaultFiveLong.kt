/*
 * Stateless provider that always returns the Long value 5.
 */
package com.telriro.premiumhelper

internal object DefaultFiveLong : () -> Long {
    override fun invoke(): Long = 5L
}
