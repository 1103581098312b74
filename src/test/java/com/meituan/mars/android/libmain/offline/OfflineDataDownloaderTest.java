package com.meituan.mars.android.libmain.offline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OfflineDataDownloaderTest {

    /** The bytes counted by the downloads of the day stop further downloads once they pass 2M. */
    @Test
    public void theDailyCapCountsTheDownloadedBytes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OfflineDataDownloader downloader = OfflineDataDownloader.getInstance(context);
        Method limitReached = OfflineDataDownloader.class.getDeclaredMethod("isDownloadLimitReached");
        limitReached.setAccessible(true);

        context.getSharedPreferences("offline", Context.MODE_PRIVATE).edit().putLong("DownloadedData", 1024).commit();
        assertFalse((Boolean) limitReached.invoke(downloader));

        context.getSharedPreferences("offline", Context.MODE_PRIVATE).edit().putLong("DownloadedData", 3 * 1024 * 1024).commit();
        assertTrue((Boolean) limitReached.invoke(downloader));
    }
}
