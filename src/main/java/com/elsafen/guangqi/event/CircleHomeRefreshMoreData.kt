package com.elsafen.guangqi.event

/**
 * Carries a single mutable Boolean finish flag, compared by reference rather than value.
 */
class CircleHomeRefreshMoreData(var isFinish: Boolean)
