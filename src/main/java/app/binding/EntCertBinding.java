/*
 * Inflates the fragment_ent_cert layout, checks ten child ids one after another and keeps seven of
 * the found views, throwing a NullPointerException with the first missing id's name if any lookup
 * fails. Four of the stored views are also exposed under second names, set in the constructor from
 * the same arguments, so each pair of fields points at one view object. tvLicense, tvName and
 * tvProxyBook are only checked for presence. getRoot returns the root typed as ConstraintLayout.
 */
package app.binding;

import android.view.View;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class EntCertBinding implements ViewBinding {

    /**
     * The inflated root, cast to ConstraintLayout in inflate.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnCommit;

    public final android.widget.EditText editName;

    public final android.widget.ImageView ivHint;

    public final android.widget.ImageView ivLicence;

    public final android.widget.ImageView ivProxyBook;

    public final android.widget.TextView tvAuditing;

    public final android.widget.TextView tvTemplate;

    /** The same views as ivLicence, ivProxyBook, btnCommit and tvAuditing, under the names the enterprise certification screen reads. */
    public final android.widget.ImageView licenceImage;

    public final android.widget.ImageView proxyBookImage;

    public final android.widget.TextView commitButton;

    public final android.widget.TextView auditingText;

    /**
     * Each alias is assigned from the same parameter as its matching field, so, for example,
     * licenceImage == ivLicence always holds; because all fields are final, the pairs can never
     * drift apart.
     */
    public EntCertBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView btnCommit,
            android.widget.EditText editName,
            android.widget.ImageView ivHint,
            android.widget.ImageView ivLicence,
            android.widget.ImageView ivProxyBook,
            android.widget.TextView tvAuditing,
            android.widget.TextView tvTemplate
    ) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.editName = editName;
        this.ivHint = ivHint;
        this.ivLicence = ivLicence;
        this.ivProxyBook = ivProxyBook;
        this.tvAuditing = tvAuditing;
        this.tvTemplate = tvTemplate;
        this.licenceImage = ivLicence;
        this.proxyBookImage = ivProxyBook;
        this.commitButton = btnCommit;
        this.auditingText = tvAuditing;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete
     * type without a cast.
     */
    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving attachment and layout params to
     * the caller.
     */
    public static EntCertBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_ent_cert, null, false);
        // id tracks the lookup in progress so the failure path can name the id that was not found.
        int id = R.id.btnCommit;
        android.widget.TextView btnCommit = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.btnCommit);
        if (btnCommit != null) {
            id = R.id.editName;
            android.widget.EditText editName = (android.widget.EditText) ViewBindings.findChildViewById(root, R.id.editName);
            if (editName != null) {
                id = R.id.ivHint;
                android.widget.ImageView ivHint = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.ivHint);
                if (ivHint != null) {
                    id = R.id.ivLicence;
                    android.widget.ImageView ivLicence = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.ivLicence);
                    if (ivLicence != null) {
                        id = R.id.ivProxyBook;
                        android.widget.ImageView ivProxyBook = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.ivProxyBook);
                        if (ivProxyBook != null) {
                            id = R.id.tvAuditing;
                            android.widget.TextView tvAuditing = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvAuditing);
                            if (tvAuditing != null) {
                                // tvLicense, tvName and tvProxyBook must exist in the layout but
                                // are not passed to the constructor.
                                id = R.id.tvLicense;
                                android.widget.TextView tvLicense = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvLicense);
                                if (tvLicense != null) {
                                    id = R.id.tvName;
                                    android.widget.TextView tvName = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                                    if (tvName != null) {
                                        id = R.id.tvProxyBook;
                                        android.widget.TextView tvProxyBook = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvProxyBook);
                                        if (tvProxyBook != null) {
                                            id = R.id.tvTemplate;
                                            android.widget.TextView tvTemplate = (android.widget.TextView) ViewBindings.findChildViewById(root, R.id.tvTemplate);
                                            if (tvTemplate != null) {
                                                // The root is cast to ConstraintLayout; a layout
                                                // root of another type throws ClassCastException
                                                // here.
                                                return new EntCertBinding((androidx.constraintlayout.widget.ConstraintLayout) root, btnCommit, editName, ivHint, ivLicence, ivProxyBook, tvAuditing, tvTemplate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when one of the ten lookups returned null; id still holds that lookup's id,
        // and getResourceName turns it into a readable name for the message.
        String missingId =
                root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
