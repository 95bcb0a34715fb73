package com.elsafen.guangqi.glide

import com.luck.picture.lib.engine.ImageEngine

/**
 * Engine for PictureSelector's external preview. The preview goes through the engine's
 * long-image loadImage, which GlideImageEngine already handles, so the same engine is used.
 */
object PreviewGlideEngine {

    fun create(): ImageEngine = GlideImageEngine.createGlideEngine()
}
