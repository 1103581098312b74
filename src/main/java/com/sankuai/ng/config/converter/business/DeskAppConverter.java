package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishDisplayConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.DeskAppTO;

/**
 * Copies each desk-app field one to one into DishDisplayConfig; nothing is renamed, converted or
 * checked here.
 */
final class DeskAppConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDeskApp((DeskAppTO) inputText);
    }

    /**
     * This class keeps no fields, so one instance can serve many calls, as
     * DeskAppCustomSettingConverter does for each list element. The desk app fields fill the
     * display config's slots in declaration order.
     */
    public final DishDisplayConfig convertDeskApp(DeskAppTO deskAppTO) {
        return new DishDisplayConfig.Builder2()
                .sortIndex(deskAppTO.getAppType())
                .displayIndex(deskAppTO.getWhetherCanSetShowRule())
                .displayColumn(deskAppTO.getShowRule())
                .displayRow(deskAppTO.getSort())
                .displayName(deskAppTO.getName())
                .displayAlias(deskAppTO.getIcon())
                .displayWidth(deskAppTO.getMinVersionCode())
                .displayIcon(deskAppTO.getRouterUrl())
                .displayColor(deskAppTO.getPosShowCondition())
                .displayRemark(deskAppTO.getBid())
                .build();
    }
}
