package com.elsafen.guangqi.event

/**
 * Empty class; instances carry no data and differ only by reference.
 */
class RefreshLoveCar2Event
