/*
 * Holds the result of a takeout platform service-package purchase query: a pilot-merchant flag,
 * per-store purchase records and the goods offered for sale. Lombok generates the accessors and a
 * builder for the outer and both nested classes.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖平台服务包购买状态
 */
@Data
@Keep
@Builder
@TypeDoc(description = "外卖平台服务包购买状态")
public class WmPurchaseInfoTO {

    /**
     * May be null; read it through isPilotMerchant() so that null counts as not a pilot.
     */
    @FieldDoc(description = "是否为试点商户， 1-是，0-不是")
    public Integer isPilotMerchant;

    @FieldDoc(description = "外卖商户购买信息实体")
    public List<WmPurchaseTO> purchaseInfoList;

    @FieldDoc(description = "外卖商品信息实体")
    public List<WmMarketGoodsTO> wmMarketGoods;

    /**
     * 是否为试点商户，1-是，0-不是
     *
     * @return true：是，false：不是
     */
    public boolean isPilotMerchant() {
        // The null check must come first, because comparing the Integer with 1 unboxes it and
        // would throw on null; null, 0 and 2 give false, only 1 gives true.
        return isPilotMerchant != null && isPilotMerchant == 1;
    }

    /**
     * 外卖商户购买信息实体
     */

    @Keep
    @TypeDoc(description = "商品购买信息")
    @Data
    @Builder
    public static final class WmPurchaseTO {

        @FieldDoc(description = "外卖类型")
        public Integer bizType;

        @FieldDoc(description = "门店id")
        public Long poiId;

        /**
         * Codes 1 to 4 are not checked here, so any other value passes through unchanged.
         */
        @FieldDoc(description = "服务状态 1未开通 2服务中 3已到期 4已购买未开通")
        public Integer serviceStatus;

        /**
         * Kept as text and never parsed; null means there is no end date.
         */
        @FieldDoc(description = "到期时间,格式yyyy-MM-dd,没有到期时间会返回null")
        public String endDate;

    }

    /**
     * 外卖商品信息实体
     */

    @Keep
    @TypeDoc(description = "商品信息")
    @Data
    @Builder
    public static final class WmMarketGoodsTO {

        @FieldDoc(description = "服务id")
        public Integer serviceId;

        @FieldDoc(description = "外卖类型")
        public Integer bizType;

        @FieldDoc(description = "skuId")
        public Long skuId;

        @FieldDoc(description = "商品名称")
        public String skuName;

        @FieldDoc(description = "sku描述")
        public String skuDesc;

        @FieldDoc(description = "sku头图")
        public String skuIcon;

        @FieldDoc(description = "规格描述")
        public String unitDesc;

        /**
         * Amount in fen, so 1990 means 19.90 yuan.
         */
        @FieldDoc(description = "价格，单位：分")
        public Long price;

        @FieldDoc(description = "购买链接")
        public String purchaseUrl;

        /**
         * Filled for the client side only.
         */
        @FieldDoc(description = "(端上专用)产品名称")
        public String productName;

        @FieldDoc(description = "(端上专用)产品icon")
        public String productIcon;
    }

}
