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
     * DeskAppCustomSettingConverter does for each list element.
     */
    public final DishDisplayConfig convertDeskApp(DeskAppTO deskAppTO) {
        return new DishDisplayConfig.Builder2()
                .appType(deskAppTO.getAppType())
                .whetherCanSetShowRule(deskAppTO.getWhetherCanSetShowRule())
                .showRule(deskAppTO.getShowRule())
                .sort(deskAppTO.getSort())
                .name(deskAppTO.getName())
                .icon(deskAppTO.getIcon())
                .minVersionCode(deskAppTO.getMinVersionCode())
                .routerUrl(deskAppTO.getRouterUrl())
                .posShowCondition(deskAppTO.getPosShowCondition())
                .bid(deskAppTO.getBid())
                .build();
    }
}
