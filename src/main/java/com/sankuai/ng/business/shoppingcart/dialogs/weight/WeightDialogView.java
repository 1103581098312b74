/*
 * A display contract for a weighing dialog, added on top of the confirm, cancel and clear
 * callbacks. It shows a weight with an optional lock flag and extra string-keyed values, plus
 * stock results, goods, messages and scale codes.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.weight;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import java.util.List;
import java.util.Map;

public interface WeightDialogView extends WeightBaseView {
    void showWeight(double weight, Map<String, Double> extra);
    void showWeightWithFlag(double weight, boolean locked, Map<String, Double> extra);
    void showStockWeight(IGoods goods, StockResult stock);
    void showGoodsWeight(IGoods goods, Map<String, Double> extra);
    void showMessage(String message);
    void showWeights(List<String> scaleCodes, double weight);
}
