/*
 * Groups classifier steps so that run, reset and stop each reach every child in list order, and
 * describe joins the children's names. The list starts with one SVM child, so describe always has
 * a first element unless that child is later removed.
 */
package app.location;

import java.util.ArrayList;

public final class CompositeStep extends ClassifierBase {
   public final double[] weights = new double[3];
   public final ArrayList<ClassifierBase> children = new ArrayList<>();
   public final SvmClassifier defaultChild = new SvmClassifier();


   public CompositeStep() {
      this.children.add(this.defaultChild);
   }

   @Override
   public final void run() {
      // Children run in insertion order, so the default SVM child runs first.
      for(int i = 0; i < this.children.size(); ++i) {
         this.children.get(i).run();
      }

   }

   @Override
   public final String describe() {
      ArrayList<ClassifierBase> children = this.children;
      // The first child starts the text without a separator, and each later child adds '_' before
      // its name; children named "a" and "b" give "a_b".
      StringBuilder builder = new StringBuilder(children.get(0).describe());

      for(int i = 1; i < children.size(); ++i) {
         builder.append('_');
         builder.append(children.get(i).describe());
      }

      return builder.toString();
   }

   @Override
   public final void reset() {
      for(int i = 0; i < this.children.size(); ++i) {
         this.children.get(i).reset();
      }

   }

   @Override
   public final void stop() {
      for(int i = 0; i < this.children.size(); ++i) {
         this.children.get(i).stop();
      }

   }
}
