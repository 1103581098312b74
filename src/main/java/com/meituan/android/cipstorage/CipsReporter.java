/*
 * Declares a single report(category, params) sink together with the string constants used as
 * categories, map keys and values. Several constants share one string: CATEGORY, CATEGORY_ALT and
 * CATEGORY_TAG are all "category", PATH_INFO and PATH are both "path", and the five SIZE constants
 * are all "size". Putting two of them into one params map therefore writes the same key, and the
 * later put overwrites the earlier value.
 */
package com.meituan.android.cipstorage;

import java.util.Map;

public interface CipsReporter {
    String CATEGORY = "category";
    String STAGE = "stage";
    String ERR_INFO = "err_info";
    String SIZE_INFO = "size";
    String ZOMBIE = "cips.zombie";
    String PATH_INFO = "path";
    String TIMING = "cips.timing";
    String IDLE = "cips.idle";
    String FREQUENCY_EVENT = "cips.frequency";
    String ZOMBIE_STATUS = "cips.zombie-status";
    String CLEAN = "cips.clean";
    String RECORD = "record";
    String WINDOW = "window";
    String ACCESS = "access";
    String EXTERNAL = "external";
    String INSIDE_CIPS = "inside_cips";
    String ADJUSTED = "adjusted";
    String EFFECTIVE = "effective";
    String COUNT = "count";
    String FREQUENCY = "frequency";
    String CACHE = "cache";
    String PATH = "path";
    String SIZE = "size";
    String SIZE_DETAIL = "size";
    String STORAGE = "storage";
    String SIZE_TOTAL = "size";
    String ZOMBIE_KEY = "zombie";
    String SIZE_VALUE = "size";
    String CATEGORY_ALT = "category";
    String CHANNEL = "channel";
    String CATEGORY_TAG = "category";

    void report(String cat, Map<String, Object> params);
}
