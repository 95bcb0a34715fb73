package com.elsafen.guangqi.event

/**
 *@desc 登录成功之后调用
 */
class LoginSuccessEvent(val firstLogin: Boolean)
