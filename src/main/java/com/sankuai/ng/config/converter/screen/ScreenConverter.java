/*
 * Turns a SecondaryScreenTO into a ScreenConfig through ScreenConfigBuilder in a single pass.
 * Integer switches become booleans, numeric codes become the OrderContentType and OrderScreenStyle
 * enums, and banner lists are wrapped by ConverterUtils2. convert casts the untyped source and
 * hands it to toScreenConfig.
 */
package com.sankuai.ng.config.converter.screen;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.screen.OrderContentType;
import com.sankuai.ng.config.sdk.screen.OrderScreenStyle;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SecondaryScreenTO;

/**
 * {@link SecondaryScreenTO} 转 {@link ScreenConfig}。
 */
public final class ScreenConverter implements Converter2 {

    /**
     * Throws ClassCastException for anything other than a SecondaryScreenTO. A null source reaches
     * toScreenConfig and fails there on the first getter call.
     */
    @Override
    public Object convert(Object source) {
        return toScreenConfig((SecondaryScreenTO) source);
    }

    public final ScreenConfig toScreenConfig(SecondaryScreenTO vo) {
        // Each switch is true only when its value is exactly 1, so 0, 2 or any other value gives
        // false. The two numeric options are copied unchanged, and the three banner lists all go
        // through ConverterUtils2.toUnmodifiableList.
        return new ScreenConfig.ScreenConfigBuilder()
                .setOrderPayQr(vo.getOrderPayQr() == 1)
                .setDisplayItems(ConverterUtils2.toUnmodifiableList(vo.getBanners()))
                .setPageSize(vo.getIntervalOption())
                .setContentType(OrderContentType.getType(vo.getOrderContent()))
                .setDisplayPhoneOrCardNum(vo.getDisplayPhoneOrCardNum() == 1)
                .setDisplayDishPrice(vo.getDisplayDishPrice() == 1)
                .setScreenStyle(OrderScreenStyle.getType(vo.getOrderScreenStyle()))
                .setRefreshInterval(vo.getOrderIntervalOption())
                .setExtraItems(ConverterUtils2.toUnmodifiableList(vo.getOrderFullScreenBanners()))
                .setCustomItems(ConverterUtils2.toUnmodifiableList(vo.getOrderHalfScreenBanners()))
                .build();
    }

}
