/*
 * Pairs the MVP interfaces for picking one goods item. The view interface receives data ready to
 * show: goods, title, side list, stock message, price, spec groups and a TerminalVo. The presenter
 * interface takes user actions such as count changes, typed input, sku and spec selection,
 * side-item changes, clear and submit, and it exposes the current goods, count and lists.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.CheckInputNumberVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.SideListVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * Mvp架构集合类
 */
public interface PickGoodsContract {

    /**
     * presenter接口
     */
    interface PickGoodsPresenter extends Presenter<PickGoodsView> {

        /**
         * 加载界面
         */
        void loadData();

        /**
         * 刷新界面
         */
        void refresh();

        IGoods getGoods();

        boolean isWeightGoods();

        boolean isCountEditable();

        void onClear();

        void onSubmit();

        /**
         * Spec groups come back as GoodsSpecGroup, while showSpecSelection and hideSpecSelection
         * pass GoodsSpecGroup2 to the view.
         */
        List<GoodsSpecGroup> getSpecList();

        SideListVo getSideList();

        /**
         * Counts are doubles so that weighed goods can hold fractional quantities, which matches
         * the 0.001 step TerminalVo uses for them.
         */
        double getCurrentCount();

        void refreshPrice();

        void selectSku(long skuId);

        void showKeyboard();

        void handleInputText(String text);

        void increaseCount();

        void decreaseCount();

        CheckInputNumberVo checkInputNumber(double count);

        double calcPriceForCount(double count);

        void setConfirmEnabled(boolean enableConfirm);

        void clearSelection();

        int applySpec(GoodsSpecGroup group, SpecItem spec, boolean isSelected);

        boolean addSideItem(SideCartItem item);

        boolean removeSideItem(SideCartItem item);

        boolean addSpecItem(GoodsSkuSpec spec);
    }


    /**
     * view接口
     */
    interface PickGoodsView extends MvpView<PickGoodsPresenter> {

        void showGoods(IGoods goods);

        void showTitle(String itemName);

        void showSideList(SideListVo listVo);
        /**
         * 决定编辑内容可否修改
         */

        void setEditable(boolean enableEdit);

        void showStockState(boolean showStockMsg, String stockMsg, boolean stockOut);

        /**
         * The price here is a double, whereas TerminalVo carries its prices as long values.
         */
        void showPriceInfo(double price, long priceType, String priceInfo, String priceInfo1);

        void showSelectedCount(int count);

        void showSpecSelection(GoodsSpecGroup2 list);

        void hideSpecSelection(GoodsSpecGroup2 list);

        /**
         * Receives the TerminalVo bundle of titles, prices, counts, limits and stock state for the
         * goods being shown.
         */
        void showTerminal(TerminalVo terminalVo);

        void dismiss();

        void showSkuName(long skuId, String name);


    }

}
