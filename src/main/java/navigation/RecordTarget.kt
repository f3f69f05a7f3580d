/*
 * Two choices with no stored value; callers branch on the constant itself.
 */
package navigation

/**
 * Where the name card screen opens.
 */
enum class RecordTarget {
    NAME_CARD,
    PERSONAL
}
