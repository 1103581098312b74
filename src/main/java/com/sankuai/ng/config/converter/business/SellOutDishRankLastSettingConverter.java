package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SellOutDishRankLastSwitchOption;
import com.sankuai.rmsconfig.config.thrift.model.business.SellOutDishRankLastSettingTO;

/**
 * 售罄商品置底开关设置转换器
 *
 */
final class SellOutDishRankLastSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SellOutDishRankLastSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SellOutDishRankLastSwitchOption toDomain(SellOutDishRankLastSettingTO to) {
        // Only the value 1 moves sold-out dishes to the bottom; 0 or any other code keeps the
        // normal order.
        return new SellOutDishRankLastSwitchOption.SellOutDishRankLastSwitchOptionBuilder()
                .setSellOutDishRankLastSwitch(to.getSellOutDishRankLastSwitch() == 1)
                .build();
    }

}
