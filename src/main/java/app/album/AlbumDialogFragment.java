package app.album;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalrelor.miaokaigong.R;

public final class AlbumDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog h0() {
        final String title = X().getString("extra_title");
        final String message = X().getString("extra_message");

        final AlertDialog.Builder builder = new AlertDialog.Builder(W());
        final AlertController.AlertParams params = builder.a;
        // Null or empty title and message are left unset, so the dialog shows no blank title or
        // message area.
        if (!(title == null || title.length() == 0))
            params.a_10 = title;
        if (!(message == null || message.length() == 0))
            params.b_5 = message;
        // The only button is labelled OK, and pressing it just dismisses the dialog.
        final DismissClickListener listener = new DismissClickListener();
        params.c = params.a_14.getText(R.string.button_ok);
        params.a = listener;

        return builder.a();
    }
}
