/*
 * Groups a nullable Members value with the Int huodong_data and the Boolean member_vip.
 */
package com.elsafen.guangqi.bean

data class MemberInfoBean(val huodong_data:Int,
                          val member: Members?,
                          val member_vip:Boolean)
