package com.jalrelor.miaokaigong.signin.model;

import com.jalrelor.miaokaigong.core.moshi.HexColor;

// Runtime instance of the @HexColor qualifier used to look up the colour adapter
@SuppressWarnings("ALL")
public final class SignInConfig_TaskJsonAdapter$HexColorAnnotation implements HexColor {
  @Override
  public final Class annotationType() {
    return HexColor.class;
  }

  @Override
  public final boolean equals(Object other) {
    // HexColor has no members, so any two instances are equal and hash to zero. This follows the
    // Annotation contract, so qualifier lookups match.
    if (!(other instanceof HexColor)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    return "@com.jalrelor.miaokaigong.core.moshi.HexColor()";
  }
}
