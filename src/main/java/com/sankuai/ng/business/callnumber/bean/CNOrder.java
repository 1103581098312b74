/*
 * Extends the kitchen order DTO with values derived for calling numbers: refund flag, product
 * status, call state, pickup time and goods count. initOrder recomputes them from the inherited
 * fields. The call-status and pickup-status setters rerun it, and from() copies a newer-versioned
 * DTO and then reinitializes. Call times and last call time are plain values that only their
 * setters change. The selection flag is transient and exists for display. There are two kinds of
 * comparison: full equality and UI-content equality.
 */
package com.sankuai.ng.business.callnumber.bean;

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStateEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStatusEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderPickupStatusEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum;
import com.sankuai.ng.business.callnumber.util.OrderUtils;
import com.sankuai.ng.business.callnumber.util.CountUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.ls.kds.bo.KdsOrderBaseExtra;

import java.util.Objects;

/**
 * Description: 附加额外数据的订单实体类
 */
public class CNOrder extends OrderDTO {

    private static final long serialVersionUID = 8636761621789416258L;

    /**
     * 取货时间
     */
    private long pickupTime;

    /**
     * 上一次呼叫订单的时间
     */
    private long lastCallTime;

    /**
     * 商品的数量
     */
    private int goodsCount;

    /**
     * Set only by initRefund through OrderUtils and has no setter, so it changes only when
     * initOrder runs.
     */
    private boolean isRefundOrder;

    /**
     * 订单产品状态
     * {@link OrderProductStatusEnum}
     */
    private OrderProductStatusEnum productStatus;

    /**
     * 是否选中
     */
    private transient boolean isSelected;

    /**
     * 叫号的状态,呼叫过还是正在制作
     */
    private OrderCallStateEnum callState;

    private int callTimes;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns this so the call can be chained.
     */
    public CNOrder setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    /**
     * The order of steps matters. initProductStatus reads isRefundOrder, and initCallState and
     * initPickupTime both read productStatus, so refund must be computed first and product status
     * before the last three. Goods count comes last and does not depend on the others.
     */
    public void initOrder() {
        super.initCallStatusAndPickStatus();
        super.initExtra();
        initRefund();
        initProductStatus();
        initCallState();
        initPickupTime();
        initGoodsCount();
    }

    private void initGoodsCount() {
        goodsCount = OrderUtils.getGoodsCount(this);
    }

    private void initRefund() {
        isRefundOrder = OrderUtils.isRefund(this);
    }

