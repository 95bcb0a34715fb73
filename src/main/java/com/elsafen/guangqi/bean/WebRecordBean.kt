package com.elsafen.guangqi.bean

/**
 * Both fields are mutable, and duration is held as a String, not a number.
 */
class
/**
 * 浏览器记录bean
 */
WebRecordBean (
   var url :String, // 访问的url
   var duration :String // 访问时长
)
