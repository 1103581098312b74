/*
 * Implements the member service by building a request, calling RmsApi through NetworkManager,
 * applying ErpObservableTransformer, then subscribing on the io scheduler and delivering on
 * ThreadUtils's scheduler. Both card searches go through doSearch, which reorders the returned
 * cards in place so that those with status 2 come last. The SMS send, SMS check and dynamic-code
 * check wrap their request in Observable.just plus flatMap, so fields, including the IP lookup,
 * are filled on the io thread when subscribed. The password check and coupon summary instead build
 * their requests on the caller's thread at call time.
 */
package com.sankuai.ng.business.mobile.member.manager.service;

import com.sankuai.ng.business.mobile.member.base.utils.PasswordUtil2;
import com.sankuai.ng.business.mobile.member.manager.api.RmsApi;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.AccurateCheckReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.ChangeMemberTagReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.CheckVerificationCodeReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.DynamicCodeCheckReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.SendVerificationCodeReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.SimpleSearchReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.TaglibReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.CheckPasswordResp;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.RepResultBaseResp;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryReq;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;
import com.sankuai.ng.member.verification.sdk.to.TaglibResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;

/**
 * 会员验证相关接口实现
 */
public class MemberServiceImpl implements MemberService {

    @Override
    public Observable<SimpleSearchCardResp> searchCards(String condition, int page, int size, int searchScope, int searchType, int enterWayCode) {
        SimpleSearchReq reqBean = SimpleSearchReq.newSimpleSearchReq()
                .condition(condition)
                .pageNum(page)
                .size(size)
                .searchType(searchType)
                .enterWayCode(enterWayCode)
                .searchScope(3)
                .build();
        return doSearch(reqBean);
    }

    @Override
    public Observable<SimpleSearchCardResp> searchCards(long cardNo, int page, int size) {
        // The card number becomes a string condition, with search type 2 and scope 1 fixed by this
        // overload.
        SimpleSearchReq reqBean = SimpleSearchReq.newSimpleSearchReq()
                .condition(String.valueOf(cardNo))
                .pageNum(page)
                .size(size)
                .searchType(2)
                .searchScope(1)
                .build();
        return doSearch(reqBean);
    }

