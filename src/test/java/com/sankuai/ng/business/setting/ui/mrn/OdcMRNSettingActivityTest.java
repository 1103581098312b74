package com.sankuai.ng.business.setting.ui.mrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.business.setting.ui.page.odc.OdcSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings MRN page loads the waiter settings bundle and gives its JS the module that opens
 * the order voice settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcMRNSettingActivityTest {

    @Test
    public void itsJsModuleOpensTheOrderVoiceSettings() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OdcMRNSettingActivity.launch(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        OdcMRNSettingActivity page = Robolectric.buildActivity(OdcMRNSettingActivity.class, intent).setup().get();
        assertTrue(MRNInstanceManager.getInstance().obtainInstance("rn_rms_waiter-setting").getContainers().contains(page));

        ReactApplicationContext js = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (ReactPackage registered : page.getRegistPackages()) {
            for (NativeModule module : registered.createNativeModules(js)) {
                if ("OdcMRNBridge".equals(module.getName())) {
                    ((OdcMRNBridge) module).jumpToOrderTakingVoiceSetting();
                }
            }
        }

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OdcSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
