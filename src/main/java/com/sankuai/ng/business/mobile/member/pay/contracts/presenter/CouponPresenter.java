/*
 * Keeps a working copy of the order and a list of member coupon details, and after each change
 * re-runs the discount calculator's shared-relation match to restate which coupons can be picked,
 * how many, and why the others cannot. updateCouponStatus must run first: it takes the order from
 * the benefit cache, fetches the card's coupon summaries, converts them, marks coupons already on
 * the order as selected, then applies the match. The apply methods send coupon ids to the coupon
 * operation, replace the stored order with the result and match again. refreshCoupons writes the
 * order back to the cache. Lists are sorted and handed to the view on the UI scheduler.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberCouponContract;
import com.sankuai.ng.business.mobile.member.pay.converter.CouponDetailConverter;
import com.sankuai.ng.business.mobile.member.pay.converter.CouponRuleUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.business.mobile.member.pay.utils.ListFormatter;
import com.sankuai.ng.business.mobile.member.pay.utils.OrderDiscountFilter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.member.bean.result.MemberCouponComparator;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for member coupons: loads the member's coupon summaries, matches them against the
 * current order and applies or cancels selected coupons.
 **/
public class CouponPresenter extends MemberBasePresenter<MemberCouponContract.MemberCouponView> implements MemberCouponContract.MemberCouponPresenter {
    /**
     * Daily quota value that matchAvailableCoupons passes on unchanged instead of subtracting the
     * coupons in use.
     */
    private static final int UNLIMITED_QUOTA = 9999;

    /**
     * Used only by updateCouponStatus to fetch the card's coupon summaries.
     */
    private final MemberService couponService;
    /**
     * Sorts couponDetails in place on the UI scheduler before every showCoupons call.
     */
    private final MemberCouponComparator couponComparator;

    /**
     * Working order that all matching runs against; set from the cache in updateCouponStatus and
     * replaced by each apply result, and pushed back to the cache only by refreshCoupons.
     */
    private Order order;
    /**
     * Shared list that matching and selection change in place; written inside the io and
     * computation map steps and sorted on the UI scheduler. It is null when the summary response
     * had no entries.
     */
    private List<MemberCouponDetail> couponDetails;
    /**
     * Created on the first conversion and reused for later ones.
     */
    private CouponDetailConverter couponConverter;

    public CouponPresenter() {
        couponService = new MemberServiceImpl();
        couponComparator = new MemberCouponComparator();
    }

