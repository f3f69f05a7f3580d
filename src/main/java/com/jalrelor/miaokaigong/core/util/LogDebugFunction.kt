/*
 * Function value passing a tag and message to Log.d and returning its result.
 */
package com.jalrelor.miaokaigong.core.util

import android.util.Log

val LogDebugFunction: (String, String) -> Int = { tag: String, message: String ->
    Log.d(tag, message)
}
