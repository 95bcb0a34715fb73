package com.elsafen.guangqi.event

/**
 *@desc  刷新最爱
 */

class RefreshLoveCarEvent
