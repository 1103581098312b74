/*
 * Table time display choices keyed by TableDisplayTimeType: the time the table was opened, or how
 * long it has been open. The time is inserted first, but misses resolve to the duration.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;

import java.util.Map;

/**
 * @description: 台位的展示时间
 * 开台时长（默认） -> {@link TableDisplayTimeType#DURATION}
 * 开台时间 -> {@link TableDisplayTimeType#TIME}
 */

public class TableDisplayTimeOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(TableDisplayTimeType.TIME.getType(),"开台时间");
        map.put(TableDisplayTimeType.DURATION.getType(),"开台时长");
    }

    @Override
    public Integer getDefaultCode() {
        return TableDisplayTimeType.DURATION.getType();
    }
}
