/*
 * Builds images for the app: a QR code bitmap with a logo drawn over its centre, a logo scaled to
 * fit that centre, Base64 text from a file's bytes, and bitmaps fetched over HTTP. It also saves
 * images into the device gallery by writing a JPEG under the external storage root and then
 * registering that file with MediaStore. saveImagesInBackground loads every entry of a JSON array
 * through Glide on a new thread, then hands each result to the UI thread, where
 * saveDrawableToGallery writes it and shows a toast. downloadBitmap and the Glide loads block the
 * calling thread until they finish.
 */
package com.elsafen.guangqi.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Hashtable

object BitmapUtils {
    /**
     * 生成中间带logo的二维码
     */
    fun createQrCode(str: String, widthPix: Int, heightPix: Int, logoBm: Bitmap): Bitmap? {
        // Empty text gives null before any scaling or encoding is done.
        if (TextUtils.isEmpty(str)) return null
        try {
            //配置参数
            val bm = scaleLogo(logoBm, widthPix, heightPix)
            val x0: Int = widthPix / 2
            val y0: Int = heightPix / 2
            // With no logo, width and height are 0, so the area test below never matches and every
            // pixel comes from the code.
            val w0: Int = if (bm == null) 0 else bm.width
            val h0: Int = if (bm == null) 0 else bm.height
            val logoX: Int
            val logoY: Int
            if (bm == null) {
                logoX = x0
                logoY = y0
            } else {
                // Centres the logo: with the 500x500 code and 100x50 logo above, it starts at x
                // 200, y 225.
                logoX = (widthPix - w0) / 2
                logoY = (heightPix - h0) / 2
            }

            val hst = Hashtable<EncodeHintType, Any>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H keeps the code readable even though the logo covers its centre modules.
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hst[EncodeHintType.MARGIN] = 0//设置白色边框的大小最小为0

            //生成二维矩阵
            val matrix =
                QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthPix, heightPix, hst)

            //填充像素点
            val pixels = IntArray(widthPix * heightPix)

            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    // Pixels inside the logo rectangle take the logo's colour, shifted into the
                    // logo's own coordinates.
                    if (x >= logoX && x < logoX + w0 && y >= logoY && y < logoY + h0) {
                        val pixel: Int = bm!!.getPixel(x - logoX, y - logoY)
                        // A logo pixel whose ARGB value is 0 (fully transparent) lets the QR
                        // module show through instead.
                        pixels[y * widthPix + x] = if (pixel == 0) {
                            if (matrix[x, y]) Color.BLACK else Color.WHITE
                        } else {
                            pixel
                        }
                    } else {
                        // matrix[x, y] is true for a dark module.
                        pixels[y * widthPix + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                    }
                }
            }
            //创建bitmap
            val bitmap = Bitmap.createBitmap(
                widthPix, heightPix,
                Bitmap.Config.ARGB_8888
            )
            // Pixels are stored row by row, so the stride is widthPix and each pixel sits at index
            // y * widthPix + x.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // Only an encoding failure is caught; it is printed and the method returns null.
        return null
    }

    //比例缩放logo
    fun scaleLogo(logoBm: Bitmap?, w: Int, h: Int): Bitmap? {
        if (logoBm == null) return null
        val matrix = Matrix()
        // Taking the smaller of the two ratios keeps the logo's aspect ratio while fitting both
        // bounds, because the same factor is used on both axes.
        val scaleFactor = Math.min(
            w * 1.0f / 5f / logoBm.width,
            h * 1.0f / 5f / logoBm.height
        )
        matrix.postScale(scaleFactor, scaleFactor)
        // Filtering is on, so the scaled pixels are smoothed.
        return Bitmap.createBitmap(logoBm, 0, 0, logoBm.width, logoBm.height, matrix, true)
    }

    fun fileToBase64(file: File): String? {
        var base64: String? = null
        try {
            // A null read returns null at once; Base64.DEFAULT inserts line breaks into the
            // output.
            base64 = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(file) ?: return null, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return base64
    }

    /**
     * Fetches and decodes an image over HTTP on the calling thread; any failure, including a body
     * that does not decode, yields null.
     */
    fun downloadBitmap(str: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(str)
            val urlConnection = url.openConnection() as HttpURLConnection
            try {
                // Only the connect step is limited, to 6 seconds.
                urlConnection.connectTimeout = 6000
                urlConnection.doInput = true
                urlConnection.useCaches = true
                urlConnection.connect()
                urlConnection.inputStream.use { inputStream ->
                    bitmap = BitmapFactory.decodeStream(inputStream)
                }
            } finally {
                // Disconnect runs whether decoding succeeded or threw.
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun saveImagesInBackground(context: Context, imgs: JSONArray) {
        // Returns at once; the images are fetched and saved later on a new thread.
        Thread(ImageDownloadRunnable(imgs, context)).start()
    }

    /**
     * Runs on a plain thread, because Glide's submit().get() blocks until each image is loaded at
     * the 500x500 size requested.
     */
    private class ImageDownloadRunnable internal constructor(
        private val imgs: JSONArray,
        private val context: Context
    ) :
        Runnable {
        override fun run() {
            val drawableList: MutableList<Drawable> = ArrayList(imgs.size)
            // An entry that fails to load is printed and skipped, so the list may be shorter than
            // the array.
            for (img in imgs) {
                try {
                    val drawable = Glide.with(context).load(img).submit(500, 500).get()
                    drawableList.add(drawable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // context must be an Activity; each image is posted as its own runnable so saving and
            // the toast happen on the UI thread.
            for (drawable in drawableList) {
                (context as Activity).runOnUiThread(
                    SaveDrawableRunnable(
                        drawable
                    )
                )
            }
        }

        /**
         * Inner, so it reuses the outer runnable's context.
         */
        private inner class SaveDrawableRunnable internal constructor(private val drawable: Drawable) :
            Runnable {
            override fun run() {
                saveDrawableToGallery(context, drawable)
            }
        }
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        val directory = File(Environment.getExternalStorageDirectory(), "HuaBo")
        if (!directory.exists()) {
            directory.mkdir()
        }
        // Names come from the current time in milliseconds, so two saves within the same
        // millisecond map to the same file.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(directory, fileName)
        try {
            val outputStream = FileOutputStream(file)
            // JPEG at quality 100; any transparency in the bitmap is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        try {
            // Copies the written file into the MediaStore image collection so it appears in the
            // gallery; false comes back only when writing or this step throws.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun saveDrawableToGallery(context: Context, drawable: Drawable) {
        // Same steps as saveBitmapToGallery but into a nanbai folder, converting the drawable to a
        // bitmap first and reporting success only through the toast.
        val directory = File(Environment.getExternalStorageDirectory(), "nanbai")
        if (!directory.exists()) {
            directory.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(directory, fileName)
        try {
            val outputStream = FileOutputStream(file)
            ImageUtils.drawable2Bitmap(drawable).compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        try {
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        // Reached only when both the write and the MediaStore insert succeeded; this needs a
        // thread with a Looper, such as the UI thread used by SaveDrawableRunnable.
        Toast.makeText(context, "已保存图片到相册", Toast.LENGTH_SHORT).show()
    }
}
