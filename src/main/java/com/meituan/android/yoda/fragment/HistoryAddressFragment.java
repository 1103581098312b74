package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.Prompt;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaConstants;
import com.meituan.android.yoda.util.YodaUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The address-history step (type 79): the user picks an address used before. The step's info gives the prompt and the list to choose from (the first list in the
 * info); tapping an entry submits its position as the list index of the verification. The user
 * may also choose another way to verify or cancel.
 */
public final class HistoryAddressFragment extends BaseFragment {

    PlainPage page;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        page = new PlainPage(inflater.getContext());
        page.title.setText(YodaUtils.getString2(R.string.yoda_verify_type_enum_history_location));
        return page.root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page.addButton(YodaUtils.getString2(R.string.yoda_captcha_dialog_negative_button), v -> cancelVerify());
        loadChoices();
    }

    void loadChoices() {
        showLoading();
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String code, @NonNull YodaResult result) {
                hideLoading();
                if (page == null) {
                    return;
                }
                Prompt prompt = getPrompt(result, Map.class);
                if (prompt != null && prompt.message != null) {
                    page.message.setText(prompt.message);
                }
                List<?> choices = firstList(result);
                if (choices == null) {
                    if (result.error != null) {
                        handleError(code, result.error, false);
                    } else {
                        YodaUtils.showToast(getActivity(), R.string.yoda_error_net);
                    }
                    return;
                }
                showChoices(choices);
            }

            @Override
            public void onError(String code, @NonNull Error error) {
                hideLoading();
                handleError(code, error, false);
            }
        });
    }

    void showChoices(List<?> choices) {
        page.items.removeAllViews();
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            page.addItem(String.valueOf(choices.get(i)), v -> choose(index));
        }
    }

    private static List<?> firstList(YodaResult result) {
        if (result.data == null) {
            return null;
        }
        for (Object value : result.data.values()) {
            if (value instanceof List) {
                return (List<?>) value;
            }
        }
        return null;
    }

    void choose(int index) {
        if (getArguments() != null) {
            getArguments().putString(YodaConstants.LIST_INDEX_KEY, String.valueOf(index));
        }
        showLoading();
        setItemsEnabled(false);
        verify(new HashMap<>(), goodsCountList);
    }

    void setItemsEnabled(boolean enabled) {
        if (page != null) {
            for (int i = 0; i < page.items.getChildCount(); i++) {
                setButtonEnabled(page.items.getChildAt(i), enabled);
            }
        }
    }

    @Override
    protected void onVerifySuccess(String requestCode, String responseCode) {
        hideLoading();
    }

    @Override
    protected void onNextVerify(String requestCode, int type, @Nullable Bundle data) {
        hideLoading();
        setItemsEnabled(true);
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        hideLoading();
        if (!handleError(requestCode, error, true)) {
            setItemsEnabled(true);
        }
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
        return 79;
    }
}
