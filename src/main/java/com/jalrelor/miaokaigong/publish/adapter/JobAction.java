/*
 * Names the four actions a job item can trigger; the job click listeners pass PIN, RCMD,
 * RE_PUBLISH or DELETE to the adapter's item action callback.
 */
package com.jalrelor.miaokaigong.publish.adapter;

import kotlin.enums.EnumEntries;


public enum JobAction {
   PIN(),
   RCMD(),
   RE_PUBLISH(),
   DELETE();

   public static final EnumEntries<JobAction> ENTRIES;

   public static EnumEntries<JobAction> getEntries(){
      return ENTRIES;
   }

   private JobAction(){
   }

   static {
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
