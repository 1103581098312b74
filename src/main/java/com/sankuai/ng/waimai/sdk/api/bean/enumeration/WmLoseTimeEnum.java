/*
 * Offers a fixed set of time spans from 3 to 30 minutes, each pairing a minute count with a
 * display string such as "10分钟". Two static blocks run in declaration order when the enum is
 * initialized. The first builds read-only lists of all entries and of their strings in ascending
 * order, and the second fills a private map from display string to entry. of uses that map to turn
 * a display string back into an entry, falling back to THREE_MINUTE.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public enum WmLoseTimeEnum {
    // 3分钟，5分钟，10分钟，15分钟，20分钟，30分钟
    THREE_MINUTE(3, "3分钟"),
    FIVE_MINUTE(5, "5分钟"),
    TEN_MINUTE(10, "10分钟"),
    FIFTEEN_MINUTE(15, "15分钟"),
    TWENTY_MINUTE(20, "20分钟"),
    THIRTY_MINUTE(30, "30分钟"),
    ;

    /**
     * Read-only list of all six entries from 3 to 30 minutes; calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<WmLoseTimeEnum> DEFAULT_TYPES;
    /**
     * Display strings of DEFAULT_TYPES in the same order, read-only in the same way.
     */
    public static final List<String> DEFAULT_VALUES;

    static {
        // Entries are added by hand rather than through values(), so a new constant appears in
        // these lists only if it is also added here.
        List<WmLoseTimeEnum> types = new ArrayList<>();
        types.add(WmLoseTimeEnum.THREE_MINUTE);
        types.add(WmLoseTimeEnum.FIVE_MINUTE);
        types.add(WmLoseTimeEnum.TEN_MINUTE);
        types.add(WmLoseTimeEnum.FIFTEEN_MINUTE);
        types.add(WmLoseTimeEnum.TWENTY_MINUTE);
        types.add(WmLoseTimeEnum.THIRTY_MINUTE);
        DEFAULT_TYPES = Collections.unmodifiableList(types);

        List<String> values = new ArrayList<>();
        values.add(WmLoseTimeEnum.THREE_MINUTE.getValue());
        values.add(WmLoseTimeEnum.FIVE_MINUTE.getValue());
        values.add(WmLoseTimeEnum.TEN_MINUTE.getValue());
        values.add(WmLoseTimeEnum.FIFTEEN_MINUTE.getValue());
        values.add(WmLoseTimeEnum.TWENTY_MINUTE.getValue());
        values.add(WmLoseTimeEnum.THIRTY_MINUTE.getValue());
        DEFAULT_VALUES = Collections.unmodifiableList(values);
    }

    private final int key;
    private final String value;

    WmLoseTimeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Keyed by display string, not by minute count. It is filled only in the static block below
     * and read only by of.
     */
    private static Map<String, WmLoseTimeEnum> valueMap;

    static {
        // As with the lists, a new constant must be put here by hand, or of will not find it and
        // will return THREE_MINUTE instead.
        valueMap = new HashMap<>(6);
        valueMap.put(WmLoseTimeEnum.THREE_MINUTE.getValue(), WmLoseTimeEnum.THREE_MINUTE);
        valueMap.put(WmLoseTimeEnum.FIVE_MINUTE.getValue(), WmLoseTimeEnum.FIVE_MINUTE);
        valueMap.put(WmLoseTimeEnum.TEN_MINUTE.getValue(), WmLoseTimeEnum.TEN_MINUTE);
        valueMap.put(WmLoseTimeEnum.FIFTEEN_MINUTE.getValue(), WmLoseTimeEnum.FIFTEEN_MINUTE);
        valueMap.put(WmLoseTimeEnum.TWENTY_MINUTE.getValue(), WmLoseTimeEnum.TWENTY_MINUTE);
        valueMap.put(WmLoseTimeEnum.THIRTY_MINUTE.getValue(), WmLoseTimeEnum.THIRTY_MINUTE);
    }

    /**
     * Looks up an exact display string. A null, an unknown string, or a bare count such as "3"
     * without the unit all return THREE_MINUTE, while "20分钟" returns TWENTY_MINUTE.
     */
    public static WmLoseTimeEnum of(String value) {
        WmLoseTimeEnum result = valueMap.get(value);
        if (result == null) {
            return THREE_MINUTE;
        }
        return result;
    }

}
