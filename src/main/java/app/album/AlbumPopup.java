/*
 * Wraps a modal ListPopupWindow that lists albums from a CursorAdapter. An item click goes through
 * PopupItemClickListener to selectAlbum, which closes the popup, reads the album at that cursor
 * row and shows its name in titleView, then on to any itemSelectedListener. The caller must set
 * adapter and titleView before the first click, since selectAlbum uses both without a null check.
 */
package app.album;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import app.device.AppContext;
import app.media.model.Album;

import com.jalrelor.miaokaigong.R;

public final class AlbumPopup {
    public final ListPopupWindow popupWindow;
    public CursorAdapter adapter;
    public TextView titleView;
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * Constructs the {@link ListPopupWindow} for this class.
     */
    public AlbumPopup(Context context) {
        popupWindow = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle, 0);
        popupWindow.setModal(true);
        // Sizes and offsets are given in dp and turned into pixels with the app's display metrics;
        // at density 2.0 the 216 dp width becomes 432 px.
        popupWindow.setContentWidth(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216,
                AppContext.get().getResources().getDisplayMetrics())));
        popupWindow.setHorizontalOffset(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                AppContext.get().getResources().getDisplayMetrics())));
        // The negative vertical offset lifts the popup 48 dp above its default position.
        popupWindow.setVerticalOffset(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -48,
                AppContext.get().getResources().getDisplayMetrics())));

        popupWindow.setOnItemClickListener(new PopupItemClickListener(this));
    }

    public void selectAlbum(final Context context, int position) {
        // switch to selected album item
        popupWindow.dismiss();
        final String secondaryTitle;
        final Cursor cursor = adapter.getCursor();
        // The clicked list position is used directly as the cursor row, so list and cursor must be
        // in the same order.
        cursor.moveToPosition(position);
        final Album selectedAlbum = Album.Companion.fromCursor(cursor);
        // The "all" album gets a localized label in place of its stored name.
        if (selectedAlbum.isAll()) {
            secondaryTitle = context.getString(R.string.album_name_all);
        } else
            secondaryTitle = selectedAlbum.name;
        if (titleView.getVisibility() == View.VISIBLE) {
            // simple switch without animation effect if already displayed
            titleView.setText(secondaryTitle);
        } else {
            // switch with fade animation to show
            titleView.setAlpha(0f);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(secondaryTitle);
            titleView.animate()
                    .alpha(1f)
                    .setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime))
                    .start();
        }
    }
}
