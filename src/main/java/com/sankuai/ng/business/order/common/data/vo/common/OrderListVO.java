/*
 * Row model for the order list screen, covering a single order, a merged main order with its
 * sub-orders, and the no-more-data marker, told apart by the type code. Display labels such as
 * name, icons, trade mark and sub-order count live in an OrderNameInfo that getNameVO creates on
 * first use. Button and print settings live in an OrderOperatorInfo that the setters create on
 * demand. Sub-orders point back to their main order through mainOrder, which copy keeps in sync.
 * getOrderTimeString uses timeType to choose which stored time string to show.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * @Description 订单列表信息
 */
@Keep
public class OrderListVO {
    public static final int INSTORE_ORDER_TYPE_NORMAL = 0;//订单
    public static final int INSTORE_ORDER_UNION_SUB_TYPE = 1;//合单、合台的子单
    public static final int INSTORE_ORDER_UNION_MAIN_TYPE = 4;//合台合单的主单
    public static final int INSTORE_ORDER_THIRD_APPLET_TYPE = 5;//第三方小程序订单
    public static final int INSTORE_ORDER_ADJUST_TYPE = 6;//挂账的调整单
    public static final int NOMORE_TAG_TYPE = 3;//已经没有更多数据
    public static final int MT_GROUP_DELIVERY_TYPE = 100;//美团团购配送单
    public static final int PLATFORM_WM_ORDER_TYPE = 10;//外卖平台待确认单
    public static final int CUSTOM_WM_ORDER_TYPE = 11;//外卖自建单

    /**
     * Created lazily by getNameVO; most name-related getters and setters go through that method
     * rather than touching this field.
     */
    private OrderNameInfo mName;//订单中的多个标签
    public String mNo;//list页面最右侧的Label
    public String mStatus;//订单状态信息
    public String mPrice;//订单金额
    public boolean isPayException;//是否是支付异常
    public String mOrderId;
    /**
     * Shared by reference: the copy constructor and copy both assign the source's list rather than
     * duplicating it.
     */
    public List<OrderListVO> subOrders;
    /**
     * Set through setMainOrder or copy; getMainOrder and getMainOrderName read it when isMain is
     * false.
     */
    private OrderListVO mainOrder;
    public int type;//1标识子单，其余的依然作为主单，以主单为一个聚合查询单位
    public boolean isSelected;
    private boolean hasTransferTable;//是否被转台
    public boolean grayBg; //背景是否变灰
    private String originPrice;//原价
    public String mRefundStatus;//退款状态
    public int mRefundStatusColor;//退款状态显示颜色
    public int mRefundStatusBG;//退款状态显示的背景

    private String businessDate;//营业日
    public OrderTimeTypeEnum timeType;//显示的订单时间类型
    private String placeTime;
    private String checkoutTime;

    private long mOrderBusinessTime;
    private long mOrderPlaceTime;
    private long mOrderCheckoutTime;

    private String campaign;
    private String income;

    private boolean hasInvoice;//是否开发票

    private AdjustTypeEnum adjustType;
    private String originOrderId;

    /**
     * Null until setPrintList or setOperator creates it; getOperator and getPrintList handle the
     * null case.
     */
    protected OrderOperatorInfo operators;//操作按钮与打印信息
    public boolean isOnlineOrder;
    public boolean isWaitPlatformReview;
    public boolean isPendingRefundReviewStatus;
    public ManualOrderEnum manualOrderEnum; // 手工单类型

    private String customPay;//自定义支付信息

    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public boolean isExpand() {
        // Returns false when no name info exists yet instead of creating one.
        return mName != null && mName.expanded;
    }

    public void setExpand(boolean status) {
        mName.expanded = status;
    }

    public String getIncome() {
        return income;
    }

