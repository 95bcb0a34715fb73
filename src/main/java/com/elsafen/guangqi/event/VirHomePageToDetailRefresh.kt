/*
 * Carries one mutable refresh flag, initially set by the constructor.
 */
package com.elsafen.guangqi.event

class VirHomePageToDetailRefresh {
    var successRefresh: Boolean = false
    constructor(successRefresh: Boolean) {
        this.successRefresh = successRefresh
    }
}
