/*
 * Lets the user complete a partly masked phone number as one verification step. Once the view
 * exists, the fragment wires the input and button and then asks the server for prompt data. The
 * masked mobile from that data is split on its runs of asterisks to fix the input's visible
 * prefix, suffix and count of digits to type. The next button is enabled only while the input
 * reports completion, and submit disables it until a verify callback re-enables it. Submitting
 * sends the completed number through the base class's verify call.
 */
package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.Prompt;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.TextInputView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class CompletePhoneFragment extends BaseFragment {

    /**
     * Matches each run of one or more asterisks, so a mask of any length splits as one separator.
     */
    private static final Pattern maskPattern = Pattern.compile("\\*+");

    BaseButton nextButton;

    TextInputView phoneInput;

    @Override
    int getVerifyType() {
        return 87;
    }

    @Override
    String getCid() {
        return "c_03dwpoxt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, so callers must always supply a
        // bundle holding "request_code".
        requestCode = getArguments().getString("request_code");
        //没有父Fragment时使用setRetainInstance(true)，屏幕旋转时不销毁重建
        if (getParentFragment() == null) {
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_completephone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        nextButton = (BaseButton) view.findViewById(R.id.yoda_cPhone_btn_next);
        setBid(nextButton, "b_2zo66yoa");
        nextButton.setOnClickListener(v -> submit());

        phoneInput = (TextInputView) view.findViewById(R.id.yoda_cp_textInputView);
        setBid(phoneInput, "b_7t9qb9in");
        // Each keystroke is passed to the behavior recorder under this view's id, and pressing
        // enter acts like tapping next.
        phoneInput.setInputMode(2).setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, phoneInput.getId()))
                .setAutoFocus(true).setInputCompleteListener(complete -> {
                    // Ties the button to completion, so a partial number can never be submitted
                    // from the button.
                    setButtonEnabled(nextButton, complete);
                    if (complete) {
                        nextButton.requestFocus();
                    }
                }).setKeyEnterListener(() -> nextButton.performClick());

        initChooseOtherType(view, R.id.yoda_cp_choose_other_type, "b_eidl1in8", null);

        fetchPrompt();
        postDelayed(() -> phoneInput.requestFocus(), 200L);
    }

    @Override
    void releaseViews() {
        // Both views may still be null if release runs before onViewCreated.
        if (nextButton != null) {
            nextButton.setOnClickListener(null);
        }

        if (phoneInput != null) {
            phoneInput.release();
        }
    }

    private void fetchPrompt() {
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(final String requestCode, @NonNull YodaResult result) {
                hideLoading();
                try {
                    // A null data map or a missing "prompt" entry throws here and is caught below,
                    // falling through to the error handling.
                    Prompt prompt = parsePrompt(result.data.get("prompt").toString());
                    if (prompt != null && !TextUtils.isEmpty(prompt.mobile)) {
                        fillMaskedPhone(prompt.mobile);
                        // Returning here skips the error branch, which is reached only when no
                        // usable masked number was obtained.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A status of 0 with an error object is passed to the shared error handler; any
                // other failed parse only shows a network toast.
                if (result.status == 0 && result.error != null) {
                    handleError(requestCode, result.error, false);
                } else {
                    YodaUtils.showToast(getActivity(), R.string.yoda_error_net);
                }
            }

            @Override
            public void onError(final String requestCode, @NonNull Error error) {
                hideLoading();
                handleError(requestCode, error, false);
            }
        });
    }

    /**
     * The digits to type equal the mask length. For "138****5678" the split gives "138" and
     * "5678", so the count is 11 - 3 - 4 = 4. For "138****" trailing empty strings are dropped,
     * leaving only "138", so it becomes the prefix and the count is 7 - 3 = 4.
     */
    private void fillMaskedPhone(String phone) {
        String[] phoneArray = maskPattern.split(phone);

        // A leading mask such as "****5678" still yields two elements, the first empty, so it
        // takes this branch with an empty prefix.
        if (phoneArray.length > 1) {
            phoneInput.setPrefix(phoneArray[0]).setSuffix(phoneArray[1])
                    .setInputCount(phone.length() - phoneArray[0].length() - phoneArray[1].length()).build().refresh();
        } else if (phoneArray.length > 0) {
            if (phone.startsWith("*")) {
                phoneInput.setSuffix(phoneArray[0]).setInputCount(phone.length() - phoneArray[0].length()).build().refresh();
            } else {
                phoneInput.setPrefix(phoneArray[0]).setInputCount(phone.length() - phoneArray[0].length()).build().refresh();
            }
        }
    }

    final void submit() {
        showLoading();
        // Blocks repeat submits while the request is pending; the cancel, next, switch and
        // unhandled error callbacks turn it back on.
        setButtonEnabled(nextButton, false);

        HashMap<String, String> params = new HashMap<>();
        // The full string is the fixed prefix and suffix joined with the digits the user typed.
        params.put("filledMobile", phoneInput.getFullStr());
        verify(params, goodsCountList);
    }

    @Override
    protected void onNextVerify(String requestCode, int code, @Nullable Bundle extra) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onSwitchVerify(String requestCode, int code, @Nullable Bundle extra) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onVerifySuccess(String requestCode, String token) {
        // The button stays disabled after success because this step is finished.
        hideLoading();
    }

    @Override
    protected void onRequestCode(String requestCode) {
        // do nothing
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
        setButtonEnabled(nextButton, true);
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        hideLoading();
        // The button is re-enabled only when the shared handler did not handle the error itself.
        if (!handleError(requestCode, error, true)) {
            setButtonEnabled(nextButton, true);
        }
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    /**
     * Returns null on malformed JSON after reporting it, and the caller treats null the same as a
     * prompt without a mobile.
     */
    private Prompt parsePrompt(String prompt) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Prompt>() {
            }.getType();
            return gson.fromJson(prompt, type);
        } catch (Exception e) {
            ModelRegistry.ErrorReporter.getInstance().report(YodaUtils.getString2(R.string.yodas_complete_phone_tips2), this, prompt);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onReset(boolean preSuccess) {
        // Focus goes back to the input only after a successful previous step.
        if (preSuccess) {
            phoneInput.requestInputFocus();
        }
    }
}
