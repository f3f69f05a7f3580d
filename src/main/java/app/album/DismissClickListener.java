/*
 * Closes the dialog whichever button was pressed; the which argument is not read.
 */
package app.album;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int defaultValue = AlbumDialogFragment.DEFAULT_VALUE;
        dialog.dismiss();
    }
}
