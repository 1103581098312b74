/*
 * Keeps a most-recent-first list of up to ten staff names, stored as JSON under the key "config"
 * in a preference file whose name includes the current POI id. Each public call first reloads the
 * list from preferences through ensureLoaded, so the static list always mirrors the stored copy.
 * saveRecentWaiter reorders the list and then writes it back. getRecentWaiters returns the same
 * list object this class edits.
 */
package com.sankuai.ng.mobile.table.util;

import com.google.gson.Gson;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecentWaitersUtil {
    private static final String TAG = "RecentWaitersUtil";

    private static Integer maxRecentCount = 10;

    private static List<String> recentStaffs;


    /**
     * Saving moves a name to the front: with [A, B, C], saving C gives [C, A, B], and saving A
     * changes nothing but still writes. If the name is new and the list holds ten or more entries,
     * the entry at index 9 is dropped first. The name is then added only if the size is below ten.
     */
    public static void saveRecentWaiter(String deductStaff) {
        LogHelper.info(TAG, "saveValue(): deductStaff: ", deductStaff);
        ensureLoaded();
        //如果已经存在则置顶显示
        if (recentStaffs.contains(deductStaff) && recentStaffs.indexOf(deductStaff) != 0) {
            recentStaffs.remove(deductStaff);
        }
        //达到最大数量时移除最后一个
        if (!recentStaffs.contains(deductStaff) && recentStaffs.size() >= maxRecentCount) {
            recentStaffs.remove(maxRecentCount - 1);
        }

        // 如果recentStaffs中不存在
        if (!recentStaffs.contains(deductStaff) && recentStaffs.size() < maxRecentCount) {
            recentStaffs.add(0, deductStaff);
        }
        save();
    }

    public static List<String> getRecentWaiters() {
        ensureLoaded();
        return recentStaffs;
    }

    private static void writeToPreference() {

        Gson gson = new Gson();
        if (recentStaffs == null) {
            recentStaffs = new ArrayList<>();
        }
        String inputListStr = gson.toJson(recentStaffs);
        Preferences2 preferences = PreferenceManager2.getInstance().getPreferences(String.format(PREF_KEY_FORMAT, UserCenter2.getInstance().getPoiId()));
        preferences.putString("config", inputListStr);
        preferences.commit();
    }

    /**
     * A missing or empty stored value returns null, and ensureLoaded replaces that with a new
     * empty list and persists it.
     */
    private static List<String> readFromPreference() {
        String result;
        Preferences2 preferences = PreferenceManager2.getInstance().getPreferences(String.format(PREF_KEY_FORMAT, UserCenter2.getInstance().getPoiId()));
        result = preferences.getString("config", "");
        if (result.equals("")) {
            return null;
        }
        //TypeToken的意思就是:我们要解析成什么类型的数据
        Type type = new com.google.common.reflect.TypeToken<List<String>>() {
        }.getType();
        //通过fromJson方法即可将json转化为我们需要的类型了
        Gson gson = new Gson();

        return gson.fromJson(result, type);
    }

    private static void save() {
        writeToPreference();
    }

    private static void ensureLoaded() {
        recentStaffs = readFromPreference();

        if (recentStaffs == null) {
            recentStaffs = new ArrayList<>();
            save();
        }
    }

    private static final String PREF_KEY_FORMAT = "recent_waiters_util_%s";

}
