/*
 * Carries one business type's service status together with a goods record of type
 * WmPurchaseInfoTO.WmMarketGoodsTO. Lombok supplies accessors, equals, hashCode, toString and a
 * builder, with no no-argument constructor.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPurchaseInfoTO;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Keep
@TypeDoc(description = "外卖平台服务包购买状态" )
public class WmPurchaseStatusInfoTO {

    @FieldDoc(description = "外卖类型")
    public Integer bizType;

    @FieldDoc(description = "服务状态 1未开通 2服务中 3已到期 4已购买未开通" )
    public Integer serviceStatus;

    @FieldDoc(description = "外卖商品信息实体" )
    public WmPurchaseInfoTO.WmMarketGoodsTO wmMarketGoodsTO;
}
