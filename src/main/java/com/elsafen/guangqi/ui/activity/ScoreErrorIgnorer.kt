package com.elsafen.guangqi.ui.activity

import d.a.m.Consumer

object ScoreErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
