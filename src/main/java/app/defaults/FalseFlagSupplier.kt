/*
 * Supplier that always returns false, for callers expecting Function0<Boolean>.
 */
package app.defaults

object FalseFlagSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
