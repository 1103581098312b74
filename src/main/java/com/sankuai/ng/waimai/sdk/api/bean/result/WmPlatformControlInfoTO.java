/*
 * Carries a result that pairs per-business-type control entries, which say whether an operation is
 * allowed, with the purchasable service goods shown to the user. Lombok's builders construct each
 * of the three classes, and its generated accessors expose the fields. The boolean helpers turn
 * the documented integer codes into checks that callers can branch on.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Keep
@Builder
@TypeDoc(description = "外卖平台服务包卡控状态")
public class WmPlatformControlInfoTO {

    /**
     * 卡控信息
     */
    public List<WmControlStatusTO> wmOperableList;

    /**
     * 商品信息
     */
    public List<WmMarketGoodsTO> wmMarketGoods;

    /**
     * One control entry; bizType ties it to a business type, and controlTime is kept as a plain
     * date string, such as the documented form 2022-07-01, without being parsed.
     */
    @Data
    @Builder
    @Keep
    @TypeDoc(description = "卡控信息")
    public static final class WmControlStatusTO {

        /**
         * 是否可操作
         */
        @FieldDoc(description = "能否操作 1, 可操作，2 不可操作")
        public Integer canOperable;

        /**
         * 卡控时间
         */
        @FieldDoc(description = "卡控时间，例：2022-07-01")
        public String controlTime;

        /**
         * 业务类型
         */
        @FieldDoc(description = "业务类型")
        public Integer bizType;

        /**
         * This sits beside the Lombok getter for the field. It unboxes the Integer, so a null
         * canOperable throws NullPointerException, and every value other than 1, including the
         * documented 2, gives false.
         */
        public boolean canOperable() {
            return canOperable == 1;
        }
    }

    /**
     * One purchasable service item; price is a whole number of fen, so 1990 means 19.90 yuan.
     */
    @Data
    @Builder
    @Keep
    @TypeDoc(description = "商品信息")
    public static final class WmMarketGoodsTO {

        /**
         * 服务id
         */
        @FieldDoc(description = "服务id")
        public Integer serviceId;

        /**
         * 业务类型
         */
        @FieldDoc(description = "外卖类型")
        public Integer bizType;

        /**
         * skuId
         */
        @FieldDoc(description = "skuId")
        public Long skuId;

        /**
         * sku名字
         */
        @FieldDoc(description = "商品名称")
        public String skuName;

        /**
         * sku描述
         */
        @FieldDoc(description = "sku描述")
        public String skuDesc;

        /**
         * sku头图
         */
        @FieldDoc(description = "sku头图")
        public String skuIcon;

        /**
         * sku规格描述
         */
        @FieldDoc(description = "规格描述")
        public String unitDesc;

        /**
         * 价格，单位：分
         */
        @FieldDoc(description = "价格，单位：分")
        public Long price;

        /**
         * 购买链接
         */
        @FieldDoc(description = "购买链接")
        public String purchaseUrl;

        /**
         * 购买弹窗的标题
         */
        @FieldDoc(description = "购买弹窗的标题")
        public String purchaseTitle;

        /**
         * 购买弹窗的描述
         */
        @FieldDoc(description = "购买弹窗的描述")
        public String purchaseDesc;

        /**
         * 产品名称
         */
        @FieldDoc(description = "(端上专用)产品名称")
        public String productName;

        /**
         * 产品icon
         */
        @FieldDoc(description = "(端上专用)产品icon")
        public String productIcon;

        /**
         * 服务状态
         */
        @FieldDoc(description = "服务状态 1未开通 2服务中 3已到期 4已购买未开通")
        public Integer serviceStatus;

        /**
         * This is true for status 2 (in service) and for status 4 (bought but not opened), so
         * bought items count even before they are opened. A null serviceStatus throws
         * NullPointerException when it is unboxed.
         */
        public boolean isPurchase() {
            return this.serviceStatus == 2 || this.serviceStatus == 4;
        }

        /**
         * Only status 3 counts as expired, so an item that was never opened (status 1) gives false
         * here and also in isPurchase.
         */
        public boolean isExpired() {
            return this.serviceStatus == 3;
        }
    }
}
