/*
 * Holds one coupon type's display data and tracks which of its CouponSummaryTO items the user has
 * picked. Available items live in origin.couponItems and picked ones in the mSelectedCoupons
 * stack; the add, remove and clear methods move items between the two, putting returned items back
 * at the front of the list, while currentUse counts the picks. Unavailability text accumulates in
 * a lazily created StringBuilder, and status plus endTime drive MemberCouponComparator's ordering.
 */
package com.sankuai.ng.member.bean.result;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.Stack;

/**
 * 会员券详情
 */
@Keep
public class MemberCouponDetail {
    /**
     * 标题
     */
    private String title;
    /**
     * 表示最大可领券数或总张数
     */
    private int maxCount;
    /**
     * 当前第几张券(已经选了几张)
     */
    private int count;

    /**
     * Number of picked coupons; raised on each successful push, lowered but never below zero on
     * each removal, and set directly only through setCurrentUse.
     */
    private int currentUse = 0;
    /**
     * 券的描述
     */
    private String description;
    /**
     * 标签,与商品和会员等级绑定
     */
    private String couponDetail;
    /**
     * 不可用的描述
     */
    private StringBuilder unavailableSb;
    /**
     * Source summary whose couponItems list is the pool of not-yet-picked items; the selection
     * methods change that list in place.
     */
    private CouponSummaryTO origin;

    private long startTime;
    /**
     * endTime is the tie-breaker MemberCouponComparator uses within a status group.
     */
    private long endTime;

    /**
     * 0 正常（未选择）； 1选择； 2不可用
     */
    private int status;

    /**
     * Picked items with the most recent on top; stays null until the first add, so
     * getSelectedCoupons can return null.
     */
    private Stack<CouponSummaryTO.CouponItem> mSelectedCoupons;

