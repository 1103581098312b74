/*
 * Holds the context fields common to SPU and combo pricing: the client, the sales channel, the
 * price category of the current table area, and the business type. GoodsPriceManager copies the
 * first three straight from the pricing context. It replaces a missing business type with DINNER,
 * so when built there the business type is never null.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingClientEnum;
import lombok.Data;

@Data
public class PricingParam {

    /**
     * 当前使用的客户端
     */
    @FieldDoc(description = "当前使用的客户端", requiredness = Requiredness.REQUIRED)
    private PricingClientEnum pricingClient;

    /**
     * 当前售卖渠道
     */
    @FieldDoc(description = "当前售卖渠道", requiredness = Requiredness.REQUIRED)
    private ChannelEnum channelEnum;

    /**
     * 当前餐台区域下配置的价格类型信息
     */
    @FieldDoc(description = "当前桌台区域生效的价格种类，10-基础售价;110-其他价格1;120-其他价格2;130-其他价格3;140-其他价格4;150-其他价格5;", requiredness = Requiredness.REQUIRED)
    private Integer tableAreaPriceCategoryCode;

    @FieldDoc(description = "当前的业务类型", requiredness = Requiredness.REQUIRED)
    private PricingBusinessTypeEnum pricingBusinessTypeEnum;

}
