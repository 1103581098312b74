package com.meituan.android.yoda.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.data.TypeChecker;
import com.meituan.android.yoda.util.YodaUtils;

import java.util.ArrayList;

/**
 * The list of verification ways on offer (type Integer.MAX_VALUE): one row per group of verify
 * types the caller stored for the request code (TypeChecker), described by the types' names; a
 * row asks the host to switch to that group. Back, or no host, cancels the verification.
 */
public final class ConfirmListFragment extends BaseFragment {

    PlainPage page;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        page = new PlainPage(inflater.getContext());
        return page.root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TypeChecker types = order == null ? null : order.typeChecker;
        int count = types == null ? 0 : types.getOriginTypeCount();
        for (int i = 0; i < count; i++) {
            ArrayList<Integer> group = types.getOriginType(i);
            if (group == null) {
                continue;
            }
            final int index = i;
            setBid(page.addItem(types.describeTypes(group), v -> chooseGroup(index)), "b_eidl1in8");
        }
        page.addButton(YodaUtils.getString2(R.string.yoda_captcha_dialog_negative_button), v -> cancelVerify());
    }

    private void chooseGroup(int index) {
        if (viewHost == null) {
            cancelVerify();
            return;
        }
        viewHost.switchVerifyList(requestCode, index, null);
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
        return Integer.MAX_VALUE;
    }
}
