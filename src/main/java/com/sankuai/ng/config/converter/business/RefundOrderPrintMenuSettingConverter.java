package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.RefundOrderPrintMenuOption;
import com.sankuai.rmsconfig.config.thrift.model.business.RefundOrderPrintMenuSettingTO;

/**
 * 打印-是否打印退菜单转换器
 *
 */
final class RefundOrderPrintMenuSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((RefundOrderPrintMenuSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final RefundOrderPrintMenuOption toDomain(RefundOrderPrintMenuSettingTO to) {
        // The flag is true only for a stored 1; a 0 or any other code yields false.
        return new RefundOrderPrintMenuOption.RefundOrderPrintMenuOptionBuilder()
                .setRefundOrderPrintMenu(to.getRefundOrderPrintMenu() == 1)
                .build();
    }

}
