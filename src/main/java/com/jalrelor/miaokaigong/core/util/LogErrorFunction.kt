/*
 * Function value sending a tag and log text to Log.e, returning its result.
 */
package com.jalrelor.miaokaigong.core.util

import android.util.Log

val LogErrorFunction: (String, String) -> Int = { tag: String, log: String ->
    Log.e(tag, log)
}
