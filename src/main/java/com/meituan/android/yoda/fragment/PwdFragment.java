/*
 * Page for entering a six-digit numeric password. The next button is enabled only when the input
 * reports complete, and pressing it sends the entered string under "payhash" through verify. Each
 * verification callback hides the loading state. Errors the base class does not handle clear the
 * input and refocus it.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.TextInputView;

import java.util.HashMap;

public final class PwdFragment extends BaseFragment {

    TextInputView passwordInput;
    BaseButton nextButton;
    /**
     * Number of digits TextInputView requires before it reports the input as complete.
     */
    private static final int passwordLength = 6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present and carry "request_code", or onCreate throws.
        this.requestCode = this.getArguments().getString("request_code");
        // Only a top-level fragment is retained, since Android does not allow retaining nested
        // fragments.
        if (this.getParentFragment() == null) {
            this.setRetainInstance(true);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nextButton = (BaseButton)view.findViewById(R.id.yoda_pwd_btn_next);
        this.setBid(this.nextButton, "b_2zo66yoa");
        this.nextButton.setOnClickListener(clicked -> this.submitPassword());
        this.passwordInput = (TextInputView)view.findViewById(R.id.yoda_pwd_textInputView);
        this.setBid(this.passwordInput, "b_ydwuc8q0");
        this.passwordInput.setInputCount(passwordLength).setInputMode(InputType.TYPE_CLASS_NUMBER).enablePassword().setClearable().setInputEnabled(true).setInputCompleteListener(valid -> {
            // The button follows the completeness flag and takes focus once all six digits are
            // entered.
            this.setButtonEnabled(this.nextButton, valid.booleanValue());
            if (valid) {
                this.nextButton.requestFocus();
            }
        }).setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, this.passwordInput.getId()));
        this.initChooseOtherType(view, R.id.yoda_pwd_choose_other_type, "b_eidl1in8", null);
        // Focus is requested 200 ms after layout rather than immediately.
        this.postDelayed(() -> this.passwordInput.requestFocus(), 200L);
    }

    @Override
    protected void onRequestCode(String pageUrl) {
    }

    final void submitPassword() {
        this.showLoading();
        // The button stays disabled during the request; the next-verify, switch and cancel
        // callbacks re-enable it.
        this.setButtonEnabled(this.nextButton, false);
        HashMap<String, String> args = new HashMap<>();
        args.put("payhash", this.passwordInput.getFullStr());
        this.verify(args, this.goodsCountList);
    }

    @Override
    protected void onNextVerify(String sign, int errorCode, @Nullable Bundle bundle) {
        this.hideLoading();
        this.setButtonEnabled(this.nextButton, true);
    }

    @Override
    protected void onSwitchVerify(String sign, int errorCode, @Nullable Bundle bundle) {
        this.hideLoading();
        this.setButtonEnabled(this.nextButton, true);
    }

    @Override
    protected void onVerifySuccess(String token, String payHash) {
        this.hideLoading();
    }

    @Override
    protected void onVerifyCancel(String account) {
        this.hideLoading();
        this.setButtonEnabled(this.nextButton, true);
    }

    @Override
    protected void onVerifyError(String sign, com.meituan.android.yoda.retrofit.Error error) {
        this.hideLoading();
        // true means the base class took care of the error; otherwise the input is wiped and the
        // button stays off until six digits are typed again.
        boolean handleError = this.handleError(sign, error, true);
        if (!handleError) {
            this.setButtonEnabled(this.nextButton, false);
            this.clearPassword();
            this.passwordInput.requestFocus();
        }

    }

    private void clearPassword() {
        this.passwordInput.clearInput();
        this.setButtonEnabled(this.nextButton, false);
    }

    @Override
    protected void onReset(boolean showRefreshButton) {
        // The input is cleared only when a refresh button is shown.
        if (showRefreshButton) {
            this.passwordInput.clearInput();
        }

    }

    @Override
    int getVerifyType() {
        return 18;
    }

    @Override
    String getCid() {
        return "c_gw10k5yb";
    }

    @Override
    void releaseViews() {
        // Drops the click listener and releases the input view, each only if the view was created.
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(null);
        }

        if (this.passwordInput != null) {
            this.passwordInput.release();
        }

    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }
}
