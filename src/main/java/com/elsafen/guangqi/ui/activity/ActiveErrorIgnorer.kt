package com.elsafen.guangqi.ui.activity

import d.a.m.Consumer

object ActiveErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
