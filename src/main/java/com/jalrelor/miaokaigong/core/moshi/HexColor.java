/*
 * Qualifier routing Integer colours through ColorAdapter; runtime retention lets Moshi see it.
 */
package com.jalrelor.miaokaigong.core.moshi;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HexColor {
}
