/*
 * Inflates fragment_cert, checks that its required children exist, and gathers the divider, the
 * certificate list and three benefit rows into one binding. Each included row is passed to
 * CertBenefitBinding.bind, so a row that lacks one of its own children throws from there, naming
 * that inner child. Lookups run in a fixed order and the first absent view ends the search. The
 * thrown message names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelor.miaokaigong.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CertFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View divider;

    public final CertBenefitBinding includeBenefit1;

    public final CertBenefitBinding includeBenefit2;

    public final CertBenefitBinding includeBenefit3;

    public final RecyclerView viewCertList;

    public CertFragmentBinding(ConstraintLayout rootView, View divider,
            CertBenefitBinding includeBenefit1, CertBenefitBinding includeBenefit2,
            CertBenefitBinding includeBenefit3, RecyclerView viewCertList) {
        this.rootView = rootView;
        this.divider = divider;
        this.includeBenefit1 = includeBenefit1;
        this.includeBenefit2 = includeBenefit2;
        this.includeBenefit3 = includeBenefit3;
        this.viewCertList = viewCertList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes declared on the root are not applied until a
     * caller attaches the view to a container.
     */
    public static CertFragmentBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_cert, null, false);
        int id;
        // id is reassigned before every lookup. After any break it still holds the id that was not
        // found, which the code after the block puts into the message.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // hint must be present in the layout, but no field keeps it, so callers cannot reach
            // it through this binding.
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            // Found by R.id.includeBenefit1 under the fragment root; the view found here becomes
            // the root that CertBenefitBinding.bind searches.
            id = R.id.includeBenefit1;
            View includeBenefit1 = ViewBindings.findChildViewById(rootView, id);
            if (includeBenefit1 == null) {
                break missingId;
            }
            // Binding happens before the later ids are checked. A missing child inside this row is
            // therefore reported ahead of a missing includeBenefit2, includeBenefit3 or
            // viewCertList.
            CertBenefitBinding binding_includeBenefit1 = CertBenefitBinding.bind(includeBenefit1);

            id = R.id.includeBenefit2;
            View includeBenefit2 = ViewBindings.findChildViewById(rootView, id);
            if (includeBenefit2 == null) {
                break missingId;
            }
            CertBenefitBinding binding_includeBenefit2 = CertBenefitBinding.bind(includeBenefit2);

            id = R.id.includeBenefit3;
            View includeBenefit3 = ViewBindings.findChildViewById(rootView, id);
            if (includeBenefit3 == null) {
                break missingId;
            }
            CertBenefitBinding binding_includeBenefit3 = CertBenefitBinding.bind(includeBenefit3);

            id = R.id.viewCertList;
            RecyclerView viewCertList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewCertList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException
            // even though every lookup passed.
            return new CertFragmentBinding((ConstraintLayout) rootView, divider, binding_includeBenefit1,
                    binding_includeBenefit2, binding_includeBenefit3, viewCertList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