    private MatchCouponResult.UsableCouponInfo mUsableCouponInfo;
    /**
     * 优惠券详情的展示状态
     */
    private boolean isDetailExpand = false;
    /**
     * 不可用券的展示状态
     */
    private boolean isUnavailableExpand = false;
    /**
     * 默认剩余券张数(服务端)
     */
    private int defaultRemainingDailyQuota;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentUse() {
        return currentUse;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    /**
     * Creates the builder on first read, so an untouched instance returns an empty string rather
     * than null.
     */
    public String getUnavailableMsg() {
        if (unavailableSb == null) {
            unavailableSb = new StringBuilder();
        }
        return unavailableSb.toString();
    }

    /**
     * Appends rather than replaces, so calls with "a" then "b" leave "ab"; call
     * clearUnavailableMsg first to replace the text.
     */
    public void setUnavailableMsg(String unavailableMsg) {
        appendUnavailableMsg(unavailableMsg);
    }

    public CouponSummaryTO getOrigin() {
        return origin;
    }

    public void setOrigin(CouponSummaryTO origin) {
        this.origin = origin;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Takes the first available item out of origin.couponItems and selects it, returning that
     * item, or null when origin or its list is missing or empty. Example: with items [A,B,C], two
     * calls return A then B and leave [C] with currentUse 2.
     */
    public CouponSummaryTO.CouponItem addSelectCoupon() {
        if (origin != null && origin.couponItems != null && origin.couponItems.size() > 0) {
            return addSelectCoupon(origin.couponItems.remove(0));
        }
        return null;
    }

    /**
     * 将券加入已选，并从couponItems中移除
     */
    public void addAndRemoveSelectCoupon(CouponSummaryTO.CouponItem item) {
        if (item == null) {
            return;
        }
        // Selects first, then removes the item from the origin list by equality; with no origin
        // the item is still selected.
        addSelectCoupon(item);
        if (getOrigin() != null && getOrigin().getCouponItems() != null) {
            getOrigin().getCouponItems().remove(item);
        }
    }

    /**
     * 添加选择的券
     */
    public CouponSummaryTO.CouponItem addSelectCoupon(CouponSummaryTO.CouponItem selectCoupon) {
        // Created lazily, so instances that never select carry no stack.
        if (mSelectedCoupons == null) {
            mSelectedCoupons = new Stack<>();
        }
        // Null and already-picked items, matched by equals through contains, are skipped, so
        // currentUse only counts real pushes; the argument is returned either way.
        if (selectCoupon != null && !mSelectedCoupons.contains(selectCoupon)) {
            mSelectedCoupons.push(selectCoupon);
            currentUse++;

        }
        return selectCoupon;
    }

    @Nullable
    public CouponSummaryTO.CouponItem removeSelectCoupon() {
        // Undoes the most recent pick: pops it, lowers currentUse and reinserts it at the front of
        // origin.couponItems.
        if (mSelectedCoupons == null) {
            return null;
        }
        if (mSelectedCoupons.size() > 0) {
            if (currentUse > 0) {
                currentUse--;
            }
            // Example: after picking A then B from [A,B,C] the pool is [C]; this returns B and
            // leaves [B,C] with currentUse 1.
            CouponSummaryTO.CouponItem coupon = mSelectedCoupons.pop();
            if (getOrigin() != null && getOrigin().getCouponItems() != null) {
                getOrigin().getCouponItems().add(0, coupon);
            }
            return coupon;
        }
        return null;
    }

    /**
     * 根据券的id来删除已经选中的券
     */
    public void removeSelectCouponByCouponId(long couponId) {
        // Non-positive ids are treated as absent and ignored.
        if (couponId <= 0) {
            return;
        }
        // The removed item must go back into the origin list, so without that list nothing is
        // deselected.
        if (origin == null || origin.couponItems == null) {
            return;
        }
        CouponSummaryTO.CouponItem needRemoveSel = findSelectCouponByCouponId(couponId);
        if (needRemoveSel == null) {
            return;
        }
        // mSelectedCoupons is non-null here because the lookup only returns an item when the stack
        // exists.
        mSelectedCoupons.remove(needRemoveSel);

        if (currentUse > 0) {
            currentUse--;
        }
        // Unlike removeSelectCoupon, this can take an item from the middle of the stack, yet it
        // still goes to the pool's front.
        origin.couponItems.add(0, needRemoveSel);
    }

    /**
     * 根据券id来查找已选中的券
     */
    public CouponSummaryTO.CouponItem findSelectCouponByCouponId(long couponId) {
        // Scans the stack from its oldest entry upward and returns the first item whose coupon id
        // matches, or null when nothing is selected or nothing matches.
        if (mSelectedCoupons == null) {
            return null;
        }
        if (mSelectedCoupons.empty()) {
            return null;
        }
        for (CouponSummaryTO.CouponItem item : mSelectedCoupons) {
            if (item != null && couponId == item.getCouponId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 清空当前已选的券
     */
    public boolean clearSelectCoupons() {
        // Always returns true; with no stack yet there is nothing to restore.
        if (mSelectedCoupons == null) {
            return true;
        }
        if (getOrigin() != null && getOrigin().getCouponItems() != null) {
            // addAll at index 0 copies the stack in bottom-to-top order to the front of the pool.
            // Example: picks [A,B] and pool [C] give [A,B,C]; with no origin list the picks are
            // simply dropped.
            getOrigin().getCouponItems().addAll(0, mSelectedCoupons);
        }
        mSelectedCoupons.clear();
        // Reset together with the stack so the counter and stack stay in step.
        currentUse = 0;
        return true;
    }

    /**
     * 优惠券详情的展示状态
     */
    public boolean isDetailExpand() {
        return isDetailExpand;
    }

    public void setDetailExpand(boolean detailExpand) {
        isDetailExpand = detailExpand;
    }

    public boolean isUnavailableExpand() {
        return isUnavailableExpand;
    }

    public void setUnavailableExpand(boolean unavailableExpand) {
        isUnavailableExpand = unavailableExpand;
    }

    /**
     * Returns the live stack, not a copy, so changes made through it do not update currentUse;
     * null before the first selection.
     */
    public Stack<CouponSummaryTO.CouponItem> getSelectedCoupons() {
        return mSelectedCoupons;
    }

    public MatchCouponResult.UsableCouponInfo getUsableCouponInfo() {
        return mUsableCouponInfo;
    }

    public void setUsableCouponInfo(MatchCouponResult.UsableCouponInfo usableCouponInfo) {
        mUsableCouponInfo = usableCouponInfo;
    }

    /**
     * Each call extends the text; a null msg appends the four characters null, as StringBuilder
     * does.
     */
    public void appendUnavailableMsg(String msg) {
        if (unavailableSb == null) {
            unavailableSb = new StringBuilder();
        }
        unavailableSb.append(msg);
    }

    public void clearUnavailableMsg() {
        if (unavailableSb != null) {
            // Empties the builder in place; when no text was ever set, nothing is created.
            unavailableSb.delete(0, unavailableSb.toString().length());
        }
    }

    /**
     * 正常使用此方法，不对外提供显示调用，仅做内部兼容使用
     */
    public void setCurrentUse(int currentUse) {
        // Overwrites the counter without touching the selected stack, so afterwards currentUse and
        // the stack size can disagree.
        this.currentUse = currentUse;
    }

    public int getDefaultRemainingDailyQuota() {
        return defaultRemainingDailyQuota;
    }

    public void setDefaultRemainingDailyQuota(int defaultRemainingDailyQuota) {
        this.defaultRemainingDailyQuota = defaultRemainingDailyQuota;
    }
}
