package com.sankuai.android.spawn;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfo2Test {

    @Test
    public void manifestWithoutMetaDataGivesNoChannel() {
        DeviceInfo2.initDeviceInfo(RuntimeEnvironment.getApplication());

        assertNull(DeviceInfo2.channel);
    }
}
