/*
 * String constants for display-field keys. Most values are camelCase, including
 * "titleWithSubTitle" with a capital T, but JUMP_MERCHANT maps to the snake_case "jump_merchant".
 * So values cannot be derived mechanically from the constant names.
 */
package com.sankuai.android.favorite.rx.model;

public class ShowFieldKeys {

    public final static String TITLE_WITH_SUBTITLE = "titleWithSubTitle";

    public final static String ICON = "icon";

    public final static String SLUG_STID = "slugStid";

    public final static String PRICE = "price";

    public final static String LEFT_TAG = "leftTag";

    public final static String TIME_OUT = "timeOut";

    public final static String DISTANCE = "distance";

    public final static String I_URL = "iUrl";

    public final static String JUMP = "jump";

    public final static String PROMOTION = "promotion";

    public final static String JUMP_MERCHANT = "jump_merchant";
}
