/*
 * Copies picked content into cacheDir/upload under a nanoTime name, then runs the Steps the
 * caller's block adds, in the order added. Each step's returned file feeds the next; when a step
 * returns a different file, the one it read is deleted, so only the final result is left.
 */
package mediafile

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a picked media URI into a local file in the cache and runs it through the given steps
 * (compression, size fixes), each step taking the file the one before it gave.
 */
object MediaFileResolver {

    /**
     * One change to a local file; it returns the file that holds the result (it may be the same).
     */
    fun interface Step {
        fun process(file: File): File
    }

    class Steps {
        /**
         * Filled by the configure block; an empty list returns the plain copy.
         */
        val steps = mutableListOf<Step>()
    }

    fun resolve(context: Context, uri: Uri, configure: Steps.() -> Unit): File {
        val steps = Steps().apply(configure).steps
        // Some providers answer a type query with an exception; the name's extension then serves.
        val type = runCatching { context.contentResolver.getType(uri) }.getOrNull()
        val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: uri.lastPathSegment?.substringAfterLast('.', "").orEmpty()
        val dir = File(context.cacheDir, "upload").apply { mkdirs() }
        // A URI with no MIME type and no dot in its last segment gives a name with no extension.
        var file = File(dir, "${System.nanoTime()}${if (extension.isEmpty()) "" else ".$extension"}")
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        for (step in steps) {
            val next = step.process(file)
            // Only the cache copies made here are removed; the step's result stays.
            if (next != file) file.delete()
            file = next
        }
        return file
    }
}
