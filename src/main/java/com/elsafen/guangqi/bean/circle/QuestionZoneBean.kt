/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.elsafen.guangqi.bean.circle

class QuestionZoneBean
