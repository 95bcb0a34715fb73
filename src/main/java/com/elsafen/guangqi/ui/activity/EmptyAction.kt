/*
 * Action whose run does nothing; checkUpdate passes it as its completion callback.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Action

object EmptyAction : Action {
    override fun run() {
    }
}
