/*
 * Wraps a nullable, replaceable list of CertifyProvince records in a data class.
 */
package com.elsafen.guangqi.bean

data class CertifyCP
    (
    var list:ArrayList<CertifyProvince>?
    )
