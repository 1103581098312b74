package com.sankuai.meituan.android.ui.widget;

import android.app.Activity;
import android.widget.Toast;

/**
 * A tip shown as a toast over the activity. duration: 0 short, any other value long.
 */
public class TipsToast {

    private final Toast toast;

    public TipsToast(Activity activity, CharSequence text, int duration) {
        toast = Toast.makeText(activity.getApplicationContext(), text,
                duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    public void show() {
        toast.show();
    }
}
