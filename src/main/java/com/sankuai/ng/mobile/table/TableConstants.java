/*
 * Shared constants for table tap actions, selection modes, intent and bundle keys, order sources
 * and table types.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.table.common.TableType;

public final class TableConstants {

    public static final int ACTION_NONE = 0;

    public static final int ACTION_SELECT = 1;

    public static final int ACTION_OPEN = 2;

    public static final int MODE_SINGLE = 1;

    public static final int MODE_MULTI = 1;

    public static final int MODE_BATCH = 2;

    public static final String TABLE_COMBO_LIST_KEY = "key_table_combo_list";

    public static final String CARD_INFO_INTENT_KEY = "INTENT_CARD_INFO";

    /**
     * These five values are read from the enums when the class initialises. They are therefore not
     * compile-time constants and cannot be used as switch case labels.
     */
    public static final int SOURCE_POS = OrderSourceEnum.POS.getSource();

    public static final int SOURCE_WAITER = OrderSourceEnum.WAITER.getSource();

    public static final int SOURCE_DC = OrderSourceEnum.DC.getSource();

    public static final int DINNER_SINGLE_TYPE = TableType.DINNER_SINGLE.getType();

    public static final int DINNER_SHARE_TYPE = TableType.DINNER_SHARE.getType();

    public static final int DINNER_UNION_TYPE = TableType.DINNER_UNION.getType();

    public static final int YH_UNION_TYPE = TableType.YH_UNION.getType();

    public static String TABLE_OPEN_ORDER_KEY = "tans_table_open_order";

    public static String TRANS_TABLE_OPEN_DETAIL_ACTION = "TRANS_TABLE_OPEN_TO_DETAIL";
}
