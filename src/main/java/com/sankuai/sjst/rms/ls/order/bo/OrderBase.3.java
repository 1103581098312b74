package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Thrift struct whose fields are addressed through OrderBase._Fields. The FieldDoc texts are
 * published as catalog documentation, so keep each one in step with what its field holds.
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "订单基本信息, 明细参考:https://km.example/page/133031825",
    name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    /**
     * Primitive fields like this start at 0 or false, so the field alone cannot tell an unset
     * value from a real zero. adjustType and the four fields after it describe an adjustment order
     * and point back to its original order by number and by id.
     */
    @FieldDoc(
        description = "调整单类型",
        example = "{}",
        name = "adjustType",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int adjustType;

    @FieldDoc(
            description = "调整单对应的原订单号",
            example = "{}",
            name = "originOrderNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String originOrderNo;

    @FieldDoc(
            description = "调整单对应的原订单orderId",
            example = "{}",
            name = "originalOrderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String originalOrderId;

    @FieldDoc(
            description = "调整单原因",
            example = "{}",
            name = "adjustReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String adjustReason;

    @FieldDoc(
            description = "调整单是否载入原单",
            example = "{}",
            name = "isLoad",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isLoad;

    /**
     * makeStatus and the two pickup contact fields after it describe orders from third-party mini
     * programs.
     */
    @FieldDoc(
            description = "第三方小程序订单制作状态",
            example = "{}",
            name = "makeStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int makeStatus;

    @FieldDoc(
            description = "第三方小程序订单取餐人姓名",
            example = "{}",
            name = "pickupContactName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupContactName;

    @FieldDoc(
            description = "第三方小程序订单取餐人电话",
            example = "{}",
            name = "pickupContactMobile",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupContactMobile;

    /**
     * 0 is not picked up and 1 is picked up, so the int default 0 also reads as not picked up.
     */
    @FieldDoc(
            description = "取餐状态：0-未取餐，1-已取餐",
            example = "{}",
            name = "pickup",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pickup;

    @FieldDoc(
            description = "会员姓名",
            example = "{}",
            name = "vipName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String vipName;

    @FieldDoc(
        description = "订单中心ID",
        example = "{}",
        name = "orderCenterId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long orderCenterId;

    @FieldDoc(
        description = "部分退的次数",
        example = "{}",
        name = "partRefundCount",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int partRefundCount;

    /**
     * 1 is a full refund and 2 a partial one. 0 is only the unset default and names no source.
     */
    @FieldDoc(
        description = "退单来源,1:整单退 2：部分退",
        example = "{}",
        name = "refundSource",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int refundSource;

    @FieldDoc(
        description = "订单点餐二维码URL",
        example = "{}",
        name = "orderUrl",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderUrl;

    @FieldDoc(
        description = "第三方会员卡ID",
        name = "thirdVipMemberId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String thirdVipMemberId;

    @FieldDoc(
        description = "第三方会员用户ID",
        name = "thirdVipCardId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String thirdVipCardId;

    /**
     * Stays null until assigned. Read it together with usedShareRelationVersion, which says which
     * structure the order applied.
     */
    @FieldDoc(
        description = "同享组",
        example = "{}",
        name = "shareGroup",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public ShareGroup shareGroup;

    /**
     * 0 means the old share and exclusion structure and 1 the new one. An int field starts at 0,
     * so an order that never set this reads as the old version.
     */
    @FieldDoc(
        description = "订单上已应用的同享互斥结构版本 0：旧版本同享互斥结构，1：新版本同享互斥结构",
        example = "{}",
        name = "usedShareRelationVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int usedShareRelationVersion;

    @FieldDoc(
        description = "订单统一流水号",
        example = "{}",
        name = "makeNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String makeNo;

    /**
     * Kept as an int flag rather than a boolean. manualOrderType and manualPickupNo describe
     * manually entered orders.
     */
    @FieldDoc(
        description = "是否为手工录单",
        example = "{}",
        name = "manualOrder",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int manualOrder;

    @FieldDoc(
        description = "手工录单订单类型",
        example = "{}",
        name = "manualOrderType",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int manualOrderType;

    @FieldDoc(
            description = "平台服务费",
            example = "{}",
            name = "platformServiceFee",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long platformServiceFee;

    @FieldDoc(
            description = "手工录单流水号",
            example = "{}",
            name = "manualPickupNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String manualPickupNo;

    /**
     * Unlike every other field here, this one is plain OPTIONAL, so callers cannot count on it in
     * responses. It tells whether income has been worked out yet, for group-buy vouchers booked at
     * their settlement amount, where checkout has no income figure.
     */
    @FieldDoc(
        description = "收入计算状态，来标识目前订单收入是否计算ok，目前用于团购券-以结算金额计收入场景，此时结账时无法拿到收入金额",
        name = "incomeCalStatus",
        requiredness = Requiredness.OPTIONAL
    )
    public int incomeCalStatus;

    @FieldDoc(
         description = "快餐是否添加固定必点菜",
         name = "isAddedFixMandatoryDish",
         requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isAddedFixMandatoryDish;

    @FieldDoc(
            description = "会员登录方式",
            name = "loginType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int loginType;

    @FieldDoc(
            description = "时价菜支持会员价",
            name = "timeDishSupportCrm",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean timeDishSupportCrm;

    @FieldDoc(
            description = "会员卡类型id",
            name = "vipCardTypeId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String vipCardTypeId;

    @FieldDoc(
            description = "订单的基础渠道，即原子渠道",
            name = "atomicChannel",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String atomicChannel;

    @FieldDoc(
            description = "是否有关联逆向单(退款成功的)",
            name = "hasRefundOrder",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasRefundOrder;

    /**
     * madeTime and pickupTime stay 0 until assigned, so 0 means no time recorded.
     */
    @FieldDoc(
            description = "制作完成时间",
            name = "madeTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long madeTime;

    @FieldDoc(
            description = "取餐时间",
            name = "pickupTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long pickupTime;

    @FieldDoc(
            description = "首次更新就餐人数",
            name = "hasUpdateCustomerCount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasUpdateCustomerCount;

    @FieldDoc(
            description = "展示状态",
            name = "showStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int showStatus;

    @FieldDoc(
            description = "标签展示状态",
            name = "showLabelStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int showLabelStatus;

    @FieldDoc(
            description = "是否还有未确认的菜品",
            name = "hasUnconfirmedGoods",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasUnconfirmedGoods;

    @FieldDoc(
            description = "取单状态",
            name = "occupyStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int occupyStatus;

    @FieldDoc(
            description = "手动抹零原因",
            name = "oddmentReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String oddmentReason;

    @FieldDoc(
            description = "桌台名称",
            name = "tableName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String tableName;

}
