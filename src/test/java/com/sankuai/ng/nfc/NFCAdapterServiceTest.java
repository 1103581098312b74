package com.sankuai.ng.nfc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.setting.util.EmisConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Smart-plate reading over NFC for a waiter whose RFID switch is on: the reader runs only while
 * the host screen is in front, and a tag that is no plate is reported to the screen as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCAdapterServiceTest {

    @Test
    public void readsWhileTheScreenIsInFront() throws Exception {
        // the waiter's RFID switch, as the operation-config cache keeps it
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "optconfig"))) {
            out.write("{\"enable_rfid_scan_on_waiter\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(EmisConfigUtil.enableRfidScanOnWaiter());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.nfc", true);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        final List<Throwable> errors = new ArrayList<>();
        new NFCAdapterService(host.get(), new NfcResultListener() {
            @Override
            public void onSuccess(SmartPlateItem plateItem) {
            }

            @Override
            public void onError(Throwable throwable) {
                errors.add(throwable);
            }
        });
        host.start().resume();
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(host.get()));
        assertTrue(adapter.isInReaderMode());

        adapter.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        long end = System.currentTimeMillis() + 5000;
        while (errors.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(errors.toString(), errors.size() == 1 && errors.get(0) instanceof NfcException);

        host.pause();
        assertFalse(adapter.isInReaderMode());
    }
}
