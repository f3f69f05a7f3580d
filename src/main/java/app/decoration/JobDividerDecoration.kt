package app.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider between the rows of a vertical list, drawn with the drawable set on it.
 */
class JobDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
