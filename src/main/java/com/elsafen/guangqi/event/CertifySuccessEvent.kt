/*
 * Empty class with no properties; receivers can react only to its type.
 */
package com.elsafen.guangqi.event

class CertifySuccessEvent
