/*
 * Shift handover mode choices keyed by RotaShiftType: by person or by schedule. Misses resolve to
 * handover by person.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.RotaShiftType;

import java.util.Map;

/**
 * description: 交班方式
 */
public class ShiftTypeOption extends BaseOption{

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(RotaShiftType.BY_PERSON.getType(),"按人交班");
        map.put(RotaShiftType.BY_SCHEDULES.getType(),"按班次交班");
    }

    @Override
    public Integer getDefaultCode() {
       return RotaShiftType.BY_PERSON.getType();
    }
}
