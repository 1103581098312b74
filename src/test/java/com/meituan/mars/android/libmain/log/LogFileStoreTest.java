package com.meituan.mars.android.libmain.log;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.meituan.mars.android.libmain.updater.ConfigCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LogFileStoreTest {

    /** Files 1..32 and a full current file: the write opens a new file and deletes 1, 2 and 3. */
    @Test
    public void trimmingDeletesTheOldestLogFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = LogFileStore.getLogDir(context);
        dir.mkdirs();
        for (int i = 1; i <= 32; i++) {
            new File(dir, String.valueOf(i)).createNewFile();
        }
        ConfigCenter.getPreferences(context).edit().putInt("alog_item_count", LogFileStore.MAX_ITEM_COUNT).commit();

        LogFileStore.write(context, "entry");

        long oldest = Long.MAX_VALUE;
        for (File f : dir.listFiles()) {
            oldest = Math.min(oldest, Long.parseLong(f.getName()));
        }
        assertEquals(4, oldest);
    }
}
