// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.enums

/** DEFAULT leaves the float where it is dropped; RESULT_HORIZONTAL moves it to the nearer side. */
enum class SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
