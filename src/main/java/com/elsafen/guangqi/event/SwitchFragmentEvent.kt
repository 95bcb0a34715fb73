package com.elsafen.guangqi.event

/**
 *@desc  切换界面
 */

class SwitchFragmentEvent(val position: Int, val showGuide: Int)
