/*
 * Calls y() and then I().i(), then builds a PhSecretScreenManager from f(), m() and o().
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.ui.settings.secret.PhSecretScreenManager

internal suspend fun PremiumHelper.createSecretScreenManager(): PhSecretScreenManager {
    y()
    I().i()
    return PhSecretScreenManager(f(), m(), o())
}