    @Override
    public void updateCouponStatus(MemberCampaignStatus status) {
        // Loading is shown before the card check so the early return's dismissLoading has
        // something to close.
        showLoading4();
        // Converting the cached order replaces the working order, so local coupon changes not yet
        // written back by refreshCoupons are dropped here.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(MemberBenefitCacheCenter.ins().getOrder());
        order = orderTO.getOrder();
        // Without card info there is nothing to query; the order has still been refreshed above.
        if (status == null || status.getCompleteCardInfoDTO() == null || status.getCompleteCardInfoDTO().getCardInfo() == null) {
            getView2().dismissLoading();
            return;
        }
        CardInfoDTO cardInfoDTO = status.getCompleteCardInfoDTO().getCardInfo();
        // The map step runs on the io scheduler in a fixed order: convert summaries, mark coupons
        // already on the order as selected, then match, so the match runs against details that
        // already carry the order's coupons.
        addDisposable(couponService.queryCouponSummary(cardInfoDTO.getId(), cardInfoDTO.getMemberId(), 1)
                .observeOn(Schedulers.io()).map(new Function<QueryUserAvailableCouponSummaryResp, List<MemberCouponDetail>>() {
                    @Override
                    public List<MemberCouponDetail> apply(@NonNull QueryUserAvailableCouponSummaryResp resp) throws Exception {
                        // If the response had no summaries this is null; the map step then emits
                        // null, which RxJava 2 turns into an error, so the view receives null
                        // through the error consumer.
                        couponDetails = convertCouponSummaries(resp.getCouponSummaries());
                        applyDiscountCoupons(couponDetails);
                        applyMatchResult(couponDetails, matchAvailableCoupons());
                        return couponDetails;
                    }
                }).doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView2().dismissLoading();
                    }
                }).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<List<MemberCouponDetail>>() {
                    @Override
                    public void accept(final List<MemberCouponDetail> list) throws Exception {
                        // The sort works in place on the shared list, which is the same list
                        // passed in as list, so the view receives it sorted.
                        if (!CollectionUtils.isEmpty(couponDetails)) {
                            Collections.sort(couponDetails, couponComparator);
                        }
                        getView2().showCoupons(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        // On failure the view gets null in place of a list and only the message
                        // text is logged.
                        getView2().dismissLoading();
                        getView2().showCoupons(null);
                        LogHelper.error("BasePresenter", "load coupons failed : ex = " + e.getMessage());
                    }
                }));
    }


    /**
     * Re-applies every selected coupon id (details with status 1) to the working order, then
     * clears all selections and matches again. Does nothing, not even showing loading, when no
     * coupon is selected.
     */
    @Override
    public void loadCoupons() {
        List<Long> couponIds = getSelectedCouponIds();
        if (CollectionUtils.isEmpty(couponIds)) {
            return;
        }

        showLoading4();
        addDisposable(OperationProvider.getCouponOperation().applyCouponIds(order, couponIds)
                .map(new Function<Order, Order>() {
                    @Override
                    public Order apply(@NonNull Order result) throws Exception {
                        // The returned order replaces the working order before matching, so the
                        // match sees the newly applied coupons.
                        order = result;
                        // Selections are cleared before matching, so the match runs on details
                        // with no selected coupon items.
                        clearAllSelectedCoupons();
                        applyMatchResult(couponDetails, matchAvailableCoupons());
                        return order;
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(ThreadUtils.getScheduler()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                }).subscribe(new Consumer<Order>() {
                    @Override
                    public void accept(Order order) throws Exception {
                        if (!CollectionUtils.isEmpty(couponDetails)) {
                            Collections.sort(couponDetails, couponComparator);
                        }
                        getView2().showCoupons(couponDetails);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the view keeps the list it had.
                        hideLoading();
                        LogHelper.error("BasePresenter", "cancelSelectedCoupons failed: " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Wraps the working order in an OrderTO and converts it back into the cache; this is the only
     * method that publishes local coupon changes.
     */
    @Override
    public void refreshCoupons() {
        MemberBenefitCacheCenter.ins().setOrder(ConverterFactory.getOrderConverter().from(
                new OrderTO().setOrder(order)));
    }

    @Override
    public void applyCoupon(MemberCouponDetail detail, long couponId, final CouponSummaryTO.CouponItem couponItem) {
        showLoading4();
        addDisposable(OperationProvider.getCouponOperation().applyCoupon(order, detail, couponId, false, TimeManager2.getInstance().now(), couponItem)
                .subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).map(new Function<com.sankuai.ng.deal.member.Result2<Order>, List<MemberCouponDetail>>() {
                    @Override
                    public List<MemberCouponDetail> apply(@NonNull com.sankuai.ng.deal.member.Result2<Order> result) throws Exception {
                        if (result.isSuccess()) {
                            order = result.getData();
                            detail.setStatus(1);
                            applyMatchResult(couponDetails, matchAvailableCoupons());
                        } else {
                            if (result.getMessage() != null && !result.getMessage().isEmpty()) {
                                // The result message is inserted as the name of the conflicting
                                // discount; the toast is raised from inside the map step, which
                                // runs on the computation scheduler.
                                getView2().showToast(String.format("与%s冲突，请取消相关优惠后再选择", result.getMessage()));
                                detail.removeSelectCouponByCouponId(couponId);
                            }
                        }
                        return couponDetails;
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                }).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<List<MemberCouponDetail>>() {
                    @Override
                    public void accept(final List<MemberCouponDetail> list) throws Exception {
                        if (!CollectionUtils.isEmpty(couponDetails)) {
                            Collections.sort(couponDetails, couponComparator);
                        }
                        getView2().showCoupons(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only hide loading; nothing is logged and the view is not
                        // refreshed.
                        hideLoading();
                    }
                }));
    }

    @Override
    public void selectCouponItems(MemberCouponDetail detail, List<Long> couponIds) {
        showLoading4();
        addDisposable(OperationProvider.getCouponOperation().applyCouponIds(order, couponIds)
                .map(new Function<Order, List<MemberCouponDetail>>() {
                    @Override
                    public List<MemberCouponDetail> apply(@NonNull Order result) throws Exception {
                        order = result;
                        applyMatchResult(couponDetails, matchAvailableCoupons());
                        return couponDetails;
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(ThreadUtils.getScheduler()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                }).subscribe(new Consumer<List<MemberCouponDetail>>() {
                    @Override
                    public void accept(final List<MemberCouponDetail> list) throws Exception {
                        if (!CollectionUtils.isEmpty(couponDetails)) {
                            Collections.sort(couponDetails, couponComparator);
                        }
                        getView2().showCoupons(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Errors are logged and the view keeps its current list.
                        LogHelper.error("BasePresenter", "cancelMemberCoupon failed: " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds calculator inputs from every detail that has an origin and no server-side unusable
     * messages, writing each one's remaining daily quota into its origin. Returns null for no
     * details, which makes applyMatchResult a no-op.
     */
    private MatchCouponResult matchAvailableCoupons() {
        if (CollectionUtils.isEmpty(couponDetails)) {
            return null;
        }
        List<CouponInfo> couponList = new ArrayList<>();
        for (MemberCouponDetail detail : couponDetails) {
            if (detail == null || detail.getOrigin() == null) {
                continue;
            }
            if (!CollectionUtils.isEmpty(detail.getOrigin().getUnusableStatusMsgs())){
                continue;
            }
            // Remaining daily quota after subtracting the coupons already in use, never below zero
            int remaining = 0;
            // Example: default quota 5 with current use 2 gives 3; use 7 gives 0, not -2; use 0
            // leaves 5; a quota of 9999 stays 9999 whatever the use.
            if (detail.getDefaultRemainingDailyQuota() == UNLIMITED_QUOTA) {
                remaining = UNLIMITED_QUOTA;
            } else if (detail.getCurrentUse() > 0) {
                remaining = detail.getDefaultRemainingDailyQuota() - detail.getCurrentUse();
                remaining = (remaining >= 0) ? remaining : 0;
            } else {
                remaining = detail.getDefaultRemainingDailyQuota();
            }
            detail.getOrigin().setRemainingDailyQuota(remaining);
            // Details whose conversion yields null are left out of the match.
            CouponInfo couponInfo = CouponRuleUtils.toCouponInfo(detail.getOrigin(), 0l);
            if (couponInfo != null) {
                couponList.add(couponInfo);
            }
        }
        // The match time is the current time from TimeManager2.
        MatchCouponParam param = new MatchCouponParam(order, couponList, new Date(TimeManager2.getInstance().now()), 0);
        return DiscountCalculator.getInstance().matchCouponWithSharedRelation(param);
    }

    /**
     * Selected means status 1, which the apply helpers set when a detail has coupons in use and
     * applyCoupon sets on success. Returns null for no details and an empty list when none is
     * selected.
     */
    private List<MemberCouponDetail> getSelectedCouponDetails() {
        if (CollectionUtils.isEmpty(couponDetails)) {
            return null;
        }
        List<MemberCouponDetail> selectCouponDetails = new ArrayList<>();
        for (MemberCouponDetail detail : couponDetails) {
            if (detail.getStatus() == 1) {
                selectCouponDetails.add(detail);
            }
        }
        return selectCouponDetails;
    }

    /**
     * Flattens the selected coupon items of every status-1 detail into their ids, keeping
     * duplicates; null when nothing is selected, so loadCoupons returns early.
     */
    private List<Long> getSelectedCouponIds() {
        List<MemberCouponDetail> selectCouponDetails = getSelectedCouponDetails();
        if (CollectionUtils.isEmpty(selectCouponDetails)) {
            return null;
        }
        List<Long> couponIds = new ArrayList<>();
        for (MemberCouponDetail detail : selectCouponDetails) {
            List<CouponSummaryTO.CouponItem> items = detail.getSelectedCoupons();
            for (CouponSummaryTO.CouponItem item : items) {
                couponIds.add(item.getCouponId());
            }
        }

        return couponIds;
    }

    /**
     * Clears the selected items on every detail; no-op for an empty list.
     */
    private void clearAllSelectedCoupons() {
        if (CollectionUtils.isEmpty(couponDetails)) {
            return;
        }
        for (MemberCouponDetail detail : couponDetails) {
            detail.clearSelectCoupons();
        }
    }

    /**
     * A null summary gives null; a null converter result is also passed on and dropped by the
     * caller.
     */
    private MemberCouponDetail convertCouponSummary(CouponSummaryTO couponSummaryTO) {
        if (couponSummaryTO == null) {
            return null;
        }
        if (couponConverter == null) {
            couponConverter = new CouponDetailConverter();
        }
        MemberCouponDetail couponDetail = couponConverter.convert(couponSummaryTO);
        return couponDetail;
    }

    /**
     * Returns null, not an empty list, when there are no summaries, and skips summaries that
     * convert to null.
     */
    private List<MemberCouponDetail> convertCouponSummaries(List<CouponSummaryTO> summaries) {
        if (CollectionUtils.isEmpty(summaries)) {
            return null;
        }
        List<MemberCouponDetail> list = new ArrayList<>();
        for (CouponSummaryTO summary : summaries) {
            MemberCouponDetail detail = convertCouponSummary(summary);
            if (detail != null) {
                list.add(detail);
            }
        }
        return list;
    }


    /**
     * Messages are reset before results are applied so reasons from an earlier match do not linger
     * on details that are now usable.
     */
    private void clearUnavailableMessages(final List<MemberCouponDetail> details) {
        if (CollectionUtils.isEmpty(details)) {
            return;
        }
        for (MemberCouponDetail detail : details) {
            detail.clearUnavailableMsg();
        }
    }


    /**
     * Matches calculator results to details by coupon summary key in three passes: usable,
     * unusable, then any detail the result did not mention. sharedDetails records each detail that
     * got a result so the last pass can find the rest. No-op when either input is empty or null.
     */
    private void applyMatchResult(final List<MemberCouponDetail> details, MatchCouponResult result) {
        if (CollectionUtils.isEmpty(details) || result == null) {
            return;
        }
        List<MemberCouponDetail> sharedDetails = new ArrayList<>();
        clearUnavailableMessages(details);
        Map<String, MatchCouponResult.UsableCouponInfo> usableCouponInfoMap = result.getUsableCouponInfoMap();
        // When the usable list yields groups, its keys decide which details are usable and the
        // per-key info map only supplies counts; otherwise the map's own keys are used.
        Map<String, List<CouponInfo>> couponInfoMap = groupUsableByKey(result.getUsableCouponList());
        if (!CollectionUtils.isEmpty(couponInfoMap)) {
            for (Map.Entry<String, List<CouponInfo>> entry : couponInfoMap.entrySet()) {
                MatchCouponResult.UsableCouponInfo usableInfo = CollectionUtils.isEmpty(usableCouponInfoMap)
                        ? null : usableCouponInfoMap.get(entry.getKey());
                MemberCouponDetail detail = findDetailByKey(details, entry.getKey());
                if (detail == null) {
                    continue;
                }
                sharedDetails.add(detail);
                applyUsableInfo(detail, usableInfo);
            }
        } else if (!CollectionUtils.isEmpty(usableCouponInfoMap)) {
            for (Map.Entry<String, MatchCouponResult.UsableCouponInfo> entry : usableCouponInfoMap.entrySet()) {
                MemberCouponDetail detail = findDetailByKey(details, entry.getKey());
                if (detail == null) {
                    continue;
                }
                sharedDetails.add(detail);
                applyUsableInfo(detail, entry.getValue());
            }
        }

        // This pass runs after the usable one, so a key found in both ends in the unusable state,
        // since applyUnusableInfo overwrites status, max count and usable info.
        Map<String, List<MatchCouponResult.UnusableCouponInfo>> unusableInfoMap = groupUnusableByKey(result.getUnusableCouponInfoList());
        if (!CollectionUtils.isEmpty(unusableInfoMap)) {
            for (Map.Entry<String, List<MatchCouponResult.UnusableCouponInfo>> entry : unusableInfoMap.entrySet()) {
                MemberCouponDetail detail = findDetailByKey(details, entry.getKey());
                if (detail == null) {
                    continue;
                }
                if (!sharedDetails.contains(detail)) {
                    sharedDetails.add(detail);
                }
                // The detail's own key equals the entry key here, since findDetailByKey matched on
                // it.
                applyUnusableInfo(detail, unusableInfoMap.get(detail.getOrigin().getCouponSummaryKey()));
            }
        }
        // Details the calculator never mentioned, such as those left out of the match for
        // server-side messages, are marked unusable with no calculator reasons. Example: 4
        // details, 2 usable and 1 unusable gives sizes 4 and 3, so the one left over is handled
        // here.
        if (details.size() != sharedDetails.size()) {
            for (MemberCouponDetail detail : details) {
                if (sharedDetails.contains(detail)) {
                    continue;
                }
                applyUnusableInfo(detail, null);
            }
        }

    }

    /**
     * Marks coupons already applied to the order as selected by parsing each coupon discount's
     * JSON detail and matching its coupon id. Discounts whose detail does not parse or has no
     * coupon info are skipped.
     */
    private void applyDiscountCoupons(final List<MemberCouponDetail> details) {
        if (order == null || CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        List<OrderDiscount> couponDiscounts = OrderDiscountFilter.getCouponDiscounts(order, false);
        if (CollectionUtils.isEmpty(couponDiscounts)) {
            return;
        }
        for (OrderDiscount discount : couponDiscounts) {
            CouponDetail couponDetail = GsonUtils.fromJson(discount.getDetail(), CouponDetail.class);
            if (couponDetail == null || couponDetail.getCouponInfo() == null) {
                continue;
            }
            selectCouponById(couponDetail.getCouponInfo().getCouponId(), details);
        }
    }

    /**
     * Stops at the first item with a matching id across all details, so one id selects at most one
     * item. Ids of zero or below are ignored, and items with a null id compare as 0, so they never
     * match.
     */
    private void selectCouponById(long couponId, final List<MemberCouponDetail> details) {
        if (couponId <= 0 || CollectionUtils.isEmpty(details)) {
            return;
        }
        for (MemberCouponDetail detail : details) {
            if (detail.getOrigin() == null || CollectionUtils.isEmpty(detail.getOrigin().getCouponItems())) {
                continue;
            }
            for (CouponSummaryTO.CouponItem item : detail.getOrigin().getCouponItems()) {
                if (couponId == NumberUtils.orDefaultLong(item.getCouponId(), 0l)) {
                    detail.addAndRemoveSelectCoupon(item);
                    return;
                }
            }
        }
    }

    /**
     * Groups unusable infos by their coupon's summary key, dropping infos with no coupon or an
     * empty key; null for empty input.
     */
    private Map<String, List<MatchCouponResult.UnusableCouponInfo>> groupUnusableByKey(final List<MatchCouponResult.UnusableCouponInfo> infos) {
        if (CollectionUtils.isEmpty(infos)) {
            return null;
        }
        Map<String, List<MatchCouponResult.UnusableCouponInfo>> groupMap = new HashMap<>();
        for (MatchCouponResult.UnusableCouponInfo info : infos) {
            if (info.getCoupon() == null) {
                continue;
            }
            String key = info.getCoupon().getCouponSummaryKey();
            if (key == null || key.isEmpty()) {
                continue;
            }
            List<MatchCouponResult.UnusableCouponInfo> data = groupMap.get(key);
            if (data == null) {
                data = new ArrayList<>();
                groupMap.put(key, data);
            }
            data.add(info);
        }
        return groupMap;
    }

    /**
     * Collects reasons across all infos, keeping only the first reason seen for each code. One
     * reason is returned alone; several become a numbered list. A PAY_DISCOUNT_ERROR reason
     * becomes a sentence that uses its message twice as the discount to undo. Example: codes A, A,
     * B give two entries.
     */
    private String buildUnusableMessage(final List<MatchCouponResult.UnusableCouponInfo> infos) {
        if (CollectionUtils.isEmpty(infos)) {
            return "";
        }
        List<Integer> codes = new ArrayList<>();
        List<MatchCouponResult.UnusableReason> reasonList = new ArrayList<>();
        for (MatchCouponResult.UnusableCouponInfo info : infos) {
            List<MatchCouponResult.UnusableReason> reasons = info.getUnusableReasonList();
            for (MatchCouponResult.UnusableReason reason : reasons) {
                if (codes.contains(reason.getCode())) {
                    continue;
                }
                codes.add(reason.getCode());
                reasonList.add(reason);
            }
        }
        if (CollectionUtils.isEmpty(reasonList)) {
            // No reasons at all gives an empty string, so the detail shows no message.
            return "";
        }
        List<String> messages = new ArrayList<>();
        if (reasonList.size() == 1) {
            MatchCouponResult.UnusableReason reason = reasonList.get(0);
            if (reason.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                return String.format("不能与%s同享，请撤销%s后参与", reason.getMsg(), reason.getMsg());
            } else {
                return reason.getMsg();
            }
        } else {
            for (int i = 0; i < reasonList.size(); i++) {
                MatchCouponResult.UnusableReason reason = reasonList.get(i);
                if (reason.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                    // The number prefix for every entry is added by joinNumbered.
                    messages.add(String.format("不能与%s同享，请撤销%s后参与", reason.getMsg(), reason.getMsg()));
                } else {
                    messages.add(reason.getMsg());
                }
            }
            return ListFormatter.joinNumbered(messages);
        }
    }

    /**
     * Unlike the unusable grouping, null keys are kept here; findDetailByKey returns null for
     * them, so applyMatchResult skips that group.
     */
    private Map<String, List<CouponInfo>> groupUsableByKey(final List<CouponInfo> infos) {
        if (CollectionUtils.isEmpty(infos)) {
            return null;
        }
        Map<String, List<CouponInfo>> groupMap = new HashMap<>();
        for (CouponInfo info : infos) {
            List<CouponInfo> data = groupMap.get(info.getCouponSummaryKey());
            if (data == null) {
                data = new ArrayList<>();
                groupMap.put(info.getCouponSummaryKey(), data);
            }
            data.add(info);
        }
        return groupMap;
    }

    /**
     * Blank keys never match; the first detail whose origin summary key equals the key wins.
     */
    private MemberCouponDetail findDetailByKey(final List<MemberCouponDetail> details, String key) {
        if (CollectionUtils.isEmpty(details) || key == null || key.trim().length() <= 0) {
            return null;
        }
        for (MemberCouponDetail detail : details) {
            if (key.equals(detail.getOrigin().getCouponSummaryKey())) {
                return detail;
            }
        }
        return null;
    }

    /**
     * Status is 1 when the detail already has coupons in use, else 0 (selectable). Max count is
     * the owned count capped by the calculator's usable count plus current use: count 5, max
     * usable 2, use 1 gives min(5, 3) = 3. Without info, max count is current use, so no more can
     * be added.
     */
    private void applyUsableInfo(MemberCouponDetail detail, MatchCouponResult.UsableCouponInfo usableInfo) {
        if (detail == null) {
            return;
        }
        if (detail.getCurrentUse() > 0) {
            detail.setStatus(1);
        } else {
            detail.setStatus(0);
        }
        if (usableInfo != null) {
            detail.setMaxCount(Math.min(detail.getCount(), usableInfo.getMaxUsableCount() + detail.getCurrentUse()));
            detail.setUsableCouponInfo(usableInfo);
        } else {
            detail.setMaxCount(detail.getCurrentUse());
            detail.setUsableCouponInfo(null);
        }
    }

    /**
     * Pins max count to current use. A detail with coupons in use stays status 1 and gets no
     * message; otherwise it becomes status 2, and its origin's server-side messages, numbered,
     * take precedence over calculator reasons. Null or empty infos give an empty message.
     */
    private void applyUnusableInfo(MemberCouponDetail detail, List<MatchCouponResult.UnusableCouponInfo> unusableInfos) {
        detail.setUsableCouponInfo(null);
        detail.setMaxCount(detail.getCurrentUse());
        if (detail.getCurrentUse() > 0) {
            detail.setStatus(1);
        } else {
            detail.setStatus(2);
            if (detail.getOrigin() != null && !CollectionUtils.isEmpty(detail.getOrigin().getUnusableStatusMsgs())) {
                detail.setUnavailableMsg(ListFormatter.joinNumbered(detail.getOrigin().getUnusableStatusMsgs()));
            } else {
                StringBuilder builder = new StringBuilder();
                if (!CollectionUtils.isEmpty(unusableInfos)) {
                    builder.append(buildUnusableMessage(unusableInfos));
                }
                detail.setUnavailableMsg(builder.toString());
            }
        }
    }
}
