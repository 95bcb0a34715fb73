package com.elsafen.guangqi.event

/**
 * Empty class with no constructor arguments and nothing stored.
 */
class RecommendedProgresEvent
