package com.elsafen.guangqi.event

/**
 * Class without properties; its meaning comes solely from its type.
 */
class RefreshEnjoyEvent
