/*
 * Centered single-button tips dialog configured with chained setters. The private constructor
 * inflates the content view and caches the title, tips and button views, so the setters work right
 * after create. onCreate then sizes the window. Button clicks go through a listener object back
 * into the dialog, which calls the caller's DialogClickListener with itself.
 */
package com.meituan.epassport.manage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.meituan.epassport.base.utils.DensityUtils;

public class TipsDialog extends Dialog {

    private Activity activity;

    private TextView titleView;
    private TextView tipsView;
    private TextView buttonView;

    public static TipsDialog create(@NonNull Activity activity) {
        return new TipsDialog(activity);
    }

    /**
     * Each setter returns this for chaining. The null checks skip the update only if the layout
     * lacks that view.
     */
    public TipsDialog setTitle(String t) {
        if (titleView != null) {
            titleView.setText(t);
        }
        return this;
    }

    public TipsDialog setTitleRes(@StringRes int res) {
        if (titleView != null) {
            titleView.setText(res);
        }
        return this;
    }

    public TipsDialog setTips(String t) {
        if (tipsView != null) {
            tipsView.setText(t);
        }
        return this;
    }

    public TipsDialog setTipsRes(@StringRes int res) {
        if (tipsView != null) {
            tipsView.setText(res);
        }
        return this;
    }

    /**
     * The listener must be non-null because a click calls it directly. Calling a button setter
     * again replaces the earlier click listener.
     */
    public TipsDialog setButton(String t, DialogClickListener listener) {
        if (buttonView != null) {
            buttonView.setText(t);
            buttonView.setOnClickListener(new TipsDialogButtonClickListener(this, listener));
        }
        return this;
    }

    /**
     * Does not dismiss the dialog. The DialogClickListener must call dismiss itself if the dialog
     * should close.
     */
    final void onButtonClicked(DialogClickListener listener, View view) {
        listener.onClick(this);
    }

    public TipsDialog setButtonRes(@StringRes int res, DialogClickListener listener) {
        if (buttonView != null) {
            buttonView.setText(res);
            buttonView.setOnClickListener(new TipsDialogSecondButtonClickListener(this, listener));
        }
        return this;
    }


    void onButtonClickedPrivate(DialogClickListener listener, View view) {
        listener.onClick(this);
    }

    private TipsDialog(@NonNull Activity activity) {
        super(activity, R.style.TipsDialog);
        this.activity = activity;
        setContentView(createContentView());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowLayout();
    }

    private View createContentView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.epassport_dialog_tips, null);
        titleView = (TextView) v.findViewById(R.id.title);
        tipsView = (TextView) v.findViewById(R.id.tips);
        buttonView = (TextView) v.findViewById(R.id.btn);
        return v;
    }


    /**
     * The width is the screen width minus 100dp, and the height wraps the content. For example, if
     * 100dp is 300px, a 1080px-wide screen gives 780px.
     */
    private void applyWindowLayout() {
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            win.setLayout(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(getContext(), 100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface DialogClickListener {
        void onClick(TipsDialog dialog);
    }
}
