/*
 * Shows a notification window without a title, anchored to the top centre, with a title, an action
 * text and a close icon. Data can come from the constructor or later from setData. bindData writes
 * it into the views only after onCreate has found them, which the initialized flag marks. The
 * action view calls the listener's onConfirm and the close icon its onCancel, and both then
 * dismiss the dialog.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

public class NotificationDialog extends Dialog {

    private TextView titleView, actionView;
    private NotificationData data;
    private boolean initialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Removes background dimming and makes the window background transparent, so only the
        // layout's own drawing shows.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        getWindow().addFlags(65832);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setContentView(R.layout.posui_view_notification);
        titleView = (TextView) findViewById(R.id.tv_title);
        actionView = (TextView) findViewById(R.id.tv_action);

        ImageView closeView = (ImageView) findViewById(R.id.iv_close);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.listener != null) {
                    data.listener.onConfirm();
                }
                // Dismisses even with no data or listener, so the action always closes the
                // notification.
                dismiss();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.listener != null) {
                    data.listener.onCancel();
                }
                dismiss();
            }
        });
        // Set before bindData so that data passed to the constructor is shown now. setData calls
        // made before this point only store the data.
        initialized = true;
        bindData();
    }

    private void bindData() {
        // Returns while the views are not yet found. With null data the views keep their current
        // text.
        if (!initialized || data == null) {
            return;
        }
        titleView.setText(data.title);
        actionView.setText(data.text);
    }

    public NotificationDialog(@NonNull Context context, NotificationData data) {
        super(context);
        this.data = data;
    }

    public void setData(NotificationData data) {
        // Stores the data and fills the views once they exist. Before onCreate, the views are
        // filled there instead.
        this.data = data;
        bindData();
    }

    public static class NotificationData {
        public final String title;
        public final String text;

        /**
         * May be null; both click handlers check it and still dismiss.
         */
        public final NotificationActionListener listener;

        public NotificationData(String title, String text, NotificationActionListener listener) {
            this.title = title;
            this.text = text;
            this.listener = listener;
        }

        public static interface NotificationActionListener {
            void onConfirm();

            void onCancel();
        }
    }
}
