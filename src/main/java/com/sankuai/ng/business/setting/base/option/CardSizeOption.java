/*
 * Maps the bigCard and smallCard codes to labels and makes bigCard (1) the default.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * 大卡片=1
 * 小卡片=2
 */
public class CardSizeOption extends BaseOption {
    public static final int bigCard = 1;
    public static final int smallCard = 2;

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // The constants are used as keys, so changing their values changes the stored codes.
        options.put(bigCard, "大卡片");
        options.put(smallCard, "小卡片");
    }

    @Override
    public Integer getDefaultCode() {
        return bigCard;
    }
}
