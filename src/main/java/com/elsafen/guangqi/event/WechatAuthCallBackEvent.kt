/*
 * Holds no state, so instances differ only by identity.
 */
package com.elsafen.guangqi.event

class WechatAuthCallBackEvent {
    constructor() : super() {

    }
}
