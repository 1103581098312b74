package com.sankuai.ng.business.setting.ui.page.odc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The order voice settings page (route /setting/odc): its switch shows and stores the voice flag. */
@RunWith(RobolectricTestRunner.class)
public class OdcSettingActivityTest {

    @Test
    public void tappingTheVoiceSwitchTurnsOrderVoiceOff() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/setting/odc").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the route starts a screen", intent);
        assertEquals(OdcSettingActivity.class.getName(), intent.getComponent().getClassName());

        OdcSettingActivity page = Robolectric.buildActivity(OdcSettingActivity.class, intent).setup().get();
        assertEquals(true, page.mSwitch.isChecked());
        page.findViewById(R.id.odc_sb).performClick();

        assertFalse(page.mSwitch.isChecked());
        assertFalse(PoiSpUtil.isPlayVoice());
    }
}