    /**
     * Shared by both searchCards overloads: request, ErpObservableTransformer, in-place sort, then
     * delivery on ThreadUtils's scheduler.
     */
    private Observable<SimpleSearchCardResp> doSearch(SimpleSearchReq reqBean) {
        // The request bean is flattened with converttomap before it is sent.
        return NetworkManager.getService(RmsApi.class)
                .searchSimpleCards(reqBean.converttomap())
                .compose(ErpObservableTransformer.<SimpleSearchCardResp>transform())
                .doOnNext(new Consumer<SimpleSearchCardResp>() {
                    @Override
                    public void accept(SimpleSearchCardResp resp) throws Exception {
                        sortCards(resp);
                    }

                    private void sortCards(SimpleSearchCardResp resp) throws Exception {
                        // A null response or an empty list is passed on unchanged.
                        if (resp == null || CollectionUtils.isEmpty(resp.list)) {
                            return;
                        }
                        // 按卡状态升序排序，状态2排到后面
                        Collections.sort(resp.list, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                return compareCardStatus((SimpleCardDTO) o1, (SimpleCardDTO) o2);
                            }

                            public int compareCardStatus(SimpleCardDTO o1, SimpleCardDTO o2) {
                                // Each card must carry card info; a null here throws inside
                                // doOnNext, which ends the stream with onError.
                                int s1 = o1.getCardInfo().getStatus();
                                int s2 = o2.getCardInfo().getStatus();
                                // Status 2 gets 10 added so it sorts after every status below 12;
                                // for example statuses 2, 1, 3 give keys 12, 1, 3 and the order
                                // becomes 1, 3, 2. Collections.sort is stable, so cards with equal
                                // keys keep their server order.
                                if (s1 == 2) {
                                    s1 += 10;
                                }
                                if (s2 == 2) {
                                    s2 += 10;
                                }
                                return s1 - s2;
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<TaglibResp> queryTaglib() {
        // Takes no paging from the caller and always sends the fixed arguments 0 and
        // Integer.MAX_VALUE.
        return NetworkManager.getService(RmsApi.class)
                .queryTags(new TaglibReq(0, Integer.MAX_VALUE).convertToMap())
                .compose(ErpObservableTransformer.<TaglibResp>transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ChangeMemberTagResp> changeMemberTag(ChangeMemberTagReq changeMemberTagReq) {
        // The caller's request object is sent as the body without conversion to a map.
        return NetworkManager.getService(RmsApi.class)
                .changeMemberTags(changeMemberTagReq)
                .compose(ErpObservableTransformer.<ChangeMemberTagResp>transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<QueryUserCouponResp> queryUserCoupons(long userId, long memberId) {
        // The third argument is fixed at 1 for every call.
        return NetworkManager.getService(RmsApi.class)
                .queryCertifyCoupons(userId, memberId, 1)
                .compose(ErpObservableTransformer.<QueryUserCouponResp>transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<RepResultBaseResp> checkVerificationCode(final String mobile, final String code) {
        // Because subscribeOn sits below just, the flatMap body runs on the io thread at
        // subscription time. Resubscribing reuses the same request instance and overwrites its
        // fields.
        return Observable.just(new CheckVerificationCodeReq())
                .flatMap(new Function<CheckVerificationCodeReq, ObservableSource<RepResultBaseResp>>() {
                    @Override
                    public ObservableSource<RepResultBaseResp> apply(CheckVerificationCodeReq checkVerificationCodeReq) throws Exception {
                        checkVerificationCodeReq.mobile = mobile;
                        // The IP lookup is done here, on the io thread, rather than on the
                        // caller's thread.
                        checkVerificationCodeReq.ip = NetworkUtils.getIpAddressFiltered(true);
                        // deviceType and smsType use the same values as in sendVerificationCode.
                        checkVerificationCodeReq.deviceType = 23;
                        checkVerificationCodeReq.smsType = 113;
                        checkVerificationCodeReq.smsCode = code;
                        return NetworkManager.getService(RmsApi.class)
                                .checkVerificationCode(checkVerificationCodeReq)
                                .compose(ErpObservableTransformer.<RepResultBaseResp>transform());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<RepResultBaseResp> checkDynamicCode(final long cardId, final String dynamicCode) {
        // Follows the same deferred pattern as checkVerificationCode, but the request is flattened
        // to a map before it is sent.
        return Observable.just(new DynamicCodeCheckReq())
                .flatMap(new Function<DynamicCodeCheckReq, ObservableSource<RepResultBaseResp>>() {
                    @Override
                    public ObservableSource<RepResultBaseResp> apply(DynamicCodeCheckReq dynamicCodeCheckReq) throws Exception {
                        dynamicCodeCheckReq.dynamicCode = dynamicCode;
                        dynamicCodeCheckReq.cardId = cardId;
                        return NetworkManager.getService(RmsApi.class)
                                .checkDynamicCode(dynamicCodeCheckReq.convertToMap())
                                .compose(ErpObservableTransformer.<RepResultBaseResp>transform());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<CheckPasswordResp> checkPassword(long cardId, String password) {
        // Built at call time on the caller's thread, so encryption happens before subscription and
        // even if the Observable is never subscribed.
        AccurateCheckReq accurateCheckReq = new AccurateCheckReq();
        accurateCheckReq.cardId = cardId;
        // Only the encrypted form from PasswordUtil2 goes into the request.
        accurateCheckReq.password = PasswordUtil2.encrypt(password);
        return NetworkManager.getService(RmsApi.class)
                .checkPassword(accurateCheckReq.convertToMap())
                .compose(ErpObservableTransformer.<CheckPasswordResp>transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<RepResultBaseResp> sendVerificationCode(final String mobile) {
        return Observable.just(new SendVerificationCodeReq())
                .flatMap(new Function<SendVerificationCodeReq, ObservableSource<RepResultBaseResp>>() {
                    @Override
                    public ObservableSource<RepResultBaseResp> apply(SendVerificationCodeReq req) throws Exception {
                        req.mobile = mobile;
                        // Looked up at subscription time on the io thread; a retry or second
                        // subscription repeats the lookup.
                        req.ip = NetworkUtils.getIpAddressFiltered(true);
                        req.deviceType = 23;
                        req.smsType = 113;
                        return NetworkManager.getService(RmsApi.class)
                                .sendVerificationCode(req)
                                .compose(ErpObservableTransformer.<RepResultBaseResp>transform());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<QueryUserAvailableCouponSummaryResp> queryCouponSummary(long cardId, long memberId, int channelId) {
        QueryUserAvailableCouponSummaryReq req = new QueryUserAvailableCouponSummaryReq();
        req.setCardId(cardId);
        req.setMemberId(memberId);
        req.setChannelId(channelId);
        // The timestamp is taken when this method is called, not when the request is actually
        // sent.
        req.setTimestamp(TimeManager2.getInstance().now());
        return NetworkManager.getService(RmsApi.class)
                .queryAvailableCouponSummary(req)
                .compose(ErpObservableTransformer.<QueryUserAvailableCouponSummaryResp>transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
