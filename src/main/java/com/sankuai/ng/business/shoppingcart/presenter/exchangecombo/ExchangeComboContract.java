/*
 * Declares the presenter and view contract for changing the combo sub-items of an ordered goods
 * item. The presenter diffs the old and new combo counts, pushes the removed and added groups to
 * the view, builds the breakage list and the retreat requests, and produces the goods to save. The
 * view shows both sides of the diff and supplies per-skuId breakage counts that the presenter
 * reads while building retreat requests.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.sankuai.ng.business.shoppingcart.vo.ComboGoodsKey;
import com.sankuai.ng.business.shoppingcart.vo.GoodsBreakInfo;
import com.sankuai.ng.business.shoppingcart.vo.GoodsGroup;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Map;

public interface ExchangeComboContract {

    /**
     * The maps passed in and returned here are keyed by combo sub-item skuId. diffComboCounts and
     * showComboDiff take old and new goods in that order.
     */
    interface ExchangeComboPresenter extends Presenter<ExchangeComboView> {
        /**
         * 获取修改套餐原因
         *
         * @return
         */
        List<String> getModifyComboComments();

        /**
         * 改变套餐
         *
         * @param newGoods
         * @return
         */
        List<IGoods> exchangeCombo(IGoods oldGoods, IGoods newGoods, Map<Long, GoodsGroup> oriComboSelectMap);

        /**
         * 生成报损单list
         *
         * @param oriComboSelectMap
         * @param oriGoods
         * @return
         */
        List<GoodsBreakInfo> buildBreakageList(Map<Long, GoodsGroup> oriComboSelectMap, IGoods oriGoods);

        /**
         * 比较套餐差异
         *
         * @param oldGoods
         * @param newGoods
         */
        void showComboDiff(IGoods oldGoods, IGoods newGoods);

        /**
         * 构建退菜请求信息
         *
         * @return
         */
        List<Goods> buildRetreatOperates(IGoods oldGoods, IGoods newGoods);

        /**
         * 根据新老商品信息计算套餐数量差异
         *
         * @param oldGoods
         * @param newGoods
         * @return
         */
        Map<ComboGoodsKey, Integer> diffComboCounts(IGoods oldGoods, IGoods newGoods);
    }

    /**
     * The removed and added maps come from the same diff call, so the view receives both in one
     * pass.
     */
    interface ExchangeComboView extends LoadingView<ExchangeComboPresenter> {
        /**
         * 显示减少的套餐数量
         *
         * @param removedGoods <skuId, GoodsGroup>
         */
        void showRemovedCombos(Map<Long, GoodsGroup> removedGoods);

        /**
         * 显示增加的套餐数量
         *
         * @param addedGoods <skuId, GoodsGroup>
         */
        void showAddedCombos(Map<Long, GoodsGroup> addedGoods);

        /**
         * 返回各skuId剩余的报损数量
         *
         * @return
         */
        Map<Long, Integer> getBreakageCountMap();
    }
}
