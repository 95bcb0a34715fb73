/*
 * Wraps one mutable Int question type that any holder may reassign after creation.
 */
package com.elsafen.guangqi.event

class ChangeQuestionType (var questionType: Int)
