/*
 * Converts the switch for showing number mnemonics into a ShowSwitchConfig holding one boolean.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.ShowSwitchConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SwitchShowNumberMnemonicTO;

/**
 * 显示助记号开关转换器
 *
 */
final class SwitchShowNumberMnemonicConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SwitchShowNumberMnemonicTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final ShowSwitchConfig toDomain(SwitchShowNumberMnemonicTO to) {
        // showSwitch is true only when the stored value is exactly 1; 0 and all other codes hide
        // the mnemonics.
        return new ShowSwitchConfig.Builder2()
                .setShowSwitch(to.getShowSwitch() == 1)
                .build();
    }

}
