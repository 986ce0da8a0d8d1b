/*
 * Stateless callback that calls a("InitWorker") on the given f_2 value.
 */
package com.telriro.premiumhelper

import O1.f_2

internal object InitWorkerTag : (f_2) -> Unit {
    override fun invoke(workerTag: f_2) {
        workerTag.a("InitWorker")
    }
}
