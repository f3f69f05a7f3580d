/*
 * Function value forwarding two strings, as tag then message, to Log.w.
 */
package com.jalrelor.miaokaigong.core.util

import android.util.Log

val LogWarnFunction: (String, String) -> Int = { str1: String, str2: String ->
    Log.w(str1, str2)
}
