package com.elsafen.guangqi.event

/**
 * Bundles a mutable Int type with the mutable, non-null String content it applies to.
 */
class ClickHistorySearchEvent(var type: Int, var content: String)
