/*
 * Text dialog with ensure and cancel buttons built on BaseFragmentDialog: chainable setters store
 * the title, button texts, button mode and callbacks, and onViewCreated applies them to the views
 * looked up in onCreateView. Ensure clicks call the ensure callback; cancel and close clicks call
 * the cancel callback. All settings must be made before the view is created, because they are read
 * only once there.
 */
package com.sankuai.erp.platform.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.BusHelper;

public class CommonTextDialog extends BaseFragmentDialog {

    /**
     * The mode constants are private, so callers pass the raw values 0 or 1 to setButtonMode; any
     * value other than 1 gives the ensure-only layout.
     */
    private static final int BUTTON_ENSURE_ONLY = 0;
    private static final int BUTTON_BOTH = 1;

    private TextView cancelButton;
    private TextView ensureButton;
    private TextView titleView;
    private ImageView closeButton;
    private String ensureText;
    private String cancelText;
    private String title;
    private int buttonMode = BUTTON_BOTH;

    private EnsureCallback ensureListener;
    private CancelCallback cancelListener;

    public static CommonTextDialog newDefaultInstance() {
        return new CommonTextDialog();
    }

    public static CommonTextDialog newInstance() {
        return new CommonTextDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_text_dialog;
    }

    @Override
    protected void onViewInit(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call binds ButterKnife to a view it inflates itself; the view returned is a
        // second inflation whose widgets are found by id.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        titleView = (TextView) view.findViewById(R.id.common_text_dialog_title);
        ensureButton = (TextView) view.findViewById(R.id.common_text_dialog_ensure);
        cancelButton = (TextView) view.findViewById(R.id.common_text_dialog_cancel2);
        closeButton = (ImageView) view.findViewById(R.id.common_text_dialog_cancel);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null or empty text falls back to the default string resource.
        ensureButton.setText(TextUtils.isEmpty(ensureText) ? getString(R.string.common_text_dialog_ensure) : ensureText);
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? getString(R.string.common_text_dialog_cancel) : cancelText);

        ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnsureClicked();
            }
        });

        if (BUTTON_BOTH == buttonMode) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelClicked();
                }
            });
            cancelButton.setVisibility(View.VISIBLE);
            // -2 is WRAP_CONTENT and -1 MATCH_PARENT: with both buttons the ensure button wraps
            // its text at weight 1; in ensure-only mode it fills the row at weight 2.
            ensureButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1));
        } else {
            cancelButton.setVisibility(View.GONE);
            ensureButton.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 2));
        }
        // The close icon cancels in both modes, even when the cancel button is hidden.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
        titleView.setText(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        BusHelper.register(this);
    }

    public CommonTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public CommonTextDialog setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
        return this;
    }

    public CommonTextDialog setEnsureButton(String aText, EnsureCallback aEnsureListener) {
        ensureListener = aEnsureListener;
        ensureText = aText;
        return this;
    }

    public CommonTextDialog setCancelButton(String aText, CancelCallback aCancelListener) {
        cancelListener = aCancelListener;
        cancelText = aText;
        return this;
    }

    /**
     * Sets the same cancel listener as setCancelButton without changing its text; back presses are
     * routed through bindBackPressedListener instead.
     */
    public CommonTextDialog setBackPressedListener(CancelCallback fakeCancel) {
        cancelListener = fakeCancel;
        return this;
    }

    public CommonTextDialog bindBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
        return this;
    }

    private void onEnsureClicked() {
        if (ensureListener != null) {
            ensureListener.onCallback();
        }
    }

    private void onCancelClicked() {
        if (cancelListener != null) {
            cancelListener.onCallback();
        }
    }

    /**
     * Replaces the ensure listener, so whichever of this and setEnsureButton runs last wins; the
     * differing parameter type makes it an overload of the base setDismissCallback.
     */
    public CommonTextDialog setDismissCallback(EnsureCallback dismissCallback) {
        this.ensureListener = dismissCallback;
        return this;
    }



    public interface EnsureCallback {
        void onCallback();
    }

    /**
     * Hides the inherited BaseFragmentDialog.CancelCallback, so CancelCallback inside this class
     * always means this interface.
     */
    public interface CancelCallback {
        void onCallback();
    }



}
