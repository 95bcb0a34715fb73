/*
 * Subclasses FileProvider without changing any of its behaviour.
 */
package com.elsafen.guangqi.utils

import androidx.core.content.FileProvider

class CNMFileProvider : FileProvider() {
}
