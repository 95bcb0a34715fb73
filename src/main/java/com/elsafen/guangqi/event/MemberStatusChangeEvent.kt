package com.elsafen.guangqi.event

/**
 *@desc  会员状态变更
 */

class MemberStatusChangeEvent(var isSuccess: Boolean)
