/*
 * Stateless class: instances hold no fields, so only their type distinguishes them.
 */
package com.elsafen.guangqi.event

class ActivityFragmentEvent
