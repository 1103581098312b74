package com.sankuai.ng.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sankuai.erp.device.StartedServices;
import com.sankuai.ng.tts.config.Voice;
import com.sankuai.ng.tts.config.VoiceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Voice broadcast: a play request starts the voice service, which hands the words to the player
 * and sends the outcome back to the caller; words without a sound file come back as not played.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayServiceTest {

    @Test
    public void aRequestReachesTheServiceAndItsOutcomeComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        VoicePlayManager manager = VoicePlayManager.getInstance(app);
        manager.setVoiceConfig(new VoiceConfig() {
            @Override
            public String getAssetsDirectory() {
                return "voice";
            }

            @Override
            public HashMap<String, String> getWordVoiceMapping() {
                return new HashMap<>();
            }
        });
        final List<Boolean> results = new ArrayList<>();
        Voice voice = new Voice(true, "newOrder", new String[]{"新订单"});
        manager.play(voice, new VoicePlayManager.VoicePlayCallback() {
            @Override
            public void onPlayed(Voice played, boolean success) {
                assertEquals("newOrder", played.getName());
                results.add(success);
            }
        });

        Intent started = StartedServices.next(app);
        assertEquals(VoicePlayService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(VoicePlayService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
