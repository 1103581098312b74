/*
 * Holds a single stock figure, and it serves as the remainder, the total and the waimai quantity
 * all at once. Reads pass the field through QuantityUtil.getQuantity. The setters overwrite it:
 * setRemainQuantity caps it at POS_STORE_MAX_QUANTITY, and updateStock ignores null. reduceStock
 * and recoverStock adjust it only when QuantityUtil.quantityValid accepts the current value, and
 * they round the result with formatDouble3.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;
import lombok.Data;

/**
 * Used on its own as the total-stock plan type and also embedded as the total part of the combined
 * modes.
 */
@Data
public class TotalSalePlanMode extends SalePlanMode {

    /**
     * 剩余数量
     */
    private Double total;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof TotalSalePlanMode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TotalSalePlanMode)) {
            return false;
        }
        TotalSalePlanMode other = (TotalSalePlanMode) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Double otherTotal = other.getTotal();
        if (getTotal() == null ? otherTotal != null : !getTotal().equals(otherTotal)) {
            return false;
        }
        return true;
    }

    /**
     * 空字段的哈希值记为0
     */
    @Override
    public int hashCode() {
        // Single-field hash: 59 plus the field's hash, or 59 alone when the field is null.
        return 59 + (getTotal() == null ? 0 : getTotal().hashCode());
    }

    /**
     * getRemainQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getRemainQuantity(Context context) {
        return QuantityUtil.getQuantity(total);
    }

    @Override
    public Double getRemainQuantity(Context context, Long salePlanId) {
        return QuantityUtil.getQuantity(total);
    }

    @Override
    public void setRemainQuantity(Context context, Double remain) {
        //上限为最大值
        if(NumberCompareUtil.compare(remain, QuantityUtil.POS_STORE_MAX_QUANTITY)>0){
            // Anything above POS_STORE_MAX_QUANTITY is stored as that maximum.
            remain=QuantityUtil.POS_STORE_MAX_QUANTITY;
        }
        total = remain;
    }

    @Override
    public Double getTotalQuantity(Context context) {
        return QuantityUtil.getQuantity(total);
    }

    /**
     * 计算计划类型 calcPlanType
     */
    @Override
    public Integer calcPlanType() {
        return PlanTypeEnum.TOTAL_STOCK.getCode();
    }

    /**
     * 更新库存，如果没用库存（null），不进行修改
     *
     * @param total
     */
    @Override
    public void updateStock(Double total) {
        // A null argument leaves the current stock in place instead of erasing it.
        if (total != null) {
            this.total = total;
        }
    }

    @Override
    public boolean dataLegalityValidate() {
        if (QuantityUtil.quantityValid(total)) {
            return true;
        }
        return false;
    }

    @Override
    public void setWaiMaiQuantity(Context context, Double wai) {
        this.total = wai;
    }

    @Override
    public void setTotalQuantity(Context context, double totalQuantity) {
        this.total = totalQuantity;
    }

    @Override
    public void reduceStock(Context context, Long timestamp, Config config, boolean canNegative,
                            double saleQuantity) {
        // A value that quantityValid rejects is left untouched, so a sale cannot change it.
        if (QuantityUtil.quantityValid(total)) {
            double cc = total - saleQuantity;
            // Without canNegative the stock stops at zero: 2 minus a sale of 3 gives 0, and with
            // canNegative it gives -1.
            total = QuantityUtil.formatDouble3(!canNegative ? Math.max(0, cc) : cc);
        }
    }

    @Override
    public void recoverStock(Context context, StockAction action, Long salePlanId) {
        if (QuantityUtil.quantityValid(total)) {
            // A recovered quantity is added back and rounded in the same way as reduceStock.
            total = QuantityUtil.formatDouble3(total + action.getOperateNum());
        }
    }
}
