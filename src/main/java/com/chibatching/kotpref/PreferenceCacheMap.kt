/*
 * Supplies a new, empty HashMap of string-set holders, keyed by string, on each call.
 */
package com.chibatching.kotpref

import pref.StringSetHolder

object d_2 : () -> HashMap<String, StringSetHolder> {

    override fun invoke(): HashMap<String, StringSetHolder> {
        return HashMap()
    }
}
