/*
 * Stores one boolean switch in a preferences file named per device, under KEY_NAME. Writes go
 * through saveValue2 and reads through loadValue, which defaults to true.
 */
package com.sankuai.ng.service;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

public class TableStatisticSetting implements ConfigValue {
    private static final String KEY_NAME = "TableStatisticInfoSetting";
    private static final String KEY_FORMAT = "table_statistic_info_setting_%s";
    @Override
    public Object getValue() {
        return loadValue();
    }

    @Override
    public void setValue(Object value) {
        saveValue2((Boolean) value);
    }

    public void saveValue2(Boolean value) {
        LogUtils.info(KEY_NAME, "saveValue(): value: ", value);
        // A null value is saved as false rather than skipped.
        if (value == null) {
            value = false;
        }
        // The file name embeds the device id, so device id abc gives
        // table_statistic_info_setting_abc, and each device keeps its own setting.
        Preferences2 editor = PreferenceManager2.getInstance().getPreferences(String.format(KEY_FORMAT, UserCenter2.getInstance8().getDeviceId()));
        if (editor != null) {
            editor.putBoolean(KEY_NAME, value);
            editor.apply();
        }
    }

    /**
     * Returns true when nothing has been stored yet.
     */
    public Boolean loadValue() {
        return PreferenceManager2.getInstance().getPreferences(String.format(KEY_FORMAT, UserCenter2.getInstance8().getDeviceId())).getBoolean(KEY_NAME, true);
    }
}
