package com.elsafen.guangqi.event

/**
 * Field-less class; any instance conveys the same information as any other.
 */
class RecommendedGuideViewEvent
