/*
 * Inflates the legal aid list screen and binds its submit button, empty view, list, title text and
 * waiting-response view, several of which are custom views from the same feature. Lookups run in a
 * fixed order, and the nest ends at the first null, whose id becomes part of the exception
 * message. A view type that does not match the layout raises ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.lawaid.fragment.EmptyView;
import com.jalrelor.miaokaigong.lawaid.fragment.SubmitButtonView;
import com.jalrelor.miaokaigong.lawaid.fragment.WaitingResponseView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LawAidListFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SubmitButtonView submitButton;

    public final EmptyView emptyView;

    public final RecyclerView list;

    public final TextView allTitle;

    public final WaitingResponseView waitingResponse;

    public LawAidListFragmentBinding(ConstraintLayout root, SubmitButtonView submitButton, EmptyView emptyView, RecyclerView list, TextView allTitle, WaitingResponseView waitingResponse) {
        this.root = root;
        this.submitButton = submitButton;
        this.emptyView = emptyView;
        this.list = list;
        this.allTitle = allTitle;
        this.waitingResponse = waitingResponse;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LawAidListFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_law_aid_list, null, false);
        int id = R.id.btnSubmit;
        SubmitButtonView submitButton = (SubmitButtonView) ViewBindings.findChildViewById(root, R.id.btnSubmit);
        if (submitButton != null) {
            id = R.id.empty;
            EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(root, R.id.empty);
            if (emptyView != null) {
                id = R.id.listView;
                // The list is found under R.id.listView but stored in the field named list.
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
                if (listView != null) {
                    id = R.id.tvAllTitle;
                    TextView allTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvAllTitle);
                    if (allTitle != null) {
                        id = R.id.waitingResponse;
                        // This is the last of the five checks. The constructor runs only when it
                        // succeeds, so a built binding never holds a null view.
                        WaitingResponseView waitingResponse = (WaitingResponseView) ViewBindings.findChildViewById(root, R.id.waitingResponse);
                        if (waitingResponse != null) {
                            return new LawAidListFragmentBinding((ConstraintLayout) root, submitButton, emptyView, listView, allTitle, waitingResponse);
                        }
                    }
                }
            }
        }
        // id identifies the failed lookup; with only the title missing, the first three passed and
        // id is R.id.tvAllTitle.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
