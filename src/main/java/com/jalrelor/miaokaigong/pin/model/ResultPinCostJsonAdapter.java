/*
 * Converts ResultPinCost to and from a JSON object with two required integer members, costCoin and
 * restCoin, using Moshi. The options table and the single int adapter are built once in the
 * constructor and used by both directions. Writing emits both members in a fixed order. Reading
 * matches each name against the options table and skips unknown members. It builds the object only
 * after the closing brace, once both values are present.
 */
package com.jalrelor.miaokaigong.pin.model;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ResultPinCostJsonAdapter extends JsonAdapter {
   /**
    * The order of names matters: selectName returns 0 for costCoin and 1 for restCoin, and
    * fromJson branches on those numbers.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public ResultPinCostJsonAdapter(Moshi moshi){
      this.options = JsonReader.Options.of("costCoin", "restCoin");
      // One adapter for primitive int, with no qualifier annotations, serves both members.
      this.intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "costCoin");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ResultPinCost cost = (ResultPinCost)value;
      if (cost == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("costCoin");
         this.intAdapter.toJson(writer, cost.costCoin);
         writer.name("restCoin");
         this.intAdapter.toJson(writer, cost.restCoin);
         writer.endObject();
      }
   }

   @Override
   public final String toString(){
      return "GeneratedJsonAdapter(ResultPinCost)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer costCoin = null;
      Integer restCoin = null;

      while(reader.hasNext()) {
         // Example: {"costCoin":5,"x":1,"restCoin":12} yields 0, then -1 (skipped), then 1,
         // producing costs 5 and 12. A repeated key keeps its last value.
         int index = reader.selectName(this.options);
         if (index != -1) {
            JsonAdapter<Integer> adapter = this.intAdapter;
            if (index != 0) {
               if (index == 1) {
                  restCoin = adapter.fromJson(reader);
                  if (restCoin == null){
                     throw Util.unexpectedNull("restCoin", "restCoin", reader);
                  }
               }
            } else {
               costCoin = adapter.fromJson(reader);
               if (costCoin == null){
                  throw Util.unexpectedNull("costCoin", "costCoin", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Absent members are reported only here, after endObject, so the whole object has been
      // consumed before either check runs.
      if (costCoin == null){
         throw Util.missingProperty("costCoin", "costCoin", reader);
      } else {
         int costCoinValue = costCoin;
         if (restCoin == null){
            throw Util.missingProperty("restCoin", "restCoin", reader);
         } else {
            int restCoinValue = restCoin;
            return new ResultPinCost(costCoinValue, restCoinValue);
         }
      }
   }
}
