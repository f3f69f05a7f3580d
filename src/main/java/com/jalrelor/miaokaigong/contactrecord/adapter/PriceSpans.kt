package com.jalrelor.miaokaigong.contactrecord.adapter

import com.jalrelor.miaokaigong.core.util.span.SpanBuilder

/**
 * The colour of the piece appended last.
 */
internal var SpanBuilder.color: Int
    get() = textColor
    set(value) { textColor = value }
