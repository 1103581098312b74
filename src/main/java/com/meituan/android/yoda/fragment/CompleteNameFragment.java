/*
 * Shows a partly masked name and collects the hidden characters for verification. onCreate reads
 * the request code from the arguments. initViews links the TextSuccessInputView to the next button
 * and calls requestNameInfo. On success, that request parses the prompt into a Prompt, shows its
 * message and has highlightMask turn the masked name into a prefix, a suffix and a count of
 * characters to type. submitName disables the button and sends the joined entry under "filledName"
 * through verify. onNextVerify, onSwitchVerify and onVerifyCancel re-enable the button, and
 * onVerifyError does so only when handleError returns false.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.Prompt;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.TextSuccessInputView;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class CompleteNameFragment extends BaseFragment {

    BaseButton nextButton;
    TextSuccessInputView nameInputView;

    private TextView promptView;
    /**
     * Matches each run of one or more asterisks, so A***B splits into A and B.
     */
    private static final Pattern maskPattern = Pattern.compile("\\*+");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and hold request_code, or this line throws. Instance
        // retention is turned on only when the fragment is not nested in a parent fragment.
        requestCode = getArguments().getString("request_code");
        if (getParentFragment() == null) {
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_completename, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        nextButton = (BaseButton) view.findViewById(R.id.yoda_cName_btn_next);
        setBid(nextButton, "b_2zo66yoa");
        nextButton.setOnClickListener(v -> submitName());

        nameInputView = (TextSuccessInputView) view.findViewById(R.id.yoda_cn_textSuccessInputView);
        setBid(nameInputView, "b_7t9qb9in");
        // The next button mirrors the completion flag and takes focus once the entry is complete.
        // The enter key triggers the same click as tapping next.
        nameInputView.setInputMode(1)
                .setAutoFocus(true)
                .setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, nameInputView.getId()))
                .setInputCompleteListener(complete -> {
                    setButtonEnabled(nextButton, complete.booleanValue());
                    if (complete) {
                        nextButton.requestFocus();
                    }
                })
                .setKeyEnterListener(() -> nextButton.performClick());

        initChooseOtherType(view, R.id.yoda_cn_choose_other_type, "b_eidl1in8", null);

        promptView = (TextView) view.findViewById(R.id.yoda_cn_textView2);

        requestNameInfo();

        postDelayed(() -> nameInputView.requestFocus(), 200L);
    }

    private void requestNameInfo() {
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult result) {
                hideLoading();
                try {
                    // The prompt value is turned into a string and parsed by Gson. A null prompt
                    // makes toString throw, and that exception is caught like any other, falling
                    // through to the handling below.
                    Prompt prompt = parsePrompt(result.data.get("prompt").toString());
                    if (prompt != null && !TextUtils.isEmpty(prompt.name)) {
                        promptView.setText(prompt.message);
                        highlightMask(prompt.name);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is the fallback when no name was shown. A response with status 0 and an
                // error goes to handleError; anything else gets the network-error toast.
                if (result.status == 0 && result.error != null) {
                    handleError(requestCode, result.error, false);
                    return;
                }

                YodaUtils.showToast(getActivity(), R.string.yoda_error_net);
            }

            @Override
            public void onError(String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                hideLoading();
                handleError(requestCode, error, false);
            }
        });
    }

    private void highlightMask(final String name) {
        // The input count is the number of masked characters. A**B gives prefix A, suffix B and
        // count 4 - 1 - 1 = 2, while A** gives prefix A and count 2. A split that yields no parts
        // leaves the view as it is.
        String[] parts = maskPattern.split(name);
        //星号前后各有一段可见部分
        if (parts.length > 1) {
            nameInputView.setPrefix(parts[0]).setSuffix(parts[1])
                    .setInputCount(name.length() - parts[0].length() - parts[1].length())
                    .build().refresh();
        }
        //只有一段可见部分
        else if (parts.length > 0) {
            //星号在前
            if (name.startsWith("*")) {
                nameInputView.setSuffix(parts[0]).setInputCount(name.length() - parts[0].length())
                        .build().refresh();
            }
            //星号在后
            else {
                nameInputView.setPrefix(parts[0]).setInputCount(name.length() - parts[0].length())
                        .build().refresh();
            }
        }
    }

    final void submitName() {
        // The button stays disabled until one of the verify callbacks other than onVerifySuccess
        // re-enables it.
        this.showLoading();
        setButtonEnabled(nextButton, false);
        HashMap<String, String> map = new HashMap<>();
        map.put("filledName", nameInputView.getFullStr());
        this.verify(map, goodsCountList);
    }

    @Override
    protected void onVerifySuccess(String requestCode, String errorMessage) {
        hideLoading();
    }

    @Override
    protected void onNextVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onSwitchVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onVerifyError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
        hideLoading();
        // The entry is always cleared here, but the button comes back only when handleError
        // returns false.
        nameInputView.clearInput();
        if (!handleError(requestCode, error, true)) {
            setButtonEnabled(nextButton, true);
        }
    }

    private Prompt parsePrompt(final String prompt) {
        // Returns null on any parse failure, after reporting the raw string and this fragment
        // through ErrorReporter, so callers must handle null.
        try {
            return new Gson().fromJson(prompt, new TypeToken<Prompt>() {
            }.getType());
        } catch (Exception e) {
            ModelRegistry.ErrorReporter.getInstance().report(YodaUtils.getString2(R.string.yoda_complete_name_info_error), this, prompt);
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onReset(boolean clearInput) {
        if (clearInput) {
            nameInputView.clearInput();
        }
    }

    @Override
    protected void onRequestCode(String requestCode) {

    }

    @Override
    int getVerifyType() {
        return 100;
    }

    @Override
    String getCid() {
        return "c_03dwpoxt";
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    @Override
    void releaseViews() {
        // The null checks let this run even if initViews did not. It detaches the click listener
        // and releases the input view.
        if (nextButton != null) {
            nextButton.setOnClickListener(null);
        }
        if (nameInputView != null) {
            nameInputView.release();
        }
    }
}
