package com.elsafen.guangqi.ui.activity

import d.a.m.Action

object UpdateCompleteAction : Action {
    override fun run() {
    }
}
