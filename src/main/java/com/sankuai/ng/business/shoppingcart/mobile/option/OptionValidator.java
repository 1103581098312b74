/*
 * Singleton that decides whether an action may apply to a goods item. A null order, action or
 * goods gives false. Goods awaiting confirmation accept only modify quantity, modify price and
 * view detail, and every other combination passes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.List;

public class OptionValidator {

    List<MoreActionItem> allowedActions = new ArrayList<>();

    private OptionValidator(){
        allowedActions.add(GoodsActions.modifyQuantity);
        allowedActions.add(GoodsActions.modifyPrice);
        allowedActions.add(GoodsActions.viewDetail);
    }

    public static OptionValidator getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on first use of getInstance, and the JVM's class
     * initialisation builds the instance exactly once.
     */
    private static class SingletonHolder{
        static final OptionValidator INSTANCE = new OptionValidator();
    }


    /**
     * order is only null-checked and is not read further.
     */
    public boolean isAvailable(Order order, MoreActionItem action, IGoods goods){

        if(order == null || action == null || goods == null){
            return false;
        }

        //待确认商品
        if(GoodsHelper.isAwaitingConfirmation(goods) && !allowedActions.contains(action)){
            // For example, deleteGoods on goods awaiting confirmation is rejected here, while
            // modifyPrice on the same goods passes.
            return false;
        }

        return true;

    }
}
