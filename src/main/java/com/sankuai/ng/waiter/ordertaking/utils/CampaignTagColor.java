/*
 * Serializable set of three colour ints that BracketSpanBuilder passes, in strike, text,
 * background order, to a RoundedBackgroundSpan for tags found in its colorMap.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import java.io.Serializable;

public class CampaignTagColor implements Serializable {

    private static final long serialVersionUID = 1537503456876278707L;
    public int strikeColor;
    public int textColor;
    public int bgColor;

    public CampaignTagColor(int strikeColor, int textColor, int bgColor) {
        this.strikeColor = strikeColor;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

}
