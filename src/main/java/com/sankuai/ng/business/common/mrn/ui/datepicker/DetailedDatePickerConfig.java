/*
 * Extends the base date-picker configuration with a title, a format string, an integer column
 * display type and a list of quick-select options. Each element of the quickPickBeans array goes
 * through a JSON round trip into a QuickSelectOption, and elements that parse to null are skipped.
 * A missing or empty array leaves the list empty but not null.
 */
package com.sankuai.ng.business.common.mrn.ui.datepicker;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.ui.pos.datetime.dialog.QuickSelectOption;

import java.util.ArrayList;
import java.util.List;

public class DetailedDatePickerConfig extends DatePickerConfig{

    public String title;

    public String dataFormat;

    public int pickColumnShowType;

    public List<QuickSelectOption> quickPickBeans = new ArrayList<>();

    public DetailedDatePickerConfig(ReadableMap rawConfig) {
        super(rawConfig);
        title = rawConfig.getString("title");
        dataFormat = rawConfig.getString("dataFormat");
        pickColumnShowType = rawConfig.getInt("pickColumnShowType");

        ReadableArray quickPickBeansList = rawConfig.getArray("quickPickBeans");
        if (quickPickBeansList != null && quickPickBeansList.size() > 0) {
            List<Object> mapped = quickPickBeansList.toArrayList();
            for (Object mapO : mapped) {
                // Serializing and re-parsing turns the untyped element from toArrayList into a
                // typed option without reading its keys one by one.
                String mapJson = GsonUtils.toJson(mapO);
                QuickSelectOption option = GsonUtils.fromJson(mapJson, QuickSelectOption.class);
                if (option != null) {
                    quickPickBeans.add(option);
                }
            }
        }

    }
}
