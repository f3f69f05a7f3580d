/*
 * Adds a view accessor and a boolean query to the i_2 contract.
 */
package coil.size;

import android.view.View;

public interface l_2<T extends View> extends i_2 {
    boolean a();
    T getView();
}
