/*
 * Names the two actions a material item can trigger; the material click listeners pass RE_PUBLISH
 * or DELETE to the adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import kotlin.enums.EnumEntries;


public enum MaterialAction {
   RE_PUBLISH(),
   DELETE();

   public static final EnumEntries<MaterialAction> ENTRIES;

   public static EnumEntries<MaterialAction> getEntries(){
      return ENTRIES;
   }

   private MaterialAction(){
   }

   static {
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
