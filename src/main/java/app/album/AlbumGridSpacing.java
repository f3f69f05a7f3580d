/*
 * Computes per-item pixel offsets for a grid RecyclerView so that columns share the gap evenly.
 * The item's adapter position gives its column and row.
 */
package app.album;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a pixel value as offsets around each album item in a grid
 * with {@code spanCount} columns.
 */
public final class AlbumGridSpacing extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public AlbumGridSpacing(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero here, or the modulo throws ArithmeticException.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) // top edge
                outRect.top = spacing;
            outRect.bottom = spacing; // item bottom
        } else {
            // Each column gets spacing*(spanCount-1)/spanCount in total, split so that neighbours
            // add up to spacing; with spanCount 3 and spacing 12 the left/right offsets are 0/8,
            // 4/4 and 8/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top offset, so the grid's top edge stays flush.
            if (position >= spanCount) // item top
                outRect.top = spacing;
        }
    }
}
