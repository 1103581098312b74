/*
 * Holds one call-order record as plain values (order numbers, statuses, timestamps, goods and
 * shipping data) and compares copies by version. Lombok generates the accessors and constructors,
 * needUpdate decides whether an incoming record should replace this one, and copy builds a
 * field-by-field duplicate.
 */
package com.sankuai.sjst.rms.ls.callorder.cache;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode, toString, a no-args constructor, an
 * all-args constructor in field order, and a builder.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class CallOrderBO{
    private int orderSource;
    /**
     * 交易订单号
     */
    private String tradeNo;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 取餐号
     */
    private String pickupNo;
    /**
     * 订单状态
     */
    private int status;
    /**
     * 订单状态的文字描述
     */
    private String statusName;
    /**
     * 配送状态，默认 -1
     */
    private int shippingStatus = -1;
    /**
     * 配送类型
     */
    private int shippingType;
    /**
     * The only mutable reference field; copy hands the same list instance to the duplicate, so a
     * change to it shows in both records.
     */
    private List<OrderGoodsBO> orderGoodsBOList;
    /**
     * 取餐时间
     */
    private long pickupTime;
    /**
     * 叫单时间
     */
    private long callOrderTime;
    /**
     * 已制作时间
     */
    private long madeTime;
    /**
     * 制作开始时间
     */
    private long makeStartTime;
    /**
     * 接单时间
     */
    private long confirmTime;
    /**
     * 下单时间
     */
    private long orderTime;
    /**
     * 更新时间
     */
    private long updateTime;
    /**
     * 出品进度 例如 2/3
     */
    private String productionProgress;
    /**
     * 桌台名称/地址/顾客名称
     */
    private String clientName;
    /**
     * 收件人手机号
     */
    private String phone;
    /**
     * 订单的biz-type
     */
    private int orderBusinessType;
    /**
     * 门店id
     */
    private long areaId;
    /**
     * 是否需要叫单
     */
    private int isNeedCallOrder;
    /**
     * 最新版本号, 控制更新
     */
    private int version;

    /**
     *  售后状态
     */
    private int refundStatus;

    /**
     * 订单最后售后申请时间，退款时间
     */
    private long refundTime;
    /**
     * 开发者id
     */
    private int developId;

    /**
     * 配送三方平台
     */
    private int shippingThirdPartyPlatform;

    /**
     * 是否开启优先后厨出品标识
     */
    private int priorityProduction;

    /**
     * 商品总数
     */
    private long goodsCount;

    /**
     * 出餐考核时间
     */
    @FieldDoc(description = "出餐考核时间", example = "1703245139")
    private long poiMealAssessmentTime;

    /**
     * Returns true when the incoming version is equal to or higher than this one, so a replay of
     * the same version still counts as an update: with this version 3, a newBo version of 3 or 4
     * gives true and 2 gives false; newBo must not be null, since its getter is called directly.
     */
    public boolean needUpdate(CallOrderBO newBo) {
        return this.getVersion() <= newBo.getVersion();
    }

    /**
     * Returns null for null input, otherwise a new record with all 30 fields set from the source;
     * a field added to the class must also be added here, or copies will keep its default.
     */
    public static CallOrderBO copy(CallOrderBO source) {
        if (source == null) {
            return null;
        }
        CallOrderBO target = new CallOrderBO();
        target.setOrderSource(source.getOrderSource());
        target.setTradeNo(source.getTradeNo());
        target.setOrderNo(source.getOrderNo());
        target.setPickupNo(source.getPickupNo());
        target.setStatus(source.getStatus());
        target.setStatusName(source.getStatusName());
        target.setShippingStatus(source.getShippingStatus());
        target.setShippingType(source.getShippingType());
        // The list reference is assigned rather than duplicated, so its elements are shared with
        // the source.
        target.setOrderGoodsBOList(source.getOrderGoodsBOList());
        target.setPickupTime(source.getPickupTime());
        target.setCallOrderTime(source.getCallOrderTime());         // 叫单时间
        target.setMadeTime(source.getMadeTime());				    // 已制作时间
        target.setMakeStartTime(source.getMakeStartTime());			// 制作开始时间
        target.setConfirmTime(source.getConfirmTime());             // 接单时间
        target.setOrderTime(source.getOrderTime());
        target.setUpdateTime(source.getUpdateTime());
        target.setProductionProgress(source.getProductionProgress());
        target.setClientName(source.getClientName());
        target.setPhone(source.getPhone());
        target.setOrderBusinessType(source.getOrderBusinessType());
        target.setIsNeedCallOrder(source.getIsNeedCallOrder());
        target.setVersion(source.getVersion());
        target.setAreaId(source.getAreaId());
        target.setRefundTime(source.getRefundTime());
        target.setRefundStatus(source.getRefundStatus());
        target.setDevelopId(source.getDevelopId());
        target.setShippingThirdPartyPlatform(source.getShippingThirdPartyPlatform());
        target.setPriorityProduction(source.getPriorityProduction());
        target.setGoodsCount(source.getGoodsCount());
        // Last field copied; the duplicate is returned with version unchanged, so needUpdate
        // between source and copy gives true in both directions.
        target.setPoiMealAssessmentTime(source.getPoiMealAssessmentTime());
        return target;
    }
}
