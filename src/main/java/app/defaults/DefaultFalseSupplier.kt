/*
 * Supplier that always returns false, for callers expecting Function0<Boolean>.
 */
package app.defaults

object DefaultFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
