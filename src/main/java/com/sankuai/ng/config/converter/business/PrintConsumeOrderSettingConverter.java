/*
 * Turns the thrift setting for printing the consumption receipt into a PrintConsumeOrderOption
 * holding one boolean; convert is the cast-and-delegate entry used through Converter2.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.PrintConsumeOrderOption;
import com.sankuai.rmsconfig.config.thrift.model.business.PrintConsumeOrderSettingTO;

/**
 * 打印-是否打印消费小票转换器
 *
 */
final class PrintConsumeOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((PrintConsumeOrderSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final PrintConsumeOrderOption toDomain(PrintConsumeOrderSettingTO to) {
        // A stored 1 means print; every other value, including 0 and negative numbers, means do
        // not print.
        return new PrintConsumeOrderOption.PrintConsumeOrderOptionBuilder()
                .setPrintConsumeOrder(to.getPrintConsumeOrder() == 1)
                .build();
    }

}
