package com.sankuai.ng.common.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Matching an IME action against the action set on a text field. */
@RunWith(RobolectricTestRunner.class)
public class EditorActionHelperTest {

    // A field set to DONE (6) also claimed GO (2) and NEXT (5), since the bits were ANDed.
    @Test
    public void doneFieldDoesNotClaimGoOrNext() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setImeOptions(EditorInfo.IME_ACTION_DONE);

        assertTrue(EditorActionHelper.hasImeAction(view, EditorInfo.IME_ACTION_DONE));
        assertFalse(EditorActionHelper.hasImeAction(view, EditorInfo.IME_ACTION_GO));
        assertFalse(EditorActionHelper.hasImeAction(view, EditorInfo.IME_ACTION_NEXT));
    }
}
