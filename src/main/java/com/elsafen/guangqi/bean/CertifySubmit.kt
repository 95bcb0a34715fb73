/*
 * Holds four nullable, mutable string fields; success is typed as a string, not a Boolean.
 */
package com.elsafen.guangqi.bean

data class CertifySubmit
    (
    var success:String?,
    var error:String?,
    var redirect:String?,
    var data:String?
    )
