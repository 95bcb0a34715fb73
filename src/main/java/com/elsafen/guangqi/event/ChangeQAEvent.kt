/*
 * Holds one mutable Int position; equality is by reference, since it isn't a data class.
 */
package com.elsafen.guangqi.event

class ChangeQAEvent(var changePosition: Int)
