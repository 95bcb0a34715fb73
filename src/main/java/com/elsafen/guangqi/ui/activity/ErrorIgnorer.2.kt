package com.elsafen.guangqi.ui.activity

import d.a.m.Consumer

object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
