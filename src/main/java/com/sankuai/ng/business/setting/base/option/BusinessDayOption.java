/*
 * Maps four OrderBusinessDayType codes to display labels and picks ORDER_TIME as the default. The
 * keys come from each enum's getType, so the numbering is set by the SDK and not by this class.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.OrderBusinessDayType;

import java.util.Map;

public class BusinessDayOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // The keys must be distinct, because a repeated type value in the map would overwrite the
        // earlier label.
        options.put(OrderBusinessDayType.ORDER_TIME.getType(), "接单时间");
        options.put(OrderBusinessDayType.ORDER_PRODUCTION_TIME.getType(), "下单制作时间");
        options.put(OrderBusinessDayType.COMPLETION_TIME.getType(), "制作完成时间");
        options.put(OrderBusinessDayType.CONFIRM_PICK_UP_TIME.getType(), "确认自提时间");
    }

    @Override
    public Integer getDefaultCode() {
        // This matches the key of the first entry put in fillOptions.
        return OrderBusinessDayType.ORDER_TIME.getType();
    }
}
