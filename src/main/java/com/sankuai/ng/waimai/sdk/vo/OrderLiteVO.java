/*
 * Describes one takeaway order as a flat set of public, mutable fields: identifiers, status enums,
 * recipient data, times, and UI flags such as checked and reminded. Instances come from the Lombok
 * builder, whose methods carry a set prefix, and any field left unset keeps its Java default
 * (null, false or 0).
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import io.reactivex.annotations.Nullable;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Generated equals and hashCode compare every instance field, including UI flags such as checked
 * and reminded, so two objects for the same order differ when only their selection differs;
 * toString also prints every field.
 */
@ToString
@EqualsAndHashCode
@Builder(builderClassName = "OrderLiteVOBuilder", setterPrefix = "set")
public final class OrderLiteVO {

    /**
     * 外卖订单隐藏核心信息
     */
    public boolean hideCoreInfo;
    public static final int HIDE_CORE_INFO_ENABLE = 1;
    public static final int HIDE_CORE_INFO_DISABLE = 2;
    /**
     * 是否选中
     */
    public boolean checked;
    /**
     * 下单平台
     */
    public WmPlatformTypeEnum platform;
    /**
     * 系统订单ID
     */
    public String orderId;
    /**
     * 外卖订单id(主单id)
     */
    public String wmOrderId;
    /**
     * 外卖订单id(子单id)
     */
    public String wmViewOrderId;
    /**
     * 外卖日序号
     */
    public String daySeq;
    /**
     * 期望送达时间
     */
    public String deliveryTime;
    /**
     * 外卖订单状态
     */
    public WmStatusEnum status;
    /**
     * 配送状态
     */
    public WmShippingStatusEnum shippingStatus;
    /**
     * 备货状态
     */
    public WmPreparationStatusEnum preparationStatus;
    /**
     * 订单的显示状态
     */
    public String displayStatus;
    /**
     * 状态变更时间
     */
    public long statusTime;
    /**
     * 支付方式
     */
    public WmPayTypeEnum payType;
    /**
     * 原价
     */
    public String originalPrice;
    /**
     * 平台业务类型
     */
    public WmBusinessTypeEnum businessType;
    /**
     * 收件人
     */
    public String recipientName;
    /**
     * 收件人手机号码
     */
    public String recipientPhone;
    /**
     * 收件人地址
     */
    public String recipientAddress;
    /**
     * 待处理信息产生时间
     */
    public long todoMessageTime;
    /**
     * 待处理界面 配送状态为已呼叫状态时，显示配送时间
     */
    public String todoMessageDeliveryTime;
    /**
     * “提醒发货”按钮的点击状态
     */
    public boolean reminded;
    /**
     * 是否为超大订单
     */
    public boolean bigOrder;
    /**
     * 接单失败后提示文案
     */
    @Nullable
    public String acceptFailedReason;
    /**
     * 快餐订单场景
     */
    public Integer kcScene;
    /**
     * Typed with the detail response's nested item group, so this view depends on that type's
     * layout.
     */
    public WmOrderDetailV2TO.ItemGroup item;
    /**
     * Stays null when the builder does not set it, so callers must check before reading it.
     */
    @Nullable public WmOrderDetailV2TO.AbortingGroup aborting;
    /**
     * 下单时间
     */
    public String placeTime;
    /**
     * Kept apart from the placeTime string; nothing here derives one from the other, so whoever
     * builds the object must set both consistently.
     */
    public long placeTimeMillis;
    /**
     * 取货码
     */
    public String pickCode;
    /**
     * 配送服务商
     */
    public int serviceProvider;
}
