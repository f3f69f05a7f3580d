/*
 * Pairs a view with a content-capture session so virtual children of that view can get autofill
 * ids. newAutofillId derives a child id from the view's own autofill id plus a caller-chosen
 * virtual id, on API 29 and up. The nested class wraps each ContentCaptureSession call in a static
 * method, including building view structures and reporting views appearing, text changes and views
 * disappearing.
 */
package autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.ViewCompat;

public final class ViewAutofillId {
    /**
     * Typed as Object and cast back to ContentCaptureSession when used.
     */
    public final Object session;

    public final View view;

    public ViewAutofillId(View view, ContentCaptureSession contentCaptureSession) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId newAutofillId(long virtualId) {
        // ContentCaptureSession.newAutofillId exists from API 29, so below that this returns null
        // and callers must handle it.
        if (Build.VERSION.SDK_INT >= 29) {
            // ViewCompat returns a compat wrapper, and toAutofillId unwraps the platform
            // AutofillId that the session needs as the host id.
            return ContentCaptureApi.newAutofillId((ContentCaptureSession) this.session, (AutofillId) ViewCompat.getAutofillId(this.view).toAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * Each method forwards one call unchanged to the session, so callers run them only on API 29
     * and up.
     */
    public static final class ContentCaptureApi {
        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
            return contentCaptureSession.newAutofillId(autofillId, virtualId);
        }

        public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }

        public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
            return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
        }

        public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
            contentCaptureSession.notifyViewAppeared(viewStructure);
        }

        public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence charSequence) {
            contentCaptureSession.notifyViewTextChanged(autofillId, charSequence);
        }

        public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
            contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
        }
    }
}
