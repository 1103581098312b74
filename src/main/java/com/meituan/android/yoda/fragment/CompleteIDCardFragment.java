/*
 * Asks the user to complete an identity entry and submits it for verification. initViews
 * configures the TextInputView for text without suggestions, routes completion to onInputComplete
 * and starts loadTips. loadTips fills the tip line with the user name from the prompt map and
 * colours part of it red. onInputComplete sends the full entry under "identity" through the
 * inherited verify. The result callbacks hide loading, onVerifyError also clears the entry, and
 * releaseViews releases the input view.
 */
package com.meituan.android.yoda.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseTextView;
import com.meituan.android.yoda.widget.view.TextInputView;

import java.util.HashMap;
import java.util.Map;

public class CompleteIDCardFragment extends BaseFragment {

    private BaseTextView tipsView;
    TextInputView idInputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_complete_idcard_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    private void initViews(View view) {

        tipsView = (BaseTextView) view.findViewById(R.id.tv_complete_id_tips);

        idInputView = (TextInputView) view.findViewById(R.id.text_input_enter_id);

        // Styling matches the bank card entry except for the keyboard, which takes text without
        // suggestions. refresh() runs inside the chain after setAutoFocus and before the listeners
        // are attached.
        idInputView.setHintColor(Color.parseColor("#999999"))
                .setInputTextColor(Color.parseColor("#000000"))
                .setLineWidth(YodaUtils.dpToPx(0.5f))
                .setItemSpacing(YodaUtils.dpToPx(11f))
                .setItemWidth(YodaUtils.dpToPx(37f))
                .setInputTextSize(YodaUtils.dpToPx(27f))
                .setItemStyle(1)
                .setInputMode(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                .setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, idInputView.getId()))
                .setAutoFocus(true).refresh()
                .setInputCompleteListener(complete -> onInputComplete(complete))
                .setKeyEnterListener(() -> Log.d(logTag, "keyEnter: "));
        idInputView.setInputCount(6);

        loadTips();
    }

    /**
     * A false flag does nothing. On true, it records the click, shows loading, drops focus and
     * calls verify with the full string under identity and the inherited goodsCountList.
     */
    final void onInputComplete(Boolean complete) {
        if (complete) {
            StatisticsFacade.getChannel("techportal").writeClick(TimeUtils2.getPageKey(this), "b_techportal_yz44ewby_mc", null, "c_techportal_ncwddppu");
            showLoading();
            Log.d(logTag, "inputComplete: ");
            idInputView.clearFocus();
            HashMap<String, String> map = new HashMap<>();
            map.put("identity", idInputView.getFullStr());
            verify(map, goodsCountList);
        }
    }

    private void loadTips() {
        // Loading is hidden in both callbacks. If the prompt has no non-empty name, the tips view
        // keeps its layout text.
        showLoading();
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult result) {
                hideLoading();
                try {
                    Map<String, Object> map = (Map<String, Object>) result.data.get("prompt");
                    if (map != null) {
                        String userName = (String) map.get("name");
                        if (!TextUtils.isEmpty(userName)) {
                            String tips = String.format(YodaUtils.getString2(R.string.yoda_complete_id_verify_tips), userName);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                            // The red span runs from index 5 up to, but not including, 5 + 2 +
                            // name length, so a 3-character name colours indices 5 to 9. If
                            // setSpan throws, the empty catch below leaves the tips view
                            // unchanged.
                            spannableStringBuilder.setSpan(colorSpan, 5, 5 + 2 + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            if (tipsView != null) {
                                tipsView.setText(spannableStringBuilder);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                hideLoading();
                handleError(requestCode, error, false);
            }
        });
    }

    @Override
    protected void onReset(boolean clearInput) {

    }

    @Override
    protected void onVerifyError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
        // The toast depends on shouldToast. The entry is cleared before handleError runs, whatever
        // handleError returns.
        hideLoading();
        if (shouldToast(requestCode, error)) {
            YodaUtils.showToast(getActivity(), error.message);
        }

        idInputView.clearInput();
        handleError(requestCode, error, true);
    }

    @Override
    protected void onRequestCode(String requestCode) {

    }

    @Override
    protected void onVerifySuccess(String requestCode, String errorMessage) {
        // This and the following callbacks only hide the loading shown by onInputComplete.
        hideLoading();

    }

    @Override
    protected void onNextVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
    }

    @Override
    protected void onSwitchVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
    }

    @Override
    int getVerifyType() {
        return 110;
    }

    @Override
    String getCid() {
        // This is the same value passed as the last argument to writeClick in onInputComplete.
        return "c_techportal_ncwddppu";
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    @Override
    void releaseViews() {
        // idInputView is not null-checked here, so this relies on initViews having run.
        idInputView.release();
    }
}
