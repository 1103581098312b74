/*
 * Handles the exchange-discount action for one cart goods. It reads the current order, asks the
 * discount check service whether a campaign applies to that goods by its UUID, and then either
 * opens the discount goods chooser or only writes a log line.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class ExchangeCampaignHandler implements WaiterActionHandler {
   @Override
   public void handle(IGoods goods, CartWaiter.CartWaiterPresenter presenter) {
      Order order = OrderDataCenter.getInstance().getOrder();
      // The check runs against whatever order OrderDataCenter holds when the action fires, so it
      // reflects the cart as it stands at that moment.
      CheckResult<ICampaign> result = ServiceLocator.getService(IDiscountCheckService.class).checkCampaign(order, goods.getUUID());
      LogHelper.info("ExchangeCampaign", "购物车-显示优惠菜品选择，iCampaignCheckResult.isConfirm=", result.isConfirm());
      // The chooser opens only when the check both confirms and carries a campaign; any other
      // result ends in a log line and shows no UI.
      if (result.isConfirm() && result.getData() != null) {
         // The param carries the same order that was checked, the campaign that was found, and
         // FROM_PICK_GOODS as its source.
         DiscountGoodsChooseParam param = new DiscountGoodsChooseParam(order, result.getData(), DiscountShowFrom.FROM_PICK_GOODS);
         ServiceLocator.getService(IDiscountModuleService.class).chooseDiscountGoods(param);
      } else {
         LogHelper.info("ExchangeCampaign", "购物车-换优惠菜-没有优惠可以选择");
      }
   }
}
