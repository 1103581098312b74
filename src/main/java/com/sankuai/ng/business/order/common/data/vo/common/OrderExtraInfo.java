/*
 * Mutable bag of order attributes that callers read and write directly through public fields, with
 * accessors only for the hidden flag and the adjust type. Its getters fill in defaults so callers
 * never get a null enum: an unset adjust type reads as NORMAL and an unset manual order type reads
 * as NORMAL_ORDER. The self-pickup check is worked out from the numeric business type rather than
 * stored.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public class OrderExtraInfo {
    public boolean visible = false;         // 是否可见
    public OrderSourceEnum orderSource;     // 订单来源
    public MakeStatusEnum makeStatus;       // 制作状态
    public ManualOrderEnum manualOrderType; // 手工单类型
    public int dishCount;                   // 总菜品数
    public int personCount;                 // 总人数
    /**
     * These three permissions start true, so a new instance allows printing, editing and refunds
     * until a caller turns them off.
     */
    public boolean printable = true;        // 可否打印
    public boolean editable = true;         // 是否可编辑
    public boolean allowRefund = true;      // 可否退款
    public boolean needInvoice;             // 是否需要发票
    public boolean paid;                    // 是否支付
    public boolean locked;                  // 是否锁定
    public boolean cancelable;              // 是否可取消
    public boolean pendingSync;             // 是否等待同步
    public Long sequenceNo;                 // 序号
    private boolean hidden;                 // 是否隐藏

    public boolean reserved;                // 是否预约
    public boolean scheduled;               // 是否定时
    public boolean urgent;                  // 是否加急
    public int businessType;                // 订单业务类型
    public int printCount;                  // 已打印次数
    public boolean printed;                 // 是否打印

    /**
     * Status codes 0 to 3 are declared for callers; nothing in this class reads them.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_CANCELLED = 3;

    private AdjustTypeEnum adjustType;

    public AdjustTypeEnum getAdjustType() {
        return adjustType == null ? AdjustTypeEnum.NORMAL : adjustType;
    }

    public void setAdjustType(AdjustTypeEnum adjustType) {
        this.adjustType = adjustType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isSelfPickup(){
        // Unboxes the enum's Integer code and compares it with businessType; a businessType equal
        // to the SELF_PICKUP code returns true, and any other value returns false.
        return OrderBusinessTypeEnum.SELF_PICKUP.getType().intValue() == businessType;
    }

    public ManualOrderEnum getManualOrder() {
        return manualOrderType == null ? ManualOrderEnum.NORMAL_ORDER : manualOrderType;
    }
}
