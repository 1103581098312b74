/*
 * Splits comma-separated strings and tests whether one holds an exact item.
 */
package com.sankuai.android.favorite.rx.util;

import android.text.TextUtils;

public class CsvUtils {
    /**
     * Null or empty input gives ["5"], so containsCsvItem(null, "5") is true. Items are not
     * trimmed: "1, 2" yields " 2".
     */
    public static String[] splitCsv(String csv) {
        if (TextUtils.isEmpty(csv))
            return new String[]{String.valueOf(BusinessIds.ID_5)};
        return csv.split(",");
    }

    /**
     * An empty item is never found, even when the csv is empty.
     */
    public static boolean containsCsvItem(String csv, String item) {
        if (TextUtils.isEmpty(item))
            return false;
        String[] ss = CsvUtils.splitCsv(csv);
        for (String s : ss)
            if (TextUtils.equals(s, item))
                return true;
        return false;
    }
}
