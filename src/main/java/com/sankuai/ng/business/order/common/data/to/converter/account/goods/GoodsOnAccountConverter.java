/*
 * Extracts the goods of a bill detail. GoodsConverterAdapter maps each item to an OrderGoods, and
 * the goods are sorted by creation time and then by union group. For a union parent order they are
 * folded into a String-keyed goods map by a union converter given the sub-order ids; otherwise the
 * shared spec converter does it. The map's values are returned sorted by IGoods' natural order.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.OrderDetailTO;
import com.sankuai.ng.business.order.common.data.to.account.SubOrderTO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/**
 * 账单结构中获取商品数据
 */
public class GoodsOnAccountConverter extends BaseConverter<OrderDetailTO, List<IGoods>> {
    @Override
    protected List<IGoods> fromInternal(@NotNull OrderDetailTO source) {
        // No items gives an empty list, whereas items that fold into an empty map give null
        // further down.
        if (CollectionUtils.isEmpty(source.getItemList())) {
            return Collections.emptyList();
        }
        GoodsConverterAdapter goodsConverterAdapter = ConverterFactory.getConverter(GoodsConverterAdapter.class);
        List<OrderGoods> orderItemVOS = Stream.ofNullable(source.getItemList()).map(goodsConverterAdapter::fromInternal).toList();
        Collections.sort(orderItemVOS, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods g1, OrderGoods g2) {
                //先按时间排，时间相同再按分组号排序
                if (null == g1 || null == g2) {
                    // A null on either side is treated as equal to the other element.
                    return 0;
                }
                // With equal times an empty group sorts before a non-empty one; two empty groups
                // give 0, and the stable Collections.sort keeps their original order.
                if(g1.getCreatedTime() != g2.getCreatedTime()){
                    return Long.compare(g1.getCreatedTime(), g2.getCreatedTime());
                }else if(StringUtils.isEmpty(g1.unionGroup) || StringUtils.isEmpty(g2.unionGroup)){
                    //时间相同，分组为空的排在前面
                    if (StringUtils.isEmpty(g1.unionGroup) && StringUtils.isEmpty(g2.unionGroup)) {
                        return 0;
                    }
                    return StringUtils.isEmpty(g1.unionGroup) ? -1 : 1;
                }else{
                    //时间一样，分组号不为空，按分组号排序
                    String group1 = g1.getUnionGroup();
                    String group2 = g2.getUnionGroup();
                    // Compares the groups char by char. If group2 runs out first, group1 is
                    // greater, e.g. "A10" vs "A1" returns 1 at index 2. Otherwise the first
                    // differing char decides by char code, e.g. "B" sorts before "C".
                    for ( int i = 0; i < group1.length(); i++ ) {
                        if(i >= group2.length()){
                            return 1;
                        }
                        char c1 = group1.charAt(i);
                        char c2 = group2.charAt(i);
                        if(c1 != c2){
                            //按字典顺序排序
                            return Character.compare(c1, c2);
                        }
                    }
                    // Here group1 is a strict prefix of group2, e.g. "A1" vs "A10", so it sorts
                    // first. Equal groups fall through to the time compare, which gives 0 because
                    // the times are already equal.
                    if(group1.length() < group2.length()){
                        return -1;
                    }
                    return Long.compare(g1.getCreatedTime(), g2.getCreatedTime());
                }
            }
        });
        Map<String, IGoods> spuGoodsMap;
        if(checkOrderTOIsUnionOrder(source)){
            spuGoodsMap = new UnionGoodsConverter(getSubOrderIds(source.getSubOrderList())).from(orderItemVOS);
        }else{
            spuGoodsMap = ConverterFactory.getGoodsSpecConverter().from(orderItemVOS);
        }
        if (CollectionUtils.isEmpty(spuGoodsMap)) {
            return null;
        }
        List<IGoods> result = new ArrayList<>(spuGoodsMap.values());
        Collections.sort(result);
        return result;
    }

    /**
     * Collects each sub-order's order id in list order and keeps duplicates. A null or empty list
     * gives an empty, modifiable list.
     */
    private List<String> getSubOrderIds(List<SubOrderTO> subOrderList) {
        List<String> subOrders = new ArrayList<>();
        if(CollectionUtils.isEmpty(subOrderList)){
            return subOrders;
        }
        for (SubOrderTO to : subOrderList) {
            subOrders.add(to.getOrderID());
        }
        return subOrders;
    }

    /**
     * True only when the detail and its order base are both present and the base's union type
     * equals the PARENT code. A null detail or a null base gives false.
     */
    public boolean checkOrderTOIsUnionOrder(OrderDetailTO orderDetailTO) {
        return Optional.ofNullable(orderDetailTO)
                .map(OrderDetailTO::getOrderBase)
                .map(o -> o.getUnionType() == OrderUnionTypeEnum.PARENT.getCode() ? true: false)
                .orElse(false);
    }

    @Override
    protected OrderDetailTO toInternal(@NotNull List<IGoods> source) {
        // The reverse direction returns null for any input.
        return null;
    }


}
