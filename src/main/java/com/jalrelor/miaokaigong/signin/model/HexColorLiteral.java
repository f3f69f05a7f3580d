/*
 * Supplies a runtime instance of the HexColor qualifier annotation, so code can pass it wherever
 * an annotation object is needed, such as a Moshi qualifier set.
 */
package com.jalrelor.miaokaigong.signin.model;

import com.jalrelor.miaokaigong.core.moshi.HexColor;

public final class HexColorLiteral implements HexColor {
    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return HexColor.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        // Any HexColor counts as equal because the annotation has no members, and hashCode 0
        // matches that.
        return obj instanceof HexColor;
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@com.jalrelor.miaokaigong.core.moshi.HexColor()";
    }
}
