package com.elsafen.guangqi.event

/**
 * Holds three Ints; only comment is reassignable, while position and article_praise are fixed.
 */
class InformationFragmentEvent(var comment: Int, val position: Int, val article_praise: Int)
