package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @description: 商品拆分数据
 */
@Data
public class GoodsSplit {

    /**
     * 本轮未命中商品
     */
    private List<GoodsInfo> remainingGoodsList = Lists.newArrayList();

    /**
     * 拆分后的商品数据
     */
    private List<GoodsInfo> splitGoodsList = Lists.newArrayList();

    /**
     * 各活动拆分出来的商品map<活动id,拆分出来的商品>
     */
    private Map<String, List<GoodsInfo>> originSplitGoodsMap = Maps.newHashMap();
}
