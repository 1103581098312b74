/*
 * Loads a member's coupons for one card, sorts them for display and hands the sorted list to the
 * view. loadCoupons starts the request and the comparator orders the response list in place on a
 * computation thread. The result then returns to the ThreadUtils scheduler for all view calls. The
 * subscription is registered through addDisposable, and loading is dismissed after the stream
 * ends, whether it succeeds or fails.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.manager.contracts.CertifyCouponContract;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CouponListPresenter extends MemberBasePresenter<CertifyCouponContract.CertifyCouponView>
        implements CertifyCouponContract.CertifyCouponPresenter {

    private MemberService memberService = new MemberServiceImpl();

    /**
     * Orders coupons by five keys in turn: checked before unchecked, usable before unusable, then
     * ascending endTime, ascending sendTime and ascending couponTemplateId. It returns 0 only when
     * all five tie. Example: two coupons that are both checked and usable, with endTime 100 and
     * 200, give -1, so the one ending at 100 comes first.
     */
    private Comparator<CertifyCouponVO> couponComparator = new Comparator<CertifyCouponVO>() {
        @Override
        public int compare(CertifyCouponVO o1, CertifyCouponVO o2) {
            if (o1.isChecked() && !o2.isChecked()) {
                return -1;
            } else if (!o1.isChecked() && o2.isChecked()) {
                return 1;
            }

            if (o1.isUsable() && !o2.isUsable()) {
                return -1;
            } else if (!o1.isUsable() && o2.isUsable()) {
                return 1;
            }
            if (o1.endTime > o2.endTime) {
                return 1;
            } else if (o1.endTime < o2.endTime) {
                return -1;
            }
            if (o1.sendTime > o2.sendTime) {
                return 1;
            } else if (o1.sendTime < o2.sendTime) {
                return -1;
            }
            if (o1.couponTemplateId > o2.couponTemplateId) {
                return 1;
            } else if (o1.couponTemplateId < o2.couponTemplateId) {
                return -1;
            }
            return 0;
        }
    };

    @Override
    public void loadCoupons(long memberId, long cardId) {
        showLoading4();
        // Sorting runs on the Schedulers.computation() scheduler. The stream then moves to
        // ThreadUtils.getScheduler() before any view call.
        memberService.queryUserCoupons(memberId, cardId).observeOn(Schedulers.computation())
                .map(new Function<QueryUserCouponResp, List<CertifyCouponVO>>() {
                    @Override
                    public List<CertifyCouponVO> apply(QueryUserCouponResp resp) throws Exception {
                        // Sorts the response's own list in place and passes that same list on, so
                        // the view receives resp.coupons itself in sorted order.
                        Collections.sort(resp.coupons, couponComparator);
                        return resp.coupons;
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The doAfterTerminate sits after the switch to the ThreadUtils scheduler,
                        // so dismissLoading runs there on success or error alike.
                        getView2().dismissLoading();
                    }
                })
                .subscribe(new MemberObserver<List<CertifyCouponVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<CertifyCouponVO> certifyCouponVOS) {
                        getView2().showCoupons(certifyCouponVOS);
                    }

                    @Override
                    public void onComplete() {
                        getView2().showLoading5();
                    }
                });
    }
}
