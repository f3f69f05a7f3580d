/*
 * Collects the text of the latest HTTP update in slot 0 of a caller-supplied array, which must
 * have at least one element.
 */
package app.location;

public final class StringSlotListener implements HttpTask.HttpCallback {
   public final String[] values;

   public StringSlotListener(String[] values) {
      this.values = values;
   }

   @Override
   public final void onCleared(String value) {
   }

   @Override
   public final void onUpdated(String value) {
      // Each update overwrites the slot, so only the last value stays.
      this.values[0] = value;
   }
}
