/*
 * Service interface for goods edits whose five update methods each return an Observable of
 * OpResultEvent. Four of them identify the goods by a string key, while changeComboGoodsSpec takes
 * the IGoods itself. Side goods are passed as a map from spec to count, and attributes as a map
 * from a long key to a list of longs. Two synchronous boolean queries cover side configuration and
 * whether a list of strings can be refunded.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@Keep
public interface IGoodsOperationService {
    Observable<OpResultEvent> updateSideGoods(String str, Map<GoodsSpecs, Integer> map);

    Observable<OpResultEvent> updateGoodsSpec(String str, long j);

    Observable<OpResultEvent> updateGoodsAttrs(String str, Map<Long, List<Long>> map);

    Observable<OpResultEvent> changeComboGoodsSpec(IGoods goods, long j);

    Observable<OpResultEvent> mergeGoods(String str);

    boolean hasRelatedSideResidentConfig();

    boolean isCanRefund(List<String> list);
}
