/*
 * Routes list item clicks in an album popup to that popup's selectAlbum and then to the popup's
 * optional selection listener.
 */
package app.album;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbumPopup popup;

    public PopupItemClickListener(AlbumPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = parent.getContext();
        // selectAlbum runs first, so the listener sees the title already updated; it receives the
        // same arguments as the click.
        popup.selectAlbum(context, position);
        AdapterView.OnItemSelectedListener itemSelectedListener = popup.itemSelectedListener;
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelected(parent, view, position, id);
    }
}
