/*
 * Serialises SignInExchangeInfo as a JSON object with coin, point and list. coin and point share
 * one int adapter, and list uses an adapter for a list of SignInExchangeInfo.Item built from a
 * parameterized type. fromJson rejects JSON null for all three properties and records the names it
 * sees in a three-bit mask. When any name is missing, it falls back to a cached reflective
 * defaults constructor.
 */
package com.jalrelor.miaokaigong.signin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

@SuppressWarnings("ALL")
public final class SignInExchangeInfoJsonAdapter extends JsonAdapter<SignInExchangeInfo> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<List<SignInExchangeInfo.Item>> itemListAdapter;

  public volatile Constructor<SignInExchangeInfo> cachedConstructor;

  public SignInExchangeInfoJsonAdapter(Moshi moshi) {
    // Indices 0, 1 and 2 here are the case numbers in fromJson and map to mask bits 1, 2 and 4.
    JsonReader.Options of = JsonReader.Options.of("coin", "point", "list");

    this.options = of;
    Set<Annotation> emptySet = EmptySet.INSTANCE;
    JsonAdapter<Integer> codec = moshi.adapter(Integer.TYPE, emptySet, "coin");

    this.intAdapter = codec;
    // Types.newParameterizedType is needed because List of Item cannot be written as a Class
    // literal, and Moshi resolves the element adapter from this type.
    Type type = Types.newParameterizedType(List.class, SignInExchangeInfo.Item.class);
    JsonAdapter<List<SignInExchangeInfo.Item>> codec_1 = moshi.adapter(type, emptySet, "list");

    this.itemListAdapter = codec_1;
  }


  @Override
  public final void toJson(JsonWriter writer, SignInExchangeInfo value_) throws IOException {
    // Writing a null object throws instead of emitting a JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("coin");
    this.intAdapter.toJson(writer, (Integer) value_.coin);
    writer.name("point");
    this.intAdapter.toJson(writer, value_.point); writer.name("list");
    this.itemListAdapter.toJson(writer, value_.list);
    writer.endObject();
  }

  @Override
  public final String toString() {
    String prefix = "GeneratedJsonAdapter(SignInExchangeInfo)";
    return prefix;
  }

  @Override
  public final SignInExchangeInfo fromJson(JsonReader reader) {
    try {
      // coin and point start at 0 so they can be unboxed, or passed to the reflective constructor,
      // even when absent.
      Integer coin = 0;
      reader.beginObject();
      Integer point = coin;
      List<SignInExchangeInfo.Item> list = null;
      // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // Unknown properties are dropped by skipping both the name and its value.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            coin = this.intAdapter.fromJson(reader);
            if (coin == null) {
              throw Util.missingProperty("coin", "coin", reader);
            }
            mask0 = mask0 & (~1);
            break;
          case 1:
            point = this.intAdapter.fromJson(reader);
            if (point == null) {
              throw Util.missingProperty("point", "point", reader);
            }
            mask0 = mask0 & (~2);
            break;
          case 2:
            list = this.itemListAdapter.fromJson(reader);
            // An empty JSON array is accepted; only an explicit null is treated as missing.
            if (list == null) {
              throw Util.missingProperty("list", "list", reader);
            }
            mask0 = mask0 & (~4);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // -8 is -1 with bits 1, 2 and 4 cleared. For {"coin":5,"list":[]} the mask is -1 & ~1 & ~4 =
      // -6; bit 2 stays set, so point comes from the constructor default via the reflective path.
      if (mask0 == -8) {
        return new SignInExchangeInfo(coin.intValue(), point.intValue(), list);
      }
      Constructor<SignInExchangeInfo> constructor = this.cachedConstructor;
      if (constructor == null) {
        // Three property types, the int mask and the marker type, passed as an explicit Class
        // array.
        constructor = SignInExchangeInfo.class.getDeclaredConstructor(new Class[] {Integer.TYPE , Integer.TYPE , List.class, Integer.TYPE , Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.cachedConstructor = constructor;
      }
      // null fills the marker slot, and mask0 selects which of coin, point and list take their
      // default values.
      SignInExchangeInfo info = constructor.newInstance(coin, point, list, mask0, null);
      return info;
    } catch (Throwable thrown) {
      // Failures leave with their original type rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception escape without being declared.
    throw (T) thrown;
  }
}
