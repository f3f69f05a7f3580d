package com.jalrelor.miaokaigong.publish.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

import lambdas.EnumEntriesProvider;

/**
 * Actions a material row can request through onItemAction, one for each button listener.
 */
public enum MaterialAction {
   RE_PUBLISH(),
   DELETE();

   public static final EnumEntriesList ENTRIES;

   public static EnumEntries<MaterialAction> getEntries(){
      return ENTRIES;
   }

   private MaterialAction(){
   }

   static {
      EnumEntriesProvider provider = new EnumEntriesProvider(29);
      ENTRIES = new EnumEntriesList<>(provider);
   }
}
