/*
 * Checks a member dynamic code through MemberServiceImpl and reports the outcome to the view. A
 * service error calls onCheckFailed with the exception message. A response whose status is not
 * success calls onCheckFailed with the status msg, and a successful one calls onCheckSuccess. The
 * view's loading is dismissed after the stream terminates.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.RepResultBaseResp;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.business.mobile.member.pay.contracts.CardCheckContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class MemberScanPresenter extends BasePresenter<CardCheckContract.CardCheckView>
        implements CardCheckContract.CardCheckPresenter {
    private static final String TAG = "MemberScanPresenter";

    private MemberService memberService;

    public MemberScanPresenter() {
        // Each presenter builds its own service instance.
        memberService = new MemberServiceImpl();
    }

    /**
     * 验证会员动态码
     */
    @Override
    public void submitCheck(long id, String cardInfo) {
        // There is no subscribeOn or observeOn, so the view callbacks run on whatever thread the
        // checkDynamicCode observable emits on.
        memberService.checkDynamicCode(id, cardInfo)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after both success and error, so loading is cleared whichever
                        // callback fired.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new MemberObserver<RepResultBaseResp>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void showError(ApiException e) {
                        // The failure is logged at info level with the full stack trace before the
                        // view is told.
                        LogHelper.info(TAG, StringUtils.getStackTraceString(e));
                        getView().onCheckFailed(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(RepResultBaseResp s) {
                        // A response can arrive successfully yet carry a failed status, which is
                        // routed to the same failure callback as a network error.
                        if (s.status.isSuccess()) {
                            LogHelper.info(TAG, "会员动态码验证成功");
                            getView().onCheckSuccess();
                        } else {
                            LogHelper.info(TAG, "会员动态码验证失败");
                            getView().onCheckFailed(s.status.msg);
                        }
                    }
                });
    }
}
