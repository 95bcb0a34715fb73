/*
 * Member start data where avatar and init are typed Any, so readers must cast them.
 */
package com.elsafen.guangqi.bean

data class StartBean (
  val avatar: Any,
  val init: Any,
  val member_id: String,
  val name: String,
  val sex: String
)
