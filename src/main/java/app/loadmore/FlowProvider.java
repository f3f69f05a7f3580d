/*
 * Lets an object expose a Kotlin Flow whose element type is left open.
 */
package app.loadmore;

public interface FlowProvider  {
    kotlinx.coroutines.flow.Flow<?> getFlow();
}
