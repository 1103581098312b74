package com.meituan.mars.android.libmain.updater;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigCenterTest {

    /** Keys missing from the server config keep the stored values instead of scaling them again. */
    @Test
    public void applyingAConfigWithoutTheKeysTwiceKeepsTheStoredValues() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigCenter.applyConfigJson(context, "{}");
        ConfigCenter.applyConfigJson(context, "{}");

        SharedPreferences prefs = ConfigCenter.getPreferences(context);
        assertEquals(2L * 1024 * 1024, prefs.getLong(ConfigCenter.KEY_NAVI_MOBILE_DATA_VOLUMN, 0));
        assertEquals(12L * 3600 * 1000, prefs.getLong(ConfigCenter.KEY_DB_CACHE_DURATION_LIMIT, 0));
    }
}
