package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingClientEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 定价上下文
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Setter
public class GoodsPriceContext {

    /**
     * 当前使用的客户端 Pos、LocalServer、点菜宝、点餐助手等，具体枚举由定价SDK定义
     */
    @FieldDoc(description = "当前使用的客户端 Pos、LocalServer、点菜宝、点餐助手等，具体枚举由定价SDK定义", requiredness = Requiredness.REQUIRED)
    private PricingClientEnum pricingClient;

    /**
     * 当前业务类型，默认是正餐，决定是否使用时段菜单和多价格
     */
    @FieldDoc(description = "当前业务类型，默认是正餐，决定是否使用时段菜单和多价格", requiredness = Requiredness.REQUIRED)
    private PricingBusinessTypeEnum pricingBusinessType;

    /**
     * 当前使用的主pos版本号
     */
    @FieldDoc(description = "当前使用的主pos版本号", requiredness = Requiredness.OPTIONAL)
    private Integer posMasterVersionCode;

    /**
     * 定价关联的orderId 仅用于log，本期无需求
     */
    @FieldDoc(description = "定价关联的orderId 仅用于log，本期无需求", requiredness = Requiredness.OPTIONAL)
    private String orderId;

    /**
     * 当前售卖渠道，默认为空，表示不支持渠道价
     */
    @FieldDoc(description = "当前售卖渠道，默认为空，表示不支持渠道价", requiredness = Requiredness.OPTIONAL)
    private ChannelEnum channelEnum;

    /**
     * 当前桌台区域生效的价格种类，10-基础售价;110-其他价格1;120-其他价格2;130-其他价格3;140-其他价格4;150-其他价格5;
     */
    @FieldDoc(description = "当前桌台区域生效的价格种类，10-基础售价;110-其他价格1;120-其他价格2;130-其他价格3;140-其他价格4;150-其他价格5;", requiredness = Requiredness.OPTIONAL)
    private Integer tableAreaPriceCategoryCode;

    /**
     * 当前生效的菜单列表
     */
    @FieldDoc(description = "当前生效的菜单列表", requiredness = Requiredness.OPTIONAL)
    private List<PricingMenu> pricingMenuList;
}
