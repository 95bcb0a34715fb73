package com.elsafen.guangqi.event

/**
 * Property-free class; creating one records nothing beyond the type itself.
 */
class EnjoyGuideEvent
