package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingClientEnum;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 菜品和套餐的定价请求参数
 */
@TypeDoc(
description = "菜品和套餐的定价请求参数"
)
@Getter
@ToString
@Setter
@Builder
@EqualsAndHashCode
public class PricingGoodsParam {

    /**
     * 订单id
     */
    @FieldDoc(
            description = "订单ID"
    )
    private String orderId;

    /**
     * 价格种类
     */
    @FieldDoc(
            description = "价格种类"
    )
    private Integer priceCategoryCode;

    /**
     * 客户端
     */
    @FieldDoc(
            description = "请求定价的客户端类型",
            type = PricingClientEnum.class

    )
    private Integer client;

    /**
     * 业务类型
     */
    @FieldDoc(
            description = "请求定价的业务类型",
            type = PricingBusinessTypeEnum.class
    )
    private Integer businessType;
    /**
     * 菜品定价
     * key: spuId
     * value 定价的sku集合
     */
    @FieldDoc(
            description = "定价的spu-sku Id数据"
    )
    private Map<Long, List<PricingSkuParam>> spuParamMap;
    /**
     * 套餐定价
     */
    @FieldDoc(
            description = "定价的comboId数据"
    )
    private List<PricingComboParam> comboParamList;

    /**
     * 渠道
     */
    @FieldDoc(
            description = "渠道 "
    )
    private ChannelEnum channelEnum;
}
