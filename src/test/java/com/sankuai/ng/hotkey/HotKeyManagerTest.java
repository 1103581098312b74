package com.sankuai.ng.hotkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.sankuai.ng.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Hot keys: a pressed combination of the default set reaches the screens as an RxBus event. */
@RunWith(RobolectricTestRunner.class)
public class HotKeyManagerTest {

    @Test
    public void ctrlTPostsTheTableTransferEventAndPlainTDoesNot() {
        final List<HotKeyEnum> seen = new ArrayList<>();
        Disposable d = RxBus.getInstance().observe(HotKeyEvent.class).subscribe(e -> seen.add(e.hotKeyEnum));
        HotKeyManager manager = HotKeyManager.getInstance();
        manager.reload();

        assertTrue(manager.handleKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_T, 0,
                KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON)));
        assertFalse(manager.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_T)));
        assertFalse(manager.handleKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_T, 0,
                KeyEvent.META_CTRL_ON)));
        d.dispose();

        assertEquals(1, seen.size());
        assertEquals(HotKeyEnum.DINNER_TRANS, seen.get(0));
    }

    @Test
    public void aSavedConfigurationReplacesTheDefaultsAndSurvivesReloadButAnEmptySaveIsIgnored() {
        HotKeyManager manager = HotKeyManager.getInstance();
        HotKeyGroup group = DefaultHotKeys.buildOrderTableGroup();
        group.getHotKeys().get(0).setKeyCode(KeyEvent.KEYCODE_Q);
        manager.saveGroups(Collections.singletonList(group));
        manager.saveGroups(Collections.<HotKeyGroup>emptyList());
        manager.reload();
        try {
            assertEquals(HotKeyEnum.DINNER_TRANS.getCode(), manager.findMatchingKey(ctrl(KeyEvent.KEYCODE_Q)).getHotKeyEnumCode());
            assertNull(manager.findMatchingKey(ctrl(KeyEvent.KEYCODE_T)));
            assertNull(manager.findMatchingKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q)));
        } finally {
            manager.saveGroups(DefaultHotKeys.getDefaultGroups());
        }
    }

    private static KeyEvent ctrl(int keyCode) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON);
    }
}
