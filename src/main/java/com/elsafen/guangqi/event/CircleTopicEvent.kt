package com.elsafen.guangqi.event

/**
 * Pairs a topic string with its id; both are mutable, non-null strings.
 */
class CircleTopicEvent(var topic: String, var topic_id: String)
