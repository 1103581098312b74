/*
 * Each method turns one member-pay prompt into an Observable of ResultHolder, built on a
 * ConfirmDialog or on the checkout discount service, so callers can chain it into Rx pipelines.
 * The dialogs are built inside Observable.create, so they appear only when the Observable is
 * subscribed, and subscribeOn with ThreadUtils.getScheduler picks the thread that does this. Code
 * 1 means the user went on (acknowledged, chose to query, or the discount was applied), and code 2
 * means the user declined or the step could not run. The asset-rollback prompt ends with an error
 * instead of a code. The class keeps no fields.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component;

import android.view.View;

import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.ng.business.mobile.member.common.pay.exceptions.MemberLogoutException;
import com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * The annotation ties this class to IViewService under the key member-view.
 */
@ServiceInterface(interfaceClass = IViewService.class, key = "member-view")
public class ViewServiceImpl implements IViewService {
    @Override
    public Observable<ResultHolder> fetchMemberCard(String memberCardId) {
        // Fetches nothing: it shows the id as the dialog body with a null title, through the same
        // acknowledgement dialog as verifyMember.
        return verifyMember(null, memberCardId);
    }

    @Override
    public Observable<ResultHolder> verifyMember(String title, String message) {
        return Observable.create(new ObservableOnSubscribe<ResultHolder>() {
            @Override
            public void subscribe(ObservableEmitter<ResultHolder> e) throws Exception {
                ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getContext());
                dialog.setTitleText(title);
                dialog.setMainTips(message);
                dialog.setRightText("我知道了");
                // Only a right button is configured with mode 2. fetchMemberInfo uses mode 1 and
                // sets both buttons.
                dialog.setButtonMode(2);
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // This is the only place that calls the emitter, so if the dialog closes
                        // without this click, the Observable neither emits nor completes.
                        e.onNext(new ResultHolder<>(1));
                        e.onComplete();
                    }
                });
                dialog.show();
            }
        }).subscribeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ResultHolder> loginVip(VipLoginResp vipLoginResp) {
        // A missing response or missing discountRecombination yields 2 at once, without looking up
        // any service.
        if (vipLoginResp == null || vipLoginResp.getDiscountRecombination() == null) {
            return Observable.just(new ResultHolder(2));
        }

        // A missing service also yields 2, which a caller cannot tell apart from a declined
        // discount.
        ICkMobileSelfService service = ServiceLocator.getService(ICkMobileSelfService.class);
        if (service == null) {
            return Observable.just(new ResultHolder(2));
        }
        // applyDiscount runs when loginVip is called, not when the result is subscribed. It
        // receives the top activity, the response's discountRecombination field and four prompt
        // strings.
        return service.applyDiscount(ActivityUtils.getTopActivity(), vipLoginResp.discountRecombination, "优惠冲突提示", "使用会员价后会导致优惠冲突", "取消", "继续").map(new Function<Boolean, ResultHolder>() {
            @Override
            public ResultHolder apply(Boolean isApply) throws Exception {
                // true maps to 1 and false maps to 2.
                return isApply ? new ResultHolder<>(1) : new ResultHolder<>(2);
            }
        }).subscribeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ResultHolder> fetchMemberInfo() {
        return Observable.create(new ObservableOnSubscribe<ResultHolder>() {
            @Override
            public void subscribe(ObservableEmitter<ResultHolder> emitter) throws Exception {
                ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getContext());
                dialog.setButtonMode(1);
                dialog.setTitleText("支付异常");
                dialog.setRightText("查询支付结果");
                dialog.setLeftText("暂不处理");
                // Connectivity is checked once, while the dialog is built, to pick between two
                // messages. The message is not refreshed while the dialog stays open.
                dialog.setMainTips(NetworkUtils.isNetworkConnected(ActivityUtils.getContext()) ? "暂未查询到支付结果，请点击查询按钮进行查询"
                        : "网络连接失败，请检查网络后点击查询按钮查询支付结果");
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onNext(new ResultHolder<>(1));
                        emitter.onComplete();
                    }
                });
                dialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The left button emits 2 and the right button emits 1, and each then
                        // completes the stream.
                        emitter.onNext(new ResultHolder<>(2));
                        emitter.onComplete();
                    }
                });
                dialog.show();
            }
        }).subscribeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ResultHolder> fetchCardBalance(String message) {
        return Observable.create(new ObservableOnSubscribe<ResultHolder>() {
            @Override
            public void subscribe(ObservableEmitter<ResultHolder> emitter) throws Exception {
                ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getContext());
                dialog.setTitleText("会员资产撤销失败");
                dialog.setMainTips(message);
                dialog.setRightText("我知道了");
                dialog.setButtonMode(2);
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The stream ends with MemberLogoutException rather than a value. RxJava's
                        // create emitter ignores the onComplete that follows, so subscribers see
                        // only the error.
                        emitter.onError(new MemberLogoutException("会员资产撤销失败"));
                        emitter.onComplete();
                    }
                });
                dialog.show();
            }
        }).subscribeOn(ThreadUtils.getScheduler());
    }
}
