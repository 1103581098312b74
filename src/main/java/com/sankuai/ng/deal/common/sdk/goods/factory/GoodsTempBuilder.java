/*
 * Builds a placeholder temporary goods that is not tied to any spu or sku. It has count 1, price
 * 0, ids 0 and the temp flag set, and takes only its pack flag and channel from the builder.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 创建临时商品
 */
public class GoodsTempBuilder extends GoodsBuilder2<GoodsTempBuilder> {

    @Override
    @Nullable
    public IGoods build6() {
        return buildTempGoods();
    }

    @Override
    protected GoodsTempBuilder self() {
        return self4();
    }

    GoodsTempBuilder(OrderSceneInfo orderDataInfo) {
        super(orderDataInfo);
    }


    @Nullable
    public Goods buildTempGoods() {
        Goods goods = new Goods();
        goods.setUUID(OrderUuidUtils.generateUuid());
        goods.setName("");
        goods.setCount(1);
        goods.setPrice(0);
        // The member price is -1 while the price is 0.
        goods.setMemberPrice(-1);
        goods.setAttrs(null);
        goods.setComment("");
        goods.setWeight(false);
        goods.setServing(true);
        long now = TimeManager2.getInstance().now();
        goods.setCreatedTime(now);
        goods.setModifyTime(now);
        goods.setType(GoodsTypeEnum.NORMAL);
        goods.setStatus(GoodsStatusEnum.TEMP); // 认为该goods是临时的
        // The goods is its own parent, as in GoodsNormalBuilder.
        goods.setParentUUID(goods.getUUID());
        goods.setSideGoodsList(null);
        goods.setComboGoodsList(null);

        //添加一个默认值
        goods.setSpuId(0);
        goods.setSkuId(0);
        goods.setTemp(true);
        goods.setPrinterId("0");
        goods.setUnit("份");
        goods.setPack(exchangeGoods);
        goods.setChannel(self4().channelCode);
        Map<String, Object> attributes = new HashMap<>();
        // The extras record NORMAL as the original type, matching the type set above.
        attributes.put("originalType", GoodsTypeEnum.NORMAL.getType());
        goods.setGoodsExtra(attributes);
        return goods;
    }

    protected GoodsTempBuilder self4() {
        return this;
    }
}
