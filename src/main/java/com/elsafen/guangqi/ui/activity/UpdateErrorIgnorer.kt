/*
 * No-op RxJava error consumer that silently drops update-check failures.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Consumer

object UpdateErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
