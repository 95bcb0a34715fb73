package com.elsafen.guangqi.ui.activity

import d.a.m.Consumer

object UpdateErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
