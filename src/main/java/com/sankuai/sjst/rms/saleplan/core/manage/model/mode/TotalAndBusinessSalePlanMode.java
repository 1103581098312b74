/*
 * Combines a total-stock mode with a business-day limit mode, and either part may be null.
 * Remaining-quantity reads take the smaller of the parts that are present, and a missing part
 * counts as UNLIMIT_QUANTITY. Writes of the remainder and the limit reach only the business part.
 * Stock changes (update, reduce, recover, refresh, waimai) are sent to total first and then to
 * business. refreshStock finishes by lowering the business remainder to the total remainder, so
 * callers should refresh before reading.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;
import lombok.Data;

import java.util.List;

/**
 * <p>Description: 总库存模式 + 营业日限售模式 <p>
 */
@Data
public class TotalAndBusinessSalePlanMode extends SalePlanMode {

    /**
     * Shared stock part; when null, the quantity reads below fall back to UNLIMIT_QUANTITY.
     */
    private TotalSalePlanMode total;

    /**
     * Business-day part; it is the only part that stores a remainder or a limit.
     */
    private BusinessSalePlanMode business;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof TotalAndBusinessSalePlanMode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TotalAndBusinessSalePlanMode)) {
            return false;
        }
        TotalAndBusinessSalePlanMode other = (TotalAndBusinessSalePlanMode) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual; only the two parts are compared and no superclass state is consulted.
        if (!other.canEqual(this)) {
            return false;
        }
        TotalSalePlanMode otherTotal = other.getTotal();
        if (getTotal() == null ? otherTotal != null : !getTotal().equals(otherTotal)) {
            return false;
        }
        BusinessSalePlanMode otherBusiness = other.getBusiness();
        if (getBusiness() == null ? otherBusiness != null : !getBusiness().equals(otherBusiness)) {
            return false;
        }
        return true;
    }

    /**
     * 空字段的哈希值记为0
     */
    @Override
    public int hashCode() {
        // Null parts hash as 0, which matches equals treating two null parts as equal; with both
        // parts null the result is (0 + 59) * 59 + 0 = 3481.
        int result = (getTotal() == null ? 0 : getTotal().hashCode()) + 59;
        return result * 59 + (getBusiness() == null ? 0 : getBusiness().hashCode());
    }

    /**
     * getRemainQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getRemainQuantity(Context context) {
        // Every present part is passed through QuantityUtil.getQuantity before Math.min, so with
        // total at 5 and business at 3 the result is 3.
        if (total == null && business == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        if (total == null) {
            return QuantityUtil.getQuantity(business.getRemainQuantity(context));
        }
        if (business == null) {
            return QuantityUtil.getQuantity(total.getRemainQuantity(context));
        }
        return Math.min(QuantityUtil.getQuantity(total.getRemainQuantity(context)), QuantityUtil.getQuantity(business.getRemainQuantity(context)));
    }

    /**
     * getRemainQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getRemainQuantity(Context context, Long salePlanId) {
        // Here an absent part defaults to UNLIMIT_QUANTITY, and results from present parts go into
        // Math.min as returned, without QuantityUtil.getQuantity.
        Double totalRemain = QuantityUtil.UNLIMIT_QUANTITY;
        Double businessRemain = QuantityUtil.UNLIMIT_QUANTITY;
        if (total != null) {
            totalRemain = total.getRemainQuantity(context, salePlanId);
        }
        if (business != null) {
            businessRemain = business.getRemainQuantity(context, salePlanId);
        }
        return Math.min(totalRemain, businessRemain);
    }

    /**
     * setRemainQuantity 设置值
     */
    @Override
    public void setRemainQuantity(Context context, Double remain) {
        //余量如果大于总量，那么设为总量
        if(total != null && NumberCompareUtil.compare(remain, total.getRemainQuantity(context))>0){
            // The remainder may not exceed what total still holds: a request of 15 against a total
            // remainder of 10 becomes 10.
            remain=total.getRemainQuantity(context);
        }
        //上限为最大值
        if(NumberCompareUtil.compare(remain, QuantityUtil.POS_STORE_MAX_QUANTITY)>0){
            // The cap is applied after the total clamp, so the stored value never exceeds
            // POS_STORE_MAX_QUANTITY.
            remain=QuantityUtil.POS_STORE_MAX_QUANTITY;
        }
        // Only business stores the clamped value and total stays unchanged; without a business
        // part the call changes nothing.
        if (business != null) {
            business.setRemainQuantity(context, remain);
        }

    }

    /**
     * setLimitQuantity 设置值
     */
    @Override
    public void setLimitQuantity(Context context, Double limit) {
        // Total has no notion of a limit, so the limit goes only to the business part.
        if (business != null) {
            business.setLimitQuantity(context, limit);
        }
    }

    /**
     * getLimitQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getLimitQuantity(Context context) {
        if (business != null) {
            return business.getLimitQuantity(context);
        }
        return QuantityUtil.UNLIMIT_QUANTITY;
    }

    /**
     * Validation checks only the business rules; the result is null when there is no business
     * part.
     */
    @Override
    public OperateFailItem.ExtraData validate(List<ManageLog> manageLogs, Config config, Long salePlanId) {
        OperateFailItem.ExtraData extraData = null;
        if(business!=null) {
            extraData = business.validate(manageLogs, config,salePlanId);
        }
        return extraData;
    }

    /**
     * 获取总数
     */
    @Override
    public Double getTotalQuantity(Context context) {
        if (total == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        return total.getTotalQuantity(context);
    }

    /**
     * 更新库存，没有库存的不进行更新
     */
    @Override
    public void updateStock(Double total) {
        // The parameter shadows the field, which is why the field is reached through this.total;
        // both parts receive the same value.
        if (this.total != null) {
            this.total.updateStock(total);
        }
        if (this.business != null) {
            this.business.updateStock(total);
        }
    }

    @Override
    public boolean dataLegalityValidate() {
        // The combined mode is legal only when both parts exist and each passes its own check; if
        // either is missing the result is false.
        if (total != null && business != null) {
            return total.dataLegalityValidate() && business.dataLegalityValidate();
        }
        return false;
    }

    @Override
    public Integer calcPlanType() {
        return PlanTypeEnum.STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE.getCode();
    }

    @Override
    public void refreshStock(Config config, List<ManageLog> manageLogs, Context context) {
        // Both parts refresh on their own first; the clamp below depends on their refreshed
        // values.
        if(total!=null){
            total.refreshStock(config,manageLogs,context);
        }
        if(business!=null){
            business.refreshStock(config,manageLogs,context);
        }
        //若两者都不為null，渲染一遍余量
        if(total!=null && business!=null){
            // Business is lowered to the total remainder: with total 4 and business 6, business
            // becomes 4, while a business remainder of 3 stays 3.
            business.setRemainQuantity(context,Math.min(total.getRemainQuantity(context),business.getRemainQuantity(context)));
        }
    }

    @Override
    public void setWaiMaiQuantity(Context context, Double wai) {
        if (this.total != null) {
            // Total is raised only when wai is larger than it: with a total of 10, a wai of 8
            // leaves 10 and a wai of 12 sets 12. Business always takes wai.
            if(wai>total.getTotal()){
                this.total.setWaiMaiQuantity(context, wai);
            }
        }
        if (this.business != null) {
            this.business.setWaiMaiQuantity(context, wai);
        }
    }

    @Override
    public void reduceStock(Context context, Long timestamp, Config config, boolean canNegative,
                            double saleQuantity) {
        // One sale is deducted from both parts, so it uses up the shared stock and the
        // business-day quantity together.
        if (this.total != null) {
            this.total.reduceStock(context, timestamp, config, canNegative, saleQuantity);
        }
        if (this.business != null) {
            this.business.reduceStock(context, timestamp, config, canNegative, saleQuantity);
        }
    }

    @Override
    public void recoverStock(Context context, StockAction action, Long salePlanId) {
        // The same action is added back to both parts, mirroring reduceStock.
        if (this.total != null) {
            this.total.recoverStock(context, action, salePlanId);
        }
        if (this.business != null) {
            this.business.recoverStock(context, action, salePlanId);
        }
    }

}
