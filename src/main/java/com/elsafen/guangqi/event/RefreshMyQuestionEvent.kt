package com.elsafen.guangqi.event

/**
 * Wraps one mutable Boolean that holders can change after construction.
 */
class RefreshMyQuestionEvent(var isRefreshQuestion: Boolean)
