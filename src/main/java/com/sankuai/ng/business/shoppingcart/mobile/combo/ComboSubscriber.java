/*
 * Source for an RxJava Single. On each subscription it asks the fragment to show a message dialog
 * built from three strings and a flag. It hands over the emitter so the dialog's listeners can
 * complete the Single.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ComboSubscriber implements SingleOnSubscribe {
   private final BaseComboGoodsDialogFragment fragment;
   private final String firstArg;
   private final String secondArg;
   private final String thirdArg;
   private final boolean flag;

   public ComboSubscriber(BaseComboGoodsDialogFragment fragment, String firstArg, String secondArg, String thirdArg, boolean flag) {
      this.fragment = fragment;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.flag = flag;
   }

   @Override
   public void subscribe(SingleEmitter emitter) {
      try {
         this.fragment.showMessageDialog(this.firstArg, this.secondArg, this.thirdArg, this.flag, emitter);
      } catch (Throwable thrown) {
         // Any throwable from the fragment is rethrown unchanged rather than wrapped, so RxJava's
         // create operator reports the original error to the subscriber.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
