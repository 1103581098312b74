/*
 * Carries one group-buying coupon payment item across the Thrift interface. It extends PayItemDO
 * with the coupon's code, platform, pricing, quantity, verification and SKU-scope data. Lombok
 * @Data generates the accessors that the Swift codec uses to read and write each numbered field.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.Data;

import java.util.List;

@ThriftStruct
@Data
public class CouponDO extends PayItemDO {
    /**
     * Each ThriftField number is the wire identifier for its field. Existing numbers must stay
     * fixed and new fields must take unused ones, or peers built against a different numbering
     * will decode values into the wrong fields.
     */
    @ThriftField(1)
    @FieldDoc(description = "团购券号")
    private String couponCode;

    @ThriftField(2)
    @FieldDoc(description = "券平台")
    private String couponPlatform;

    @ThriftField(3)
    @FieldDoc(description = "券名称")
    private String dealTitle;

    /**
     * Boxed Long and Integer types let an absent value arrive as null rather than zero, so readers
     * must null-check before unboxing.
     */
    @ThriftField(4)
    @FieldDoc(description = "券购买价格")
    private Long couponBuyPrice;

    @ThriftField(5)
    @FieldDoc(description = "券码市值")
    private Long dealValue;

    @ThriftField(6)
    @FieldDoc(description = "券方式")
    private Integer couponMethod;

    @ThriftField(7)
    @FieldDoc(description = "券类型")
    private Integer couponType;

    @ThriftField(8)
    @FieldDoc(description = "券数量")
    private Integer count;

    @ThriftField(9)
    @FieldDoc(description = "团购项目id")
    private String couponId;

    @ThriftField(10)
    @FieldDoc(description = "加密券码集合（抖音使用）")
    private List<String> encryptedCodes;

    @ThriftField(11)
    @FieldDoc(description = "验券标识（抖音使用）")
    private String verifyToken;

    @ThriftField(12)
    @FieldDoc(description = "作用商品的skuid列表")
    private List<CouponPayScopeSku> couponPayScopeSkus;

    @ThriftField(13)
    @FieldDoc(description = "黑白名单")
    private Integer blackOrWhite;

    @ThriftField(14)
    @FieldDoc(description = "是否强制使用，0不强制，1强制使用")
    private Integer forceUse;

    @ThriftField(15)
    @FieldDoc(description = "团购项目id")
    private String dealId;

    @ThriftField(16)
    @FieldDoc(description = "团购菜品券类型。1先核销，2后核销，即先有菜，再核销券")
    private String dishCouponPayType;

    @ThriftField(17)
    @FieldDoc(description = "实际团购券类型")
    private Integer actualCouponDetailType;

    @ThriftField(18)
    @FieldDoc(description = "快手团购订单号")
    private String ksOrderId;

    @ThriftField(19)
    @FieldDoc(description = "团购购买用户Id")
    private String couponBuyUserId;
}
