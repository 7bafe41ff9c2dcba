package com.draneria.cdmdx.doctor.mine.utils

import android.graphics.Bitmap

/**
 * Shrinks a bitmap by area averaging: each target pixel is the mean of the source pixels it covers, so thin
 * strokes (a signature) fade instead of breaking up.
 */
class AreaAveragingScale(private val bitmap: Bitmap) {

    fun getScaledBitmap(width: Int, height: Int): Bitmap {
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        val sw = bitmap.width
        val sh = bitmap.height
        val src = IntArray(sw * sh).also { bitmap.getPixels(it, 0, sw, 0, 0, sw, sh) }
        val out = IntArray(w * h)
        for (y in 0 until h) {
            val y0 = y * sh / h
            val y1 = maxOf(y0 + 1, (y + 1) * sh / h)
            for (x in 0 until w) {
                val x0 = x * sw / w
                val x1 = maxOf(x0 + 1, (x + 1) * sw / w)
                var a = 0L; var r = 0L; var g = 0L; var b = 0L
                for (sy in y0 until y1) for (sx in x0 until x1) {
                    val p = src[sy * sw + sx]
                    a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                }
                val n = (y1 - y0) * (x1 - x0)
                out[y * w + x] = ((a / n).toInt() shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}
