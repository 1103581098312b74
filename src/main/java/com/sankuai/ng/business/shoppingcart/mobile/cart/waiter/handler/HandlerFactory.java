/*
 * Maps each goods menu action to the handler class that performs it and builds a fresh handler per
 * request. The single instance fills the table once, in its private constructor. createHandler
 * looks up the clicked MoreActionItem and instantiates the matching class reflectively through its
 * no-argument constructor. It returns null when the action is unregistered or instantiation fails.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import java.util.HashMap;
import java.util.Map;

public final class HandlerFactory {
   /**
    * Created eagerly when the class loads, so registration has finished before getInstance can
    * return it.
    */
   public static final HandlerFactory INSTANCE = new HandlerFactory();
   /**
    * Stores classes rather than instances, so each call gets its own handler object; lookup relies
    * on MoreActionItem's equals and hashCode.
    */
   private Map<MoreActionItem, Class<? extends WaiterActionHandler>> handlers = new HashMap<>();

   private HandlerFactory() {
      this.registerHandlers();
   }

   public static HandlerFactory getInstance() {
      return INSTANCE;
   }

   /**
    * A later put for the same key replaces the earlier one, so each action maps to at most one
    * handler class.
    */
   private void registerHandlers() {
      this.handlers.put(GoodsActions.splitGoods, SplitGoodsHandler.class);
      this.handlers.put(GoodsActions.cancelLater, CancelLaterGoodsHandler.class);
      this.handlers.put(GoodsActions.laterGoods, LaterGoodsHandler.class);
      this.handlers.put(GoodsActions.editGoods, EditGoodsHandler.class);
      this.handlers.put(GoodsActions.deleteGoods, DeleteGoodsHandler.class);
      this.handlers.put(GoodsActions.exchangeDiscount, ExchangeCampaignHandler.class);
      this.handlers.put(GoodsActions.viewDetail, GoodsDetailHandler.class);
      this.handlers.put(GoodsActions.packGoods, PackGoodsHandler.class);
      this.handlers.put(GoodsActions.cancelPack, CancelPackGoodsHandler.class);
      this.handlers.put(GoodsActions.printKitchen, PrintMakeListHandler.class);
      this.handlers.put(GoodsActions.notPrintKitchen, NoPrintMakeListHandler.class);
      this.handlers.put(GoodsActions.dishRemark, CommentGoodsHandler.class);
      this.handlers.put(GoodsActions.presentGoods, PresentGoodsHandler.class);
      this.handlers.put(GoodsActions.cancelPresent, GoodsPresentHandler.class);
      this.handlers.put(GoodsActions.discountOrReduce, RefreshDiscountHandler.class);
      this.handlers.put(GoodsActions.cancelDiscount, GoodsCustomHandler.class);
      this.handlers.put(GoodsActions.cancelReduce, ReduceGoodsHandler.class);
      this.handlers.put(GoodsActions.modifyWeight, ModifyWeightHandler.class);
      this.handlers.put(GoodsActions.modifyPrice, RealTimePriceHandler.class);
      this.handlers.put(GoodsActions.rush, UrgeGoodsHandler.class);
      this.handlers.put(GoodsActions.cancelRush, CancelUrgeHandler.class);
   }

   public WaiterActionHandler createHandler(MoreActionItem item) {
      Class<? extends WaiterActionHandler> clazz = this.handlers.get(item);
      // Unregistered actions, including a null item, yield null, so callers must check the result
      // before calling handle.
      if (clazz == null) {
         return null;
      } else {
         try {
            // newInstance needs a no-argument constructor that is accessible here; the handler
            // classes shown are package-private and live in this same package.
            return (WaiterActionHandler)clazz.newInstance();
         } catch (Exception e) {
            // Reflection failures are logged and turned into null rather than propagated to the
            // caller.
            LogHelper.logError("HandlerFactory", e);
            return null;
         }
      }
   }
}
