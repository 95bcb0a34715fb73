package com.elsafen.guangqi.event

/**
 *@desc  刷新发现页
 */

class RefreshCircleEvent
