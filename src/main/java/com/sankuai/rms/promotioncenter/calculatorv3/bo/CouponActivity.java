/*
 * Holds the activity for one coupon: its template id, summary key and income. Lombok equality also
 * includes the parent's fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString(callSuper = true)
public class CouponActivity extends AbstractActivity {
    private String serializeName = "PromotionCouponActivity";

    private long templateId;

    private String couponSummaryKey;

    /**
     * 券创造的收益
     */
    private long income;

    public CouponActivity(long templateId, String couponSummaryKey, long income) {
        this.templateId = templateId;
        this.couponSummaryKey = couponSummaryKey;
        this.income = income;
    }

    /**
     * Returns the field rather than a constant, so the Lombok setter can change it.
     */
    @Override
    public String getSerializeName() {
        return this.serializeName;
    }
}
