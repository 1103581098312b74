/*
 * Base sale plan whose quantity reads go to a mode object and whose channel comes from its first
 * router. Each getter has a default for when the mode is absent: unlimited remaining and limit
 * quantities, a total-stock plan type, and a null total. The overloads taking wmIgnoreLimitMax cap
 * the result at QuantityUtil.WAI_MAI_MAX_QUANTITY when the flag is set and ChannelCodeEnum.isWm
 * accepts the channel.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Entity;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;

import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * 抽象库存
 */
@Data
public abstract class AbstractSalePlan implements Entity<Long> {

    private Long planId;

    private Integer status;
    /**
     * 销售计划模式
     */
    protected SalePlanMode planMode;

    protected List<SalePlanRouter> routers;

    protected SalePlanRule planRule;

    protected Long resetTime;

    @Override
    public Long id() {
        return planId;
    }


    /**
     * 计划类型
     */
    public Integer getPlanType() {
        if (planMode == null) {
            return PlanTypeEnum.TOTAL_STOCK.getCode();
        }

        return planMode.calcPlanType();
    }

    /**
     * 当前剩余库存
     */
    public Double getRemainQuantity(Context context) {
        // Asks the mode twice and treats a null answer the same as a missing mode, returning
        // unlimited.
        if (planMode == null || planMode.getRemainQuantity(context) == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        return planMode.getRemainQuantity(context);
    }
    public Double getRemainQuantity(Context context, boolean wmIgnoreLimitMax){
        Double remainQuantity = getRemainQuantity(context);
        // Takes the smaller of the cap and the remaining quantity. A remainder of 5 stays 5, while
        // an unlimited remainder becomes the cap.
        if (wmIgnoreLimitMax && ChannelCodeEnum.isWm(getChannelCode())) {
            return Math.min(QuantityUtil.WAI_MAI_MAX_QUANTITY.doubleValue(), remainQuantity.doubleValue());
        }
        return remainQuantity;
    }

    /**
     * 当前限售库存
     */
    public Double getLimitQuantity(Context context, boolean wmIgnoreLimitMax) {
        Double limitQuantity = QuantityUtil.UNLIMIT_QUANTITY;
        // A limit from the mode is used only if QuantityUtil.quantityValid accepts it, otherwise
        // the limit stays unlimited.
        if (getPlanMode() != null && QuantityUtil.quantityValid(getPlanMode().getLimitQuantity(context))) {
            limitQuantity = getPlanMode().getLimitQuantity(context);
        }

        if (wmIgnoreLimitMax && ChannelCodeEnum.isWm(getChannelCode())) {
            return Math.min(QuantityUtil.WAI_MAI_MAX_QUANTITY.doubleValue(), limitQuantity.doubleValue());
        }

        return limitQuantity;
    }

    public void setRemainQuantity(Context context, Double remainQuantity) {
        // With no mode the call does nothing, and the remaining quantity then still reads as
        // unlimited.
        if (getPlanMode() != null) {
            planMode.setRemainQuantity(context, remainQuantity);
        }
    }

    /**
     * 总量
     */
    public Double getTotalQuantity(Context context) {
        if (planMode == null) {
            return null;
        }
        return planMode.getTotalQuantity(context);
    }

    public Double getTotalQuantity(Context context, boolean wmIgnoreLimitMax) {
        Double quantity = getTotalQuantity(context);
        // A null total is returned before capping, so callers must handle null even when the cap
        // applies.
        if (quantity == null) {
            return quantity;
        }

        if (wmIgnoreLimitMax && ChannelCodeEnum.isWm(getChannelCode())) {
            quantity = Math.min(QuantityUtil.WAI_MAI_MAX_QUANTITY.doubleValue(), quantity.doubleValue());
        }

        return quantity;
    }

    public Integer getChannelCode() {
        // A null or empty router list counts as the store channel, and only the first router is
        // consulted.
        if (CollectionUtils.isEmpty(routers)) {
            return ChannelCodeEnum.STORE.getCode();
        }
        return routers.get(0).getChannelCode();
    }

    public Long getOnlineSalesId() {
        // With no routers there is no online sales id, and null is returned instead of a default.
        if (CollectionUtils.isEmpty(routers)) {
            return null;
        }
        return routers.get(0).getOnlineSalesId();
    }
}
