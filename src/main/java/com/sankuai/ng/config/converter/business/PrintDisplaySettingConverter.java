/*
 * Converts the print display setting into a PrintGuestMakeOrderOption carrying two independent
 * booleans, one for the guest order and one for the make order.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PrintDisplaySettingTO;

/**
 * 打印-是否打印订单转换器
 *
 */
final class PrintDisplaySettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((PrintDisplaySettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final PrintGuestMakeOrderOption toDomain(PrintDisplaySettingTO to) {
        // Each flag is tested against 1 on its own, so guest 1 and make 0 produce guest true and
        // make false.
        return new PrintGuestMakeOrderOption.PrintGuestMakeOrderOptionBuilder()
                .setPrintGuestOrder(to.getPrintGuestOrder() == 1)
                .setPrintMakeOrder(to.getPrintMakeOrder() == 1)
                .build();
    }

}
