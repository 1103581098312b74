/*
 * Reads a date-picker configuration from a React Native map into public fields: four time values
 * taken as doubles, a link URL and a display subtitle. The subtitle is the subtitle text, followed
 * by a space and the link label when both URL and label are non-empty. In that case the label's
 * characters are colored with the widget link color.
 */
package com.sankuai.ng.business.common.mrn.ui.datepicker;

import com.dianping.cat.util.StringUtils;
import com.facebook.react.bridge.ReadableMap;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpannableUtils;

public class DatePickerConfig {

    public double beginTime;

    public double endTime;

    public double minTime;

    public double maxTime;

    public CharSequence subTitle;

    public String subTitleUrl;

    public DatePickerConfig(ReadableMap rawConfig) {
        beginTime = rawConfig.getDouble("beginTime");
        endTime = rawConfig.getDouble("endTime");
        minTime = rawConfig.getDouble("minTime");
        maxTime = rawConfig.getDouble("maxTime");
        String subTitleStr = rawConfig.getString("subTitle");
        subTitleUrl = rawConfig.getString("subTitleUrl");
        String urlName = rawConfig.getString("urlName");
        String subWithUrlName = "";
        // An empty or missing subtitle contributes nothing, so a link alone yields " label" with a
        // leading space.
        if (!StringUtils.isEmpty(subTitleStr)) {
            subWithUrlName = subWithUrlName + subTitleStr;
        }
        if (!StringUtils.isEmpty(subTitleUrl) && !StringUtils.isEmpty(urlName)) {
            subWithUrlName = subWithUrlName + " " + urlName;
        }
        subTitle = subWithUrlName;
        if (!StringUtils.isEmpty(subTitleUrl) && !StringUtils.isEmpty(urlName)) {
            // The colored span covers exactly the trailing label; for example, "Note" plus label
            // "More" gives "Note More", and the span runs from 9 - 4 = 5 to 9.
            subTitle = SpannableUtils.buildColoredText(subWithUrlName, ResourceUtils.getColor(R.color.widgetLinkColor),
                    (subWithUrlName).length() - urlName.length(), (subWithUrlName).length());
        }

    }
}
