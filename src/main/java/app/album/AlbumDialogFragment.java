/*
 * Builds a simple alert dialog from two strings in its arguments bundle, "extra_title" and
 * "extra_message", leaving out either one that is null or empty. Its single OK button closes the
 * dialog through DismissClickListener.
 */
package app.album;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalrelor.miaokaigong.R;

public final class AlbumDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments() throws IllegalStateException if the fragment was created without an
        // arguments bundle, so callers must always set one.
        final String title = requireArguments().getString("extra_title");
        final String message = requireArguments().getString("extra_message");

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // A null or empty string is skipped, so the dialog shows no title area rather than a blank
        // one.
        if (!(title == null || title.length() == 0))
            builder.setTitle(title);
        if (!(message == null || message.length() == 0))
            builder.setMessage(message);
        final DismissClickListener listener = new DismissClickListener();
        builder.setPositiveButton(R.string.button_ok, listener);

        return builder.create();
    }
}
