package com.jalrelor.miaokaigong.publish.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

import lambdas.EnumEntriesProvider;

/**
 * Actions a job row can request through onItemAction, one for each button listener.
 */
public enum JobAction {
   PIN(),
   RCMD(),
   RE_PUBLISH(),
   DELETE();

   public static final EnumEntriesList ENTRIES;

   public static EnumEntries<JobAction> getEntries(){
      return ENTRIES;
   }

   private JobAction(){
   }

   static {
      EnumEntriesProvider provider = new EnumEntriesProvider(28);
      ENTRIES = new EnumEntriesList<>(provider);
   }
}
