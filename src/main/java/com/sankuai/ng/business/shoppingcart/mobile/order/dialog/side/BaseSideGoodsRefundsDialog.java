package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.side;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseGoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 加料退菜弹框：退一份加料菜，数量、原因、做错能否继续销售与普通退菜相同。
 * 加料菜本身没有加料，不显示"加料随主菜一起退"的提示；加料菜不是套餐，没有子菜报损。
 */
public abstract class BaseSideGoodsRefundsDialog extends BaseGoodsRefundsDialog {

    /**
     * 传入主菜，退的是它已下单的加料菜（退菜请求以加料菜的 no 为准）
     */
    @Override
    public void setGoods(IGoods goods) {
        setGoodsList(goods.getSideGoodsPlacedList());
    }

    @Override
    protected void setupSideGoodsTip() {
        refundTipsView.setVisibility(View.GONE);
    }

    /**
     * 子菜报损选择只对套餐开放（updateBreakageViews），加料菜不会打开它
     */
    @Override
    protected BaseGoodsBreakageCountSelectDialog createBreakageDialog() {
        return null;
    }
}
