/*
 * No-op RxJava completion callback for LoginActivity's update check.
 */
package com.elsafen.guangqi.ui.activity

import io.reactivex.functions.Action

object UpdateCompleteAction : Action {
    override fun run() {
    }
}
