/*
 * Pairs text with a kind code; only kind 2 prints the text, inside angle brackets.
 */
package app.location;

public final class TaggedValue {

   public final int kind;
   public final String text;


   public TaggedValue(String text, int kind) {
      this.kind = kind;
      switch(this.kind) {
      case 2:
         this.text = text;
         return;
      default:
         this.text = text;
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 2:
         return "<" + this.text + ">";
      default:
         // Other kinds print Object's default class-and-hash text rather than the stored text.
         return super.toString();
      }
   }
}
