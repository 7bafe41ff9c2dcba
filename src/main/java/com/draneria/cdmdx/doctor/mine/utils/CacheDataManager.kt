/*
 * Measures and empties the app's cache directories, walking each one recursively.
 */
package com.draneria.cdmdx.doctor.mine.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String =
        Formatter.formatFileSize(context, dirs(context).sumOf { size(it) })

    fun clearAllCache(context: Context) {
        // Only the contents are deleted; the cache directories themselves stay.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir can be null, and listOfNotNull drops it.
     */
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * An unreadable directory, where listFiles returns null, counts as zero bytes.
     */
    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
