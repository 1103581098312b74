/*
 * Collects a birthday entry of exactly eight characters and submits it for verification. A
 * TextWatcher drives the clear and next buttons through updateNextButtonState, and requestVerify
 * focuses the field and opens the keyboard 300 ms after a successful info request. submitBirthday
 * locks input and calls verify with the text under "birthday". onNextVerify, onSwitchVerify and
 * onVerifyCancel unlock input, and an error that handleError does not take over also clears the
 * text.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.BaseEditText;

import java.util.HashMap;

public class CompleteBirthdayFragment extends BaseFragment {

    BaseEditText birthdayEditText;

    private BaseButton nextButton;
    private View clearButton;

    /**
     * True while a submission is pending. It is set only by setInputEnabled and read by
     * updateNextButtonState, so text changes cannot re-enable the next button during a request.
     */
    private boolean inputLocked = false;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yoda_fragment_completebirthday, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        birthdayEditText = (BaseEditText) view.findViewById(R.id.yoda_completebirthday_editText);
        setBid(birthdayEditText, "b_e6zw369p");

        clearButton = view.findViewById(R.id.yoda_completebirthday_clear_phone);

        // Every edit runs updateNextButtonState, including the setText calls made by the clear
        // button, onReset and onVerifyError.
        birthdayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
        clearButton.setOnClickListener(v -> birthdayEditText.setText(""));

        nextButton = (BaseButton) view.findViewById(R.id.yoda_completebirthday_verify_next);
        nextButton.setOnClickListener(v -> submitBirthday());
        setBid(nextButton, "b_2zo66yoa");
        initChooseOtherType(view, R.id.yoda_completebirthday_choose_other_type, "b_eidl1in8", () -> {
            if (birthdayEditText != null) {
                birthdayEditText.clearFocus();
            }
        });

        requestVerify();
    }

    private void requestVerify() {
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult response) {
                // The response itself is not read; focus and the soft keyboard are applied 300 ms
                // later through postDelayed.
                postDelayed(() -> {
                    birthdayEditText.requestFocus();
                    ViewUtils2.showSoftInput2(birthdayEditText);
                }, 300L);
            }

            @Override
            public void onError(String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                handleError(requestCode, error, false);
            }
        });
    }

    final void submitBirthday() {
        // Locking input first sets inputLocked, so the button stays off until a callback calls
        // setInputEnabled(true).
        this.showLoading();
        this.setInputEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("birthday", birthdayEditText.getText().toString());
        this.verify(map, goodsCountList);
    }

    @Override
    protected void onVerifySuccess(String requestCode, String errorMessage) {
        hideLoading();
    }


    @Override
    protected void onNextVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
        setInputEnabled(true);
    }

    @Override
    protected void onSwitchVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
        setInputEnabled(true);
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
        setInputEnabled(true);
    }

    @Override
    protected void onVerifyError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
        hideLoading();
        // Unlocking comes before setText(""), so the watcher then runs with inputLocked false and
        // length 0. That run hides the clear button and disables next again, even though
        // setInputEnabled had just enabled it.
        if (!handleError(requestCode, error, true)) {
            setInputEnabled(true);
            birthdayEditText.setText("");
        }
    }

    private void updateNextButtonState() {
        // Otherwise the clear button is visible for any non-empty text. Entries of 7 or 9
        // characters both leave next disabled.
        if (inputLocked) {
            return;
        }
        if (birthdayEditText.getText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
        //Next button is enabled only when exactly 8 characters are entered
        if (birthdayEditText.getText().length() == 8) {
            setButtonEnabled(nextButton, true);
        } else {
            setButtonEnabled(nextButton, false);
        }
    }

    private void setInputEnabled(boolean enabled) {
        // Enabling turns the next button on whatever the text length is, until the next text
        // change re-evaluates it.
        inputLocked = !enabled;
        setButtonEnabled(nextButton, enabled);
        birthdayEditText.setEnabled(enabled);
    }

    @Override
    protected void onReset(boolean clearInput) {
        // Clearing goes through the watcher, so it also hides the clear button and disables next
        // unless input is locked.
        if (clearInput) {
            birthdayEditText.setText("");
        }
    }

    @Override
    protected void onRequestCode(String requestCode) {

    }

    @Override
    int getVerifyType() {
        return 89;
    }

    @Override
    String getCid() {
        return "c_9wa9xv1c";
    }

    @Override
    void releaseViews() {

    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }
}
