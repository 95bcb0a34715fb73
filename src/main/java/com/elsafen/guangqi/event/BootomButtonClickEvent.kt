package com.elsafen.guangqi.event

/**
 * Posted by MainActivity when a bottom-navigation item is clicked; position is the item's id.
 */
class BootomButtonClickEvent(val position: Int)
