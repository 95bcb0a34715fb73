package com.elsafen.guangqi.event

/**
 *@desc  登录
 */

class LoginEvent(val type: Int)
