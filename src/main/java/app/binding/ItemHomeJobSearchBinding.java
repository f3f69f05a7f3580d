/*
 * Holds the root view and the keyword input of one search box, both handed in already found;
 * getRoot returns that same root to whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_home_job_search, inflated into JobSearchInputBox, which finds them itself.
 */
public final class ItemHomeJobSearchBinding implements ViewBinding {
    public final View rootView;

    public final EditText etKeyword;

    public ItemHomeJobSearchBinding(View rootView, EditText etKeyword) {
        this.rootView = rootView;
        this.etKeyword = etKeyword;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
