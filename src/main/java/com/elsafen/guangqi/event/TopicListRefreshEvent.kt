package com.elsafen.guangqi.event

/**
 * Class with no fields; only its type tells a receiver anything.
 */
class TopicListRefreshEvent
