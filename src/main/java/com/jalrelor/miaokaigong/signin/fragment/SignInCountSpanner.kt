/*
 * Fills a SpanBuilder with the sign-in count, then a string resource, setting size 22 and then
 * size 8, bold both times, after each append.
 */
package com.jalrelor.miaokaigong.signin.fragment

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

class SignInCountSpanner(private val count: Int) : Function1<SpanBuilder, Unit> {
    override fun invoke(builder: SpanBuilder) {
        builder.append(count.toString())
        builder.size = 22
        builder.bold = true
        builder.append(R.string.sign_in_phone_bill)
        builder.size = 8
        builder.bold = true
    }
}
