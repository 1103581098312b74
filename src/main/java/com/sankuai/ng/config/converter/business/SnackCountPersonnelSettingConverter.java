/*
 * Converts the snack headcount setting into SnackCountPersonnelSettings, resolving the counting
 * mode through SnackCountPersonnelType and converting the goods list with a GoodsSimpleConverter.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.SnackCountPersonnelSettings;
import com.sankuai.ng.config.sdk.business.SnackCountPersonnelType;
import com.sankuai.rmsconfig.config.thrift.model.business.SnackCountPersonnelSettingTO;

/**
 * 快餐计数人员设置转换器
 *
 */
final class SnackCountPersonnelSettingConverter implements Converter2 {

    /**
     * Created once per converter and reused for every call; GoodsSimpleConverter has no fields, so
     * nothing carries over between lists.
     */
    private GoodsSimpleConverter goodsConverter = new GoodsSimpleConverter();

    @Override
    public Object convert(Object source) {
        return toDomain((SnackCountPersonnelSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SnackCountPersonnelSettings toDomain(SnackCountPersonnelSettingTO to) {
        // The goods list and the goods converter are handed to ConverterUtils2.convertList, and
        // its result becomes the goods list of the settings.
        return new SnackCountPersonnelSettings.SnackCountPersonnelSettingsBuilder()
                .setSnackCountPersonnel(SnackCountPersonnelType.getType(to.getSnackCountPersonnel()))
                .setGoodsList(ConverterUtils2.convertList(to.getGoodsList(), goodsConverter))
                .build();
    }

}
