/*
 * A verify step that only shows an error message and, when the order has more than one original
 * verify type, a button to switch to another type. The message and the type to switch to are
 * static fields, set through setErrorText and setSelectedType before the view is built. They are
 * shared by every instance. Most lifecycle callbacks from BaseFragment are left empty, and onReset
 * simply shows the message again.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.widget.view.BaseButton;

public final class InfoErrorFragment extends BaseFragment {

    /**
     * Static, so one value is shared across all instances and outlives each fragment. It is read
     * again in setupViews and in onReset.
     */
    private static String errorText;

    @Override
    int getVerifyType() {
        // Evaluates to 2147483642.
        return Integer.MAX_VALUE - 5;
    }

    /**
     * Passed to switchVerifyList when the switch button is tapped. It stays -1 until
     * setSelectedType is called.
     */
    static int selectedType = -1;

    private TextView errorTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instance retention is requested only for a top-level fragment, because Android does not
        // allow retained instances for nested fragments.
        if (getParentFragment() == null) {
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_infoerror, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        errorTextView = view.findViewById(R.id.yoda_error_textView1);
        errorTextView.setText(errorText);

        // The fixed cid string is passed through to setBid for this button. No completion listener
        // is given.
        initChooseOtherType(view, R.id.yoda_error_choose_other_type, "b_eidl1in8", null);
    }

    @Override
    protected View initChooseOtherType(@NonNull View view, @IdRes int id, String cid, CompleteListener listener) {
        // With no order, or one original type or fewer, the method returns null and the button is
        // never wired.
        if (order == null || order.typeChecker.getOriginTypeCount() <= 1) {
            return null;
        }
        BaseButton button = view.findViewById(id);
        setBid(button, cid);
        button.setAction(action);
        if (!UiConfig2.getInstance().isDefaultTheme()) {
            button.setTextColor(UiConfig2.getInstance().getTextColor());
        }
        // Any listener runs before the switch. The switch happens only while a viewHost is
        // attached.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplete();
            }
            if (viewHost != null) {
                viewHost.switchVerifyList(action, selectedType, null);
            }
        });
        return button;
    }

    public static void setErrorText(String errorText) {
        InfoErrorFragment.errorText = errorText;
    }

    public static void setSelectedType(int selectedType) {
        InfoErrorFragment.selectedType = selectedType;
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    @Override
    void releaseViews() {
        // do nothing.
    }

    @Override
    protected void onRequestCode(String requestCode) {
        // do nothing.
    }

    @Override
    protected void onNextVerify(String requestCode, int type, @Nullable Bundle data) {
        // do nothing.
    }

    @Override
    protected void onVerifySuccess(String requestCode, String successResponse) {
        // do nothing.
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        // do nothing.
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        // do nothing.
    }

    @Override
    protected void onSwitchVerify(String requestCode, int type, @Nullable Bundle data) {
        // do nothing.
    }

    @Override
    protected void onReset(boolean isRatio1) {
        // Shows the current static errorText again, so a value set after the view was built
        // appears on reset.
        errorTextView.setText(errorText);
    }

    @Override
    String getCid() {
        // The cid is the runtime class name.
        return getClass().getName();
    }
}
