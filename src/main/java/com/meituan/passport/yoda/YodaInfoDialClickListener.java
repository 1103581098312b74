/*
 * Click listener for the warning dialog shown by YodaInfoErrorCallback. It builds an ACTION_DIAL
 * intent for a fixed tel URI and starts it from the handler's activity, which opens the dialer
 * without placing the call.
 */
package com.meituan.passport.yoda;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.passport.yoda.YodaRequestHandler.YodaInfoHandler;

final class YodaInfoDialClickListener implements View.OnClickListener {

    private final YodaInfoHandler handler;

    private YodaInfoDialClickListener(YodaInfoHandler handler) {
        this.handler = handler;
    }

    public static View.OnClickListener create(YodaInfoHandler handler) {
        return new YodaInfoDialClickListener(handler);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is held weakly. If it has been collected or is finishing, the click does
        // nothing, even though the intent was already built.
        FragmentActivity activity = handler.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
    }
}
