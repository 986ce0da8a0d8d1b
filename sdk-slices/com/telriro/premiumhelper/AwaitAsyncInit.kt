/*
 * Only when K().i(b_2.w0) is false does it log a STARTUP_LOGS message and call E().T().
 */
package com.telriro.premiumhelper

import e7.b_2

internal suspend fun PremiumHelper.awaitAsyncInit() {
    if (!K().i(b_2.w0)) {
        m9.a_2.h("STARTUP_LOGS").a("AdManager async init disabled. Waiting for initialization to complete")
        E().T()
    }
}
