package com.elsafen.guangqi.event

/**
 * Holds one read-only Boolean success flag set only through the constructor.
 */
class RefreshQuestionEvent (val isSuccess:Boolean)
