/*
 * Groups five nullable, mutable string fields; data class equality compares all five.
 */
package com.elsafen.guangqi.bean

data class CertifyProvince
    (
    var FItemId:String?,
    var FName:String?,
    var FParentId:String?,
    var FAdminShopName:String?,
    var FAppID:String?
    )
