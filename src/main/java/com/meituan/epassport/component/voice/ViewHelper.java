package com.meituan.epassport.component.voice;

import android.text.TextUtils;
import android.view.View;

import com.meituan.epassport.core.view.TickerInputText;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The voice page's phone row: its button asks for the code to be read out by a call
 * (/bizverify/sendMobileLoginVoiceCode) and then counts down; requests end with the page.
 */
class ViewHelper {

    private final YodaVoiceFragment fragment;
    private final TickerInputText phoneContainer;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    ViewHelper(YodaVoiceFragment fragment, View root) {
        this.fragment = fragment;
        this.phoneContainer = (TickerInputText) root.findViewById(R.id.container_phone);
        if (phoneContainer != null) {
            phoneContainer.setOnButtonClickListener(v -> requestVoiceCode());
        }
    }

    private void requestVoiceCode() {
        MobileLoginInfo info = fragment.buildLoginInfo();
        if (TextUtils.isEmpty(info.getMobile())) {
            return;
        }
        RetrieveInfo retrieveInfo = new RetrieveInfo();
        retrieveInfo.setMobile(info.getMobile());
        retrieveInfo.setIntercode(info.getInterCode());
        retrieveInfo.setPartType(info.getPartType());
        subscriptions.add(ApiServiceHolder.getInstance().mobileVoiceVerify(retrieveInfo.createPostMap())
                .compose(NetworkSchedulers.<SendSmsResult>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> phoneContainer.resetCountdown(), throwable -> {
                    if (fragment.getActivity() != null) {
                        String message = throwable instanceof BizApiException
                                ? ((BizApiException) throwable).getShowMessage(throwable.getMessage())
                                : throwable.getMessage();
                        ToastUtils.showToast(fragment.getActivity(), message);
                    }
                }));
    }

    void onPause() {
        phoneContainer.clearFocus();
    }

    void onDestroy() {
        subscriptions.unsubscribe();
    }
}
