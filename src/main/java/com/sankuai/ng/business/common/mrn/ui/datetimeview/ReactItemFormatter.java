/*
 * Formats picker item labels from a JavaScript map keyed by item type code. When the map holds a
 * non-empty pattern for the item's type, the item's numeric value is parsed with that type's fixed
 * pattern and re-formatted with the JavaScript pattern. In every other case, including an absent
 * key, an empty pattern, an unknown type or a parse error, the item's own label is returned
 * unchanged.
 */
package com.sankuai.ng.business.common.mrn.ui.datetimeview;

import com.facebook.react.bridge.ReadableMap;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.ui.pos.datetime.view.ItemFormatter;
import com.sankuai.ng.ui.pos.datetime.view.RMSDateTimeDataProvider;

import java.util.Date;

/**
 * 支持可自定义的formatter
 */
public class ReactItemFormatter implements ItemFormatter {

    private static final String TAG = "ReactItemFormatter";

    private final ReadableMap options;

    public ReactItemFormatter(ReadableMap options) {
        this.options = options;
    }

    @Override
    public String format(int type, RMSDateTimeDataProvider.DateTimeItem item) {
        // Keys are string forms of the type codes, matching the ItemType constants exported by the
        // view manager; type 12 looks up "12".
        String typeKey = String.valueOf(type);
        boolean hasTypeFormat = options.hasKey(typeKey);
        if (hasTypeFormat) {
            String targetFormat = options.getString(typeKey);
            if (StringUtils.isEmpty(targetFormat)) {
                return item.label;
            }
            try {
                String originalFormat = getDatePattern(type);
                // For a month item (type 2) with value 3, the string "3" is parsed with "MM" and
                // the resulting date is written out in the target pattern. Types without a pattern
                // here, such as the lunar codes 801 to 803, pass null, and any exception that
                // causes falls back to the label.
                Date originalDate = DateUtils.parseDate(String.valueOf(item.value), originalFormat);
                return DateUtils.formatDateWithPattern(originalDate, targetFormat);
            } catch (Exception e) {
                LogHelper.error(TAG, "format " + item.value + " " + item.label + " error：" + e);
                return item.label;
            }
        }
        return item.label;
    }

    /**
     * 返回条目类型对应的日期格式，未知类型返回null
     */
    private String getDatePattern(int typeKey) {
        String pattern = null;
        switch (typeKey) {
            case 1:
                pattern = "yyyy";
                break;

            case 2:
                pattern = "MM";
                break;
            case 5:
                pattern = "dd";
                break;
            case 11:
                pattern = "HH";
                break;
            case 12:
                pattern = "mm";
                break;
        }
        return pattern;

    }
}
