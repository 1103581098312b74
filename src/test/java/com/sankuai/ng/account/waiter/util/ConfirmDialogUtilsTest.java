package com.sankuai.ng.account.waiter.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens' confirm dialogs, shown by priority. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogUtilsTest {

    /**
     * While a large-priority dialog is up, a small-priority one asked for next is dropped: only
     * the first dialog is shown.
     */
    @Test
    public void aLowerPriorityDialogIsDroppedWhileAHigherOneShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ConfirmDialogUtils.showDialogInContext(activity, ConfirmDialogUtils.SIZE_LARGE, "first", "ok", null);
        ConfirmDialogUtils.showDialogInContext(activity, ConfirmDialogUtils.SIZE_SMALL, "second", "ok", null);

        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
