package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * This class has no inflate. Callers build it from views they already hold, and rootView may be
 * any View type.
 */
@SuppressWarnings("ALL")
public final class EditTextBinding implements a_2 {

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
    public final View a() {
        return rootView;
    }
}
