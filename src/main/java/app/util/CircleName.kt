package app.util

/**
 * A circle's name as the circle page shows it: the server's name without surrounding blanks.
 */
fun formatCircleName(name: String): String = name.trim()
