/*
 * Produces a QuotaConfig whose only populated part is the quota remainder list. Each element is
 * converted by a package-private QuotaRemainderConverter through ConverterUtils2.convertList.
 */
package com.sankuai.ng.config.converter.posControl;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.posControl.QuotaConfig;
import com.sankuai.sjst.rms.controlcenter.model.verify.PosControlSettingsTO;

/**
 * POS控制设置配置转换器
 *
 * <p>负责将PosControlSettingsTO转换为QuotaConfig</p>
 */
public final class PosControlSettingsConverter implements Converter2 {

    /**
     * Built once with this instance; QuotaRemainderConverter has no fields, so it is shared by all
     * calls.
     */
    private QuotaRemainderConverter quotaRemainderConverter = new QuotaRemainderConverter();

    @Override
    public Object convert(Object src) {
        return convertPosControlSettings((PosControlSettingsTO) src);
    }

    /**
     * 转换POS控制设置为Quota配置
     *
     * @param src 源对象
     * @return 目标对象
     */
    public final QuotaConfig convertPosControlSettings(PosControlSettingsTO src) {
        // Unlike the builder-based converters, this fills a plain instance through a setter. Any
        // other QuotaConfig fields keep whatever the constructor leaves in them.
        QuotaConfig target = new QuotaConfig();
        target.setQuotaRemainders(ConverterUtils2.convertList(src.getQuotaRemainders(), quotaRemainderConverter));
        return target;
    }
}
