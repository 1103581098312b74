package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;

/**
 * STAND-IN for the voiceprint microphone recorder: voiceprint verification needs a microphone recording and voiceprint engine that this tree does not contain, so
 * this page cannot capture anything. It shows the step, and lets the user choose another way to
 * verify (when the caller offers one) or cancel; it never reports the verification as passed.
 * Type 106.
 */
public class VoicePrintVerifyFragment extends BaseFragment {

    private PlainPage page;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        page = new PlainPage(inflater.getContext());
        page.title.setText(YodaUtils.getString2(R.string.yoda_verify_type_enum_voice_verify));
        return page.root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (valueCallback != null) {
            setBid(page.addButton(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_another_group), v -> {
                valueCallback.onValue(getVerifyType());
                onSwitchVerify(requestCode, getVerifyType(), getArguments());
            }), "b_eidl1in8");
        }
        page.addButton(YodaUtils.getString2(R.string.yoda_captcha_dialog_negative_button), v -> cancelVerify());
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    @Override
    String getCid() {
        return getClass().getName();
    }

    @Override
    void releaseViews() {
        page = null;
    }

    @Override
    int getVerifyType() {
        return 106;
    }
}
