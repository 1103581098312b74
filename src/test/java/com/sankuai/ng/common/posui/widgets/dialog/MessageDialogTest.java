package com.sankuai.ng.common.posui.widgets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The shared message dialog as the screens raise it: it shows the title and message it is given,
 * and its right button hands the dialog to the caller's listener, which closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void showsItsTextAndAnswersTheRightButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<Dialog> clicked = new AtomicReference<>();
        MessageDialog dialog = new MessageDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确认清台？")
                .setRightText("确定")
                .setRightListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog d) {
                        clicked.set(d);
                        d.dismiss();
                    }
                })
                .build();
        dialog.show();

        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.posuiMsgDialogTvTitle)).getText().toString());
        assertEquals("确认清台？", ((TextView) dialog.findViewById(R.id.posuiMsgDialogTvContent)).getText().toString());
        TextView right = dialog.findViewById(R.id.psouiMsgDialogBtnRight);
        assertEquals("确定", right.getText().toString());

        right.performClick();
        assertSame(dialog, clicked.get());
        assertFalse(dialog.isShowing());
    }
}
