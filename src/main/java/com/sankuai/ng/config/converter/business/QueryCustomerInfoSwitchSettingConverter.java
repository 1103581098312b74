package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.QueryCustomerInfoOption;
import com.sankuai.rmsconfig.config.thrift.model.business.QueryCustomerInfoSwitchSettingTO;

/**
 * 查询顾客信息开关设置转换器
 *
 */
final class QueryCustomerInfoSwitchSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((QueryCustomerInfoSwitchSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final QueryCustomerInfoOption toDomain(QueryCustomerInfoSwitchSettingTO to) {
        // Only the value 1 turns the lookup on; any other number leaves it off.
        return new QueryCustomerInfoOption.QueryCustomerInfoOptionBuilder()
                .setQueryCustomerInfoSwitch(to.getQueryCustomerInfoSwitch() == 1)
                .build();
    }

}
