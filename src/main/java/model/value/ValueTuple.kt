/*
 * Defines a field-less class whose instances all compare equal to each other and share one hash
 * code, keeping equals and hashCode consistent.
 */
package model.value

class ValueTuple {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ValueTuple) {
            return false
        }

        if (null != null) {
            return false
        }

        if (null != null) {
            return false
        }

        if (null != null) {
            return false
        }

        return true
    }

    // 始终返回相同的哈希值
    override fun hashCode(): Int {
        return 0
    }

}
