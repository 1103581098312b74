package com.dianping.base.push.pushservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.meituan.android.cipstorage.CIPStorageCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Storage as the push service uses it: the push start broadcast (a receiver of the manifest)
 * keeps its tag in the push store, a CIP store of the app, where the push service reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushStoreTest {

    @Test
    public void theStartBroadcastsTagIsKeptInThePushStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent().setClassName(app, PushStartReceiver.class.getName())
                .putExtra(SingleProcessPushStore.PUSH_TAG, "waiter-pos"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("waiter-pos", SingleProcessPushStore.getInstance(app).getString(SingleProcessPushStore.PUSH_TAG, ""));
        CIPStorageCenter store = CIPStorageCenter.instance(app, app.getPackageName() + "_"
                + SingleProcessPushStore.SINGLE_PROCESS_NAME, 1);
        assertEquals("waiter-pos", store.getString(SingleProcessPushStore.PUSH_TAG, ""));
    }
}
