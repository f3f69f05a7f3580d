/*
 * Holds a single CardState value, newState, and is marked @JsonClass(generateAdapter = true) so
 * that Moshi uses a dedicated adapter that reads and writes it under the key "newState". equals,
 * hashCode and toString all depend on that one field.
 */
package com.jalrelor.miaokaigong.namecard.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import enums.CardState;

@JsonClass(
   generateAdapter = true
)
public final class ResultUpdateNameCardState {
   public final CardState newState;

   public ResultUpdateNameCardState(@Json(name = "newState") CardState newState) {
      this.newState = newState;
   }

   /**
    * Builds a fresh instance from the argument alone; the receiver's own newState is not used.
    */
   public final ResultUpdateNameCardState copy(@Json(name = "newState") CardState newState) {
      return new ResultUpdateNameCardState(newState);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ResultUpdateNameCardState)) {
            return false;
         }

         ResultUpdateNameCardState state = (ResultUpdateNameCardState)other;
         // Compares by reference identity, not by equals().
         if (this.newState != state.newState) {
            return false;
         }
      }

      // Reached when other is this same object or holds the identical newState.
      return true;
   }

   @Override
   public final int hashCode() {
      return this.newState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResultUpdateNameCardState(newState=");
      builder.append(this.newState);
      builder.append(')');
      return builder.toString();
   }
}
