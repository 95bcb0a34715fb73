package com.elsafen.guangqi.event

/**
 * No-field class whose instances are interchangeable except for reference identity.
 */
class LoveCarGuideEvent
