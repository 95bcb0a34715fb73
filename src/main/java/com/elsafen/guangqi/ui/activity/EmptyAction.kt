package com.elsafen.guangqi.ui.activity

import d.a.m.Action

object EmptyAction : Action {
    override fun run() {
    }
}
