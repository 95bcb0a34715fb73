package com.elsafen.guangqi.event

/**
 * Carries one mutable Boolean that holders may reassign after creation.
 */
class SimulationDataCompletion(var successEvent: Boolean)
