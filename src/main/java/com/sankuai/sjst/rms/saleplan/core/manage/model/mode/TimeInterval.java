/*
 * A meal section within a day, held as millisecond offsets from midnight, together with the item's
 * limit and remaining quantity for that section. It caps writes to remain at the limit, tests
 * whether a time of day falls inside the section, including sections that cross midnight, and adds
 * or removes stock only while the current remain passes QuantityUtil.quantityValid.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;

import lombok.Data;

/**
 * 类TimeInterval显示了一天中的时间范围。
 * 开始时间和结束时间为距当天零点的毫秒数。
 */
@Data
public class TimeInterval implements Value {

    /**
     * 时段id
     */
    private Integer mealId;
    /**
     * 时段开始时间
     */
    private Long startTime;
    /**
     * 时段结束时间
     */
    private Long endTime;
    /**
     * 单品在该时段上限
     */
    private Double limit;
    /**
     * 单品在该时段剩余量
     */
    private Double remain;
    /**
     * 重置时间戳
     */
    private Long resetTime;
    /**
     * 设置时间
     */
    private Long settingTime;

    /**
     * @param remain 剩余量
     * @Description 设置剩余量
     **/
    public void setRemainQuantity(Double remain) {
        // Stores the limit instead whenever the given value compares greater, e.g. limit 30 and
        // value 45 stores 30.
        this.remain = NumberCompareUtil.compare(remain, this.limit) > 0 ? this.limit : remain;
    }

    public boolean isBetween(long time) {
        // An end earlier than the start means the section crosses midnight.
        boolean overDay = this.endTime < this.startTime;
        if (overDay) {
            //[21:00,24:00) || [00:00,03:00]
            return (this.startTime <= time && time < 86400000L) || (this.endTime >= time && time >= 0);
        } else {
            //[10:00,16:00]
            return this.startTime <= time && time <= this.endTime;
        }
    }

    /**
     * Adds the returned quantity only when the current remain is a valid quantity, so a remain
     * that fails that check is left untouched.
     */
    public void recoverStock(Context context, StockAction stockAction) {
        if (QuantityUtil.quantityValid(this.remain)) {
            this.remain = QuantityUtil.formatDouble3(this.remain + stockAction.getOperateNum());
        }
    }

    public void reduceStock(Context context, Double operateNum, boolean allowNegativeStock) {
        if (QuantityUtil.quantityValid(this.getRemain())) {
            double remainStock = this.getRemain() - operateNum;
            // With negatives disallowed the result is floored at zero, e.g. remain 2 minus 5 gives
            // 0, or -3 when negatives are allowed.
            this.remain = QuantityUtil.formatDouble3(allowNegativeStock ? remainStock : Math.max(0, remainStock));
        }
    }
}
