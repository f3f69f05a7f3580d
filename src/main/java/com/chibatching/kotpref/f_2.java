/*
 * Declares a factory that yields SharedPreferences for a context, file name and mode.
 */
package com.chibatching.kotpref;

import android.content.Context;
import android.content.SharedPreferences;

public interface f_2 {
    SharedPreferences b(Context context, String name, int mode);
}