    public String getPayMethod() {
        // Returns an empty string instead of null so callers can display it directly.
        return payMethod == null ? "" : payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    private String payMethod;//支付方式

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public long getmOrderCheckoutTime() {
        return mOrderCheckoutTime;
    }

    public void setmOrderCheckoutTime(long mOrderCheckoutTime) {
        this.mOrderCheckoutTime = mOrderCheckoutTime;
    }

    public OrderOperatorInfo getOperators() {
        return operators;
    }

    public String getCustomPay() {
        return customPay;
    }

    public void setCustomPay(String customPay) {
        this.customPay = customPay;
    }

    public long getmOrderBusinessTime() {
        return mOrderBusinessTime;
    }

    public void setmOrderBusinessTime(long mOrderBusinessTime) {
        this.mOrderBusinessTime = mOrderBusinessTime;
    }

    public long getmOrderPlaceTime() {
        return mOrderPlaceTime;
    }

    public void setmOrderPlaceTime(long mOrderPlaceTime) {
        this.mOrderPlaceTime = mOrderPlaceTime;
    }

    public String getMainOrderName() {
        //子单显示主单的属性
        if (!isMain() && mainOrder.mName != null) {
            return mainOrder.mName.orderName;
        } else {
            return "";
        }
    }

    public String getOrderName() {
        // Goes through getNameVO, so calling this creates an empty name info if none exists; a
        // null name reads as an empty string.
        return getNameVO().orderName == null ? "" : getNameVO().orderName;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    private String refundPrice;//退款金额

    public boolean isInstore() {
        // True for the plain, merged main and merged sub-order codes (0, 4, 1); codes 3, 5, 6, 10,
        // 11 and 100 are not in-store.
        return type == INSTORE_ORDER_TYPE_NORMAL || INSTORE_ORDER_UNION_MAIN_TYPE == type
                || INSTORE_ORDER_UNION_SUB_TYPE == type;
    }

    public OrderListVO() {
    }

    public void setPrintList(List<OrderPrintEnum> list) {
        // Creates the operator holder on first use, so print settings can be set before any
        // button.
        if (operators == null) {
            operators = new OrderOperatorInfo();
        }
        operators.printList = list;
    }

    public String getPlaceTime() {
        return placeTime;
    }

    public void setSubOrder(boolean isSubOrder) {
        getNameVO().subOrder = isSubOrder;
    }

    public void setPlaceTime(String placeTime) {
        this.placeTime = placeTime;
    }

    //只有带子单的主单可展开
    public boolean isExpandable() {
        // Depends only on type and the subOrders list, not on the expandable flag written by
        // setExpandable.
        return isMain() && !CollectionUtils.isEmpty(subOrders);
    }

    public void setMainOrder(OrderListVO order) {
        mainOrder = order;
    }

    public OrderListVO getMainOrder() {
        // A main order is its own main order; a sub-order returns the stored reference, which is
        // null if it was never set.
        if (isMain()) {
            return this;
        } else {
            return mainOrder;
        }
    }

    public boolean isMain() {
        return type != INSTORE_ORDER_UNION_SUB_TYPE;
    }


    public String getMainOrderId() {
        // Falls back to this order's own id when no main order is linked, whatever the type; a
        // sub-order with mainOrder set returns the main order's id.
        return mainOrder == null ? mOrderId : mainOrder.mOrderId;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public OrderListVO(OrderListVO orderListVO) {
        // Copies only the fields listed here. Name info and subOrders are shared with the source,
        // while mainOrder is rebuilt recursively with this constructor. Times, operators, invoice
        // and adjust fields keep their defaults.
        mName = orderListVO.mName;
        mStatus = orderListVO.mStatus;
        mPrice = orderListVO.mPrice;
        isPayException = orderListVO.isPayException;
        mOrderId = orderListVO.mOrderId;
        if (orderListVO.subOrders != null) {
            subOrders = orderListVO.subOrders;
        }
        if (orderListVO.mainOrder != null) {
            mainOrder = new OrderListVO(orderListVO.mainOrder);
        }
        type = orderListVO.type;
        isSelected = orderListVO.isSelected;
        mNo = orderListVO.mNo;
        refundPrice = orderListVO.refundPrice;
    }

    /**
     * Positions 0 to 4 back the first through fifth operator accessors.
     */
    public OperationEnum getFirstOperator() {
        return getOperator(0);
    }

    public void setFirstOperator(OperationEnum operation) {
        setOperator(0, operation);
    }


    private OperationEnum getOperator(int position) {
        // Returns NONE when no map exists; once a map exists, a position that was never set
        // returns null from the map.
        return operators == null || operators.operationMap == null
                ? OperationEnum.NONE : operators.operationMap.get(position);
    }

    public OperationEnum getSecondOperator() {
        return getOperator(1);
    }

    public void setSecondOperator(OperationEnum operation) {
        setOperator(1, operation);
    }


    public OperationEnum getThirdOperator() {
        return getOperator(2);
    }

    public void setThirdOperator(OperationEnum operation) {
        setOperator(2, operation);
    }

    public void setOperator(int position, OperationEnum operation) {
        // Builds the holder and its map lazily, so any position can be set first; setting a
        // position again replaces its value.
        if (operators == null) {
            operators = new OrderOperatorInfo();
        }
        if (operators.operationMap == null) {
            operators.operationMap = new HashMap<>();
        }
        operators.operationMap.put(position, operation);
    }

    public OperationEnum getFourthOperator() {
        return getOperator(3);
    }

    public void setFourthOperator(OperationEnum operation) {
        setOperator(3, operation);
    }

    public OperationEnum getFifthOpeartor() {
        return getOperator(4);
    }

    public void setFifthOperator(OperationEnum operation) {
        setOperator(4, operation);
    }

    public int getRefundStatusColor() {
        return mRefundStatusColor;
    }

    public void setRefundStatusColor(int mRefundStatusColor) {
        this.mRefundStatusColor = mRefundStatusColor;
    }

    public int getRefundStatusBG() {
        return mRefundStatusBG;
    }

    public void setRefundStatusBG(int mRefundStatusBG) {
        this.mRefundStatusBG = mRefundStatusBG;
    }

    //子单数据赋值到主单中
    public void copy(OrderListVO orderListVO) {
        // A null source leaves this order unchanged.
        if (orderListVO == null) {
            return;
        }
        mOrderId = orderListVO.mOrderId;
        // After taking the source's sub-order list, each entry is re-pointed to this object as its
        // main order, so getMainOrder and getMainOrderName on those sub-orders now resolve here.
        subOrders = orderListVO.subOrders;
        if (!CollectionUtils.isEmpty(subOrders)) {
            for (OrderListVO subOrder : subOrders) {
                subOrder.mainOrder = this;
            }
        }
        mName = orderListVO.mName;
        mStatus = orderListVO.mStatus;
        mPrice = orderListVO.mPrice;
        isPayException = orderListVO.isPayException;
        mNo = orderListVO.mNo;
        isSelected = orderListVO.isSelected;
        hasTransferTable = orderListVO.hasTransferTable;
        originPrice = orderListVO.originPrice;
        mRefundStatus = orderListVO.mRefundStatus;
        mRefundStatusBG = orderListVO.mRefundStatusBG;
        mRefundStatusColor = orderListVO.mRefundStatusColor;
        refundPrice = orderListVO.refundPrice;
        // Type, time fields, operators, invoice and adjust data are not copied and keep this
        // object's values.
        payMethod = orderListVO.payMethod;
    }

    public void setOrderName(String orderName) {
        getNameVO().orderName = orderName;
    }

    public List<Integer> getDrawIconTypes() {
        return getNameVO().drawIconTypes;
    }

    public void setOrderIcons(List<Integer> drawIconTypes) {
        getNameVO().drawIconTypes = drawIconTypes;
    }

    public void setExpandable(boolean expandable) {
        getNameVO().expandable = expandable;
    }

    public void setSubOrderCount(int subOrderCount) {
        getNameVO().subOrderCount = subOrderCount;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    private OrderNameInfo getNameVO() {
        // Creates the holder on first access, so setters such as setOrderName and setTradeMark
        // work on a fresh instance.
        if (mName == null) {
            mName = new OrderNameInfo();
        }
        return mName;
    }

    public String getExpandString() {
        // The label text depends on the expanded flag and subOrderCount in the name info.
        return getNameVO().buildExpandText();
    }

    public boolean isInSelectStatus() {
        return isSelected;
    }

    public void setTimeType(OrderTimeTypeEnum timeType) {
        this.timeType = timeType;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an OrderListVO never equals a subclass instance such as
        // PlatformWmTabListVO.
        if (o == null || getClass() != o.getClass()) return false;
        OrderListVO that = (OrderListVO) o;
        // Compares sub-orders and the main order with equals, so the comparison recurses into
        // linked orders.
        return isPayException == that.isPayException &&
                type == that.type &&
                isSelected == that.isSelected &&
                hasTransferTable == that.hasTransferTable &&
                Objects.equals(mName, that.mName) &&
                Objects.equals(mStatus, that.mStatus) &&
                Objects.equals(mNo, that.mNo) &&
                Objects.equals(mPrice, that.mPrice) &&
                Objects.equals(mOrderId, that.mOrderId) &&
                Objects.equals(subOrders, that.subOrders) &&
                Objects.equals(mainOrder, that.mainOrder) &&
                Objects.equals(refundPrice, that.refundPrice);
    }

    public String getRefundStatus() {
        return mRefundStatus;
    }

    /**
     * Returns this so calls can be chained.
     */
    public OrderListVO setRefundStatus(String mRefundStatus) {
        this.mRefundStatus = mRefundStatus;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields compared in equals, so equal objects still share a hash
        // code.
        return Objects.hash(mName, mStatus, mNo, mPrice, mOrderId, refundPrice);
    }

    public String getOrderTimeString() {
        // Without a time type the place time is shown, as it is for any enum value not matched
        // below.
        if (timeType == null) {
            return placeTime;
        }
        switch (timeType) {
            case BUSINESS_DATE:
                return businessDate;
            case PLACED:
                return placeTime;
            case CHECKOUT:
                return checkoutTime;
            default:
                return placeTime;
        }
    }

    public List<OrderPrintEnum> getPrintList() {
        if (operators == null) {
            // Returns an immutable empty list when no operator holder exists; if only setOperator
            // created the holder, its printList is still null and is returned as null.
            return Collections.emptyList();
        }
        return operators.printList;
    }

    public AdjustTypeEnum getAdjustType() {
        // May return null; isNegativeAdjustType and isPositiveAdjustType pass this value straight
        // to AdjustOrderUtils.
        return adjustType;
    }

    public void setAdjustType(AdjustTypeEnum adjustType) {
        this.adjustType = adjustType;
    }

    public String getOriginOrderId() {
        return originOrderId;
    }

    public void setOriginOrderId(String originOrderId) {
        this.originOrderId = originOrderId;
    }

    public boolean isNegativeAdjustType() {
        return AdjustOrderUtils.isNegative(getAdjustType());
    }

    public boolean isPositiveAdjustType() {
        return AdjustOrderUtils.isPositive(getAdjustType());
    }

    public boolean isAdjustType() {
        // True when AdjustOrderUtils classifies the type as either negative or positive.
        return (isNegativeAdjustType() || isPositiveAdjustType());
    }

    public String getTradeMark() {
        // Like getOrderName, creates name info on demand and maps a null trade mark to an empty
        // string.
        return getNameVO().tradeMark == null ? "" : getNameVO().tradeMark;
    }

    public void setTradeMark(String tradeMark) {
        getNameVO().tradeMark = tradeMark;
    }
}
