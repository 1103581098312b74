/*
 * Maps four statistics-key codes (1 to 4) to labels. It has no default override of its own.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

public class StatisticsKeyOption extends BaseOption {
    public static final int orgCode = 1; // 组织机构代码
    public static final int businessDate = 2; // 营业日期
    public static final int naturalTime = 3; // 自然时间
    public static final int storeNumber = 4; // 门店号

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // The constants above serve as keys, so each label is tied to its code.
        options.put(orgCode, "组织机构代码");
        options.put(businessDate, "营业日期");
        options.put(naturalTime, "自然时间");
        options.put(storeNumber, "门店号");
    }
}
