/*
 * Turns a list of order item views into sorted goods. The items are first ordered newest first,
 * and GoodsConverterAdapter maps each one to an OrderGoods. The shared spec converter then folds
 * them into a String-keyed goods map, whose values are sorted by IGoods' natural order. Only this
 * direction is supported.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.OrderItemVO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 转换器：OrderItemVO转IGoods
 */
public class GoodsConverter extends BaseConverter<List<OrderItemVO>, List<IGoods>> {
    /**
     * 按商品的生成时间逆序排序，新点的商品排列在前面
     */
    @Override
    protected List<IGoods> fromInternal(@NotNull List<OrderItemVO> source) {
        // Sorts the caller's list in place. Negating the comparison puts the larger createdTime
        // first, e.g. times 100, 300, 200 become 300, 200, 100.
        Collections.sort(source, (l, r) -> -Long.compare(l.getCreatedTime(), r.getCreatedTime()));
        GoodsConverterAdapter goodsConverterAdapter = ConverterFactory.getConverter(GoodsConverterAdapter.class);
        List<OrderGoods> orderItemVOS = Stream.ofNullable(source).map(goodsConverterAdapter::fromInternal).toList();
        Map<String, IGoods> spuGoodsMap = ConverterFactory.getGoodsSpecConverter().from(orderItemVOS);
        // A null or empty map yields null, not an empty list.
        if (CollectionUtils.isEmpty(spuGoodsMap)) {
            return null;
        }
        List<IGoods> result = new ArrayList<>(spuGoodsMap.values());
        Collections.sort(result);
        return result;
    }

    @Override
    protected List<OrderItemVO> toInternal(@NotNull List<IGoods> source) {
        throw new UnsupportedOperationException("暂不支持转换");
    }
}
