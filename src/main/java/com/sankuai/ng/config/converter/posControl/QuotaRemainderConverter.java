/*
 * Copies the three quota counters of a QuotaRemainderTO (number, total and used) into a
 * QuotaRemainder builder unchanged. It holds no fields, and PosControlSettingsConverter applies it
 * to each list element.
 */
package com.sankuai.ng.config.converter.posControl;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.posControl.QuotaRemainder;
import com.sankuai.sjst.rms.controlcenter.model.verify.QuotaRemainderTO;

/**
 * 配额剩余转换器
 *
 * <p>负责将QuotaRemainderTO转换为QuotaRemainder</p>
 */
/* package */ final class QuotaRemainderConverter implements Converter2 {

    @Override
    public Object convert(Object src) {
        return convertQuotaRemainder((QuotaRemainderTO) src);
    }

    /**
     * 转换配额剩余对象
     *
     * @param src 源对象
     * @return 目标对象
     */
    public final QuotaRemainder convertQuotaRemainder(QuotaRemainderTO src) {
        // No arithmetic is done here and no remaining amount is computed, so a total of 10 and a
        // used count of 3 arrive as 10 and 3.
        return new QuotaRemainder.QuotaRemainderBuilder()
                .setQuotaNo2(src.getQuotaNo())
                .setQuotaTotalNum2(src.getQuotaTotalNum())
                .setQuotaUsedNum2(src.getQuotaUsedNum())
                .build();
    }
}
