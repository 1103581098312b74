/*
 * Turns a PayConfigTO into a PayStateInfo. The pay status code becomes a boolean. Each device bind
 * entry goes to a RmsDeviceBindConverter through ConverterUtils2.convertList.
 */
package com.sankuai.ng.config.converter.payState;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;
import com.sankuai.sjst.erp.payadmin.model.v2.PayConfigTO;

/**
 * 支付配置转换器
 *
 * <p>负责将PayConfigTO转换为PayStateInfo</p>
 */
public final class PayStateConverter implements Converter2 {

    /**
     * Created once with this instance. RmsDeviceBindConverter has no fields, so one instance
     * serves every bind entry.
     */
    private RmsDeviceBindConverter rmsDeviceBindConverter = new RmsDeviceBindConverter();

    @Override
    public Object convert(Object src) {
        return convertPayConfig((PayConfigTO) src);
    }

    public final PayStateInfo convertPayConfig(PayConfigTO src) {
        // Only a status of exactly 1 gives true; 0, 2 or any other code gives false.
        return PayStateInfo.builder()
                .payStatus(src.getPayStatus() == 1)
                .statuses(ConverterUtils2.convertList(src.getRmsDeviceBinds(), rmsDeviceBindConverter))
                .build();
    }
}
