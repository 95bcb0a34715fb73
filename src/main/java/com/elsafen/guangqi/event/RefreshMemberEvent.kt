package com.elsafen.guangqi.event

/**
 * No-argument, no-field class used purely by type.
 */
class RefreshMemberEvent