    /**
     * Only orders whose product status is FINISH read the pickup time from the JSON extra. A parse
     * failure, a null extra or a missing time is ignored, and pickupTime keeps its previous value
     * (0 on a fresh object). It is never cleared when the status moves away from FINISH.
     */
    private void initPickupTime() {
        if (productStatus == OrderProductStatusEnum.FINISH) {
            try {
                KdsOrderBaseExtra orderBaseExtra = GsonUtils.fromJson(getExtra(), KdsOrderBaseExtra.class);
                if (orderBaseExtra != null) {
                    if (orderBaseExtra.getPickupTime() != null) {
                        pickupTime = orderBaseExtra.getPickupTime();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The checks run in priority order: refund gives FINISH, picked while still waiting to call
     * gives FINISH, called gives PRODUCED, and everything else gives PRODUCING. Example: an order
     * that is called and also picked gets PRODUCED, because picked only means finished while the
     * call status is still waiting.
     */
    private void initProductStatus() {
        int callStatus = CountUtils.getStatus(this.getCallOrderStatus());
        int pickupStatus = CountUtils.getStatus(this.getPickupStatus());
        if (isRefundOrder) {
            this.productStatus = OrderProductStatusEnum.FINISH;
            return;
        }
        if (pickupStatus == OrderPickupStatusEnum.PICKUP_STATUS_PICKED.getStatus() &&
                callStatus == OrderCallStatusEnum.CALL_ORDER_STATUS_WAIT_CALL.getStatus()) {
            this.productStatus = OrderProductStatusEnum.FINISH;
            return;
        }
        if (callStatus == OrderCallStatusEnum.CALL_ORDER_STATUS_CALLED.getStatus()) {
            this.productStatus = OrderProductStatusEnum.PRODUCED;
        } else {
            this.productStatus = OrderProductStatusEnum.PRODUCING;
        }
    }


    /**
     * The call state is derived only while it is null. Once set here or through setCallState,
     * later initOrder runs keep it even if productStatus changes.
     */
    private void initCallState() {
        if (callState == null) {
            this.callState = getCallState(this.productStatus);
        }
    }

    /**
     * Maps FINISH to DONE and PRODUCED to CALLED. Any other value, null included, maps to MAKING.
     */
    public OrderCallStateEnum getCallState(OrderProductStatusEnum productStatus){
        return productStatus == OrderProductStatusEnum.FINISH ? OrderCallStateEnum.DONE :
                productStatus == OrderProductStatusEnum.PRODUCED ? OrderCallStateEnum.CALLED : OrderCallStateEnum.MAKING;
    }

    /**
     * Each status change reruns the whole initOrder, so all derived fields stay in step with the
     * new status.
     */
    @Override
    public void setCallOrderStatus(Integer callOrderStatus) {
        super.setCallOrderStatus(callOrderStatus);
        initOrder();
    }

    @Override
    public void setPickupStatus(Integer pickupStatus) {
        super.setPickupStatus(pickupStatus);
        initOrder();
    }

    public long getPickupTime() {
        return pickupTime;
    }

    /**
     * Stores the time both in the field and inside the JSON extra. If the extra does not parse to
     * an object, a fresh extra object is created first. A later initPickupTime then reads the same
     * value back. Serialization errors are ignored, and the field stays updated.
     */
    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
        try {
            KdsOrderBaseExtra orderBaseExtra = GsonUtils.fromJson(getExtra(), KdsOrderBaseExtra.class);
            if (orderBaseExtra == null) {
                orderBaseExtra = new KdsOrderBaseExtra();
            }
            orderBaseExtra.setPickupTime(this.pickupTime);

            super.setExtra(GsonUtils.toJson(orderBaseExtra));
        } catch (Exception e) {

        }
    }

    public OrderProductStatusEnum getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(OrderProductStatusEnum productStatus) {
        this.productStatus = productStatus;
    }

    public long getLastCallTime() {
        return lastCallTime;
    }

    public void setLastCallTime(long lastCallTime) {
        this.lastCallTime = lastCallTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    /**
     * Returns false when either the extra DTO or its flag is null.
     */
    public boolean isFavorites() {
        return getOrderExtraDTO() != null && getOrderExtraDTO().getFavorites() != null ? getOrderExtraDTO().getFavorites() : false;
    }

    public boolean isPoiFirstOrder() {
        return getOrderExtraDTO() != null && getOrderExtraDTO().getPoiFirstOrder() != null ? getOrderExtraDTO().getPoiFirstOrder() : false;
    }

    /**
     * Returns -1 when the extra DTO or the value is absent, which keeps isWMPickup false.
     */
    public int getWmPickUpType() {
        return getOrderExtraDTO() != null && getOrderExtraDTO().getWmPickUpType() != null ? getOrderExtraDTO().getWmPickUpType() : -1;
    }

    public String getDiscounts() {
        // An empty string is returned only when the extra DTO is absent. If the DTO exists but
        // holds a null discounts value, that null is passed on.
        return getOrderExtraDTO() != null ? getOrderExtraDTO().getDiscounts() : "";
    }

    public int getPoiWorkMode() {
        return getOrderExtraDTO() != null && getOrderExtraDTO().getPoiWorkMode() != null ? getOrderExtraDTO().getPoiWorkMode() : -1;
    }

    public int getThirdAppLetOrder() {
        return getOrderExtraDTO() != null && getOrderExtraDTO().getIsThirdAppLetOrder() != null ? getOrderExtraDTO().getIsThirdAppLetOrder() : -1;
    }

    public boolean isWMPickup() {
        // True only for pickup type 1. The -1 default for missing data gives false.
        return (1 == getWmPickUpType());
    }

    public boolean isRefundOrder() {
        return isRefundOrder;
    }

    /**
     * Can be null on an object that has not yet gone through initOrder.
     */
    public OrderCallStateEnum getCallState() {
        return callState;
    }

    public void setCallState(OrderCallStateEnum callState) {
        this.callState = callState;
    }

    /**
     * 当传入订单的版本更新时，复制其字段并重新初始化
     * @param orderDTO
     * @return 是否已更新
     */
    public boolean from(OrderDTO orderDTO) {

        if (orderDTO == null) {
            return false;
        }

        // Only a strictly newer version is accepted. With this at version 5, an incoming 5 returns
        // false with nothing copied, while an incoming 6 is copied.
        if ((this.getVersion()) >= (orderDTO.getVersion())) {
            return false;
        }

        this.setChannelCode(orderDTO.getChannelCode());
        this.setTenantId(orderDTO.getTenantId());
        this.setShopId(orderDTO.getShopId());
        this.setCreatedTime(orderDTO.getCreatedTime());
        this.setModifyTime(orderDTO.getModifyTime());
        this.setDeliverType(orderDTO.getDeliverType());
        this.setTradeNo(orderDTO.getTradeNo());
        this.setSubTradeNo(orderDTO.getSubTradeNo());
        this.setOrderNo(orderDTO.getOrderNo());
        this.setSubOrderNo(orderDTO.getSubOrderNo());
        // Each of these two setters runs initOrder before extra, items and version are copied. The
        // final initOrder below is the one that sees every copied field.
        this.setCallOrderStatus(orderDTO.getCallOrderStatus());
        this.setPickupStatus(orderDTO.getPickupStatus());
        this.setExtra(orderDTO.getExtra());
        this.setIsTemporaryOrder(orderDTO.getIsTemporaryOrder());
        this.setOrderTime(orderDTO.getOrderTime());
        this.setPickupNo(orderDTO.getPickupNo());
        this.setSourceType(orderDTO.getSourceType());
        this.setPlatform(orderDTO.getPlatform());
        this.setRemark(orderDTO.getRemark());
        this.setRemarkExtra(orderDTO.getRemarkExtra());
        this.setCurrentTable(orderDTO.getCurrentTable());
        this.setCurrentArea(orderDTO.getCurrentArea());
        this.setCurrentAreaId(orderDTO.getCurrentAreaId());
        this.setOriginTable(orderDTO.getOriginTable());
        this.setOriginArea(orderDTO.getOriginArea());
        this.setStatus(orderDTO.getStatus());
        this.setBusinessType(orderDTO.getBusinessType());
        this.setOrderItemDTOS(orderDTO.getOrderItemDTOS());
        this.setOperatorId(orderDTO.getOperatorId());
        this.setOperatorName(orderDTO.getOperatorName());
        this.setOrderExtraDTO(orderDTO.getOrderExtraDTO());
        this.setVersion(orderDTO.getVersion());
        this.setLsVersion(orderDTO.getLsVersion());
        // Recomputes the derived fields after all copying is done, so pickup time and goods count
        // reflect the new extra and items.
        initOrder();
        return true;
    }

    public int getCallTimes() {
        return callTimes;
    }

    public void setCallTimes(int callTimes) {
        this.callTimes = callTimes;
    }

    /**
     * Equality combines the parent's equals with the derived fields and call data. It leaves out
     * the transient selection flag, so two orders that differ only in selection are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CNOrder)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        CNOrder order = (CNOrder) o;

        return getPickupTime() == order.getPickupTime() &&
                getLastCallTime() == order.getLastCallTime() &&
                getGoodsCount() == order.getGoodsCount() &&
                getCallTimes() == order.getCallTimes() &&
                isRefundOrder() == order.isRefundOrder() &&
                getProductStatus() == order.getProductStatus() &&
                getCallState() == order.getCallState();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, and likewise leaves out the selection flag.
        return Objects.hash(super.hashCode(), getPickupTime(), getLastCallTime(), getGoodsCount(), getCallTimes(), isRefundOrder(), getProductStatus(), getCallState());
    }

    /**
     * 比较界面展示相关的字段，不比较上一次呼叫时间，但比较选中状态
     */
    public boolean isUIContentEquals(Object obj) {
        // This check includes the selection flag, which hashCode leaves out, so it is meant for
        // comparing display content and not for use as a hash key.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CNOrder)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }
        CNOrder order = (CNOrder) obj;
        return getPickupTime() == order.getPickupTime()
                && getGoodsCount() == order.getGoodsCount()
                && getCallTimes() == order.getCallTimes()
                && isRefundOrder() == order.isRefundOrder()
                && getProductStatus() == order.getProductStatus()
                && isSelected() == order.isSelected()
                && getCallState() == order.getCallState();
    }
}
