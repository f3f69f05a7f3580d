/*
 * Holds a root view and the EditText named input; it has no inflate or bind method, so it is built
 * only through its constructor with views the caller already has.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class EditTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final android.widget.EditText input;

    public EditTextBinding(@NonNull View rootView, @NonNull android.widget.EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
