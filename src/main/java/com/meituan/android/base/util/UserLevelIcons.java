package com.meituan.android.base.util;

import com.sankuai.meituan.util.R;

public class UserLevelIcons {

    private final static long REFRESH_INTERVAL_SECONDS = 1800l;
    private final static int[] LEVEL_ICONS = { R.drawable.ic_user_lv0, R.drawable.ic_user_lv1,
            R.drawable.ic_user_lv2, R.drawable.ic_user_lv3, R.drawable.ic_user_lv4,
            R.drawable.ic_user_lv5, R.drawable.ic_user_lv6 };

    /**
     * @param level level 0-6
     * @return icon resource for the level; greater than 6 uses level 6, less than 0 uses level 0
     */
    public static int getLevelIcon(int level) {
        if (level > 6) {
            return LEVEL_ICONS[6];
        }

        if (level < 0) {
            return LEVEL_ICONS[0];
        }

        return LEVEL_ICONS[level];
    }
}
