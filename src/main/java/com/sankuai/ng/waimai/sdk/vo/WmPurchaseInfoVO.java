/*
 * Value object for a merchant's purchase state for delivery-platform service packages. It holds a
 * pilot flag and a map of per-type status records. Each record combines the service status with
 * the sku, price, purchase link and purchase-dialog text. Lombok generates getters, setters,
 * equals, hashCode, toString and a builder for both the outer class and the nested PlatformStatus.
 * With @Builder and no declared constructor, neither class gets a no-argument constructor, so
 * instances come from builder().
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Keep
@TypeDoc(description = "外卖平台服务包购买状态")
public class WmPurchaseInfoVO {

    @FieldDoc(description = "是否为试点商户， 1-是，0-不是")
    public Integer isPilotMerchant;

    /**
     * Integer keys mean each type maps to at most one PlatformStatus; the field has no
     * initializer, so it stays null unless the builder or a setter fills it.
     */
    @FieldDoc(description = "状态列表，key WmServiceBusinessEnum.type")
    public Map<Integer, PlatformStatus> statusTOMap;

    @Data
    @Builder
    @Keep
    public static final class PlatformStatus {

        @FieldDoc(description = "外卖类型")
        public Integer bizType;

        @FieldDoc(description = "服务ID")
        public Integer serviceId;

        @FieldDoc(description = "服务状态 1未开通 2服务中 3已到期 4已购买未开通")
        public Integer serviceStatus;

        @FieldDoc(description = "服务状态描述 1未开通 2服务中 3已到期 4已购买未开通")
        public String statusDesc;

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
         * A whole number of fen in a Long, so 1990 means 19.90 yuan.
         */
        @FieldDoc(description = "价格，单位：分")
        public Long price;

        @FieldDoc(description = "购买链接")
        public String purchaseUrl;

        @FieldDoc(description = "购买弹窗的标题")
        public String purchaseTitle;

        @FieldDoc(description = "购买弹窗的描述")
        public String purchaseDesc;

        @FieldDoc(description = "外卖名称")
        public String productName;

        @FieldDoc(description = "外卖ICON")
        public String productIcon;
    }
}
