package com.sankuai.ng.waiter.ordertaking.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A tapped call-waiter notification: its screen closes at once and, a second later, the screen
 * below shows which table called.
 */
@RunWith(RobolectricTestRunner.class)
public class CallWaiterMsgActivityTest {

    @Test
    public void closesAndShowsTheCallingTableOnTheScreenBelow() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallWaiterMsgActivity.class)
                .putExtra("data", "{\"tableId\":3,\"tableName\":\"A12\",\"notifyTime\":"
                        + System.currentTimeMillis() + "}");
        CallWaiterMsgActivity activity = Robolectric.buildActivity(CallWaiterMsgActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("A12"));
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
