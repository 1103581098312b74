/*
 * Holds one member's profile, card, coupon groups, equity results and the running totals of
 * points, balance and coupons used during checkout, as one mutable object. Coupon data comes in
 * from recharge results through update, which merges coupon groups by aggregation key and single
 * coupons by id, and it goes back out through convertRechargedInfo. reset and initCache work as a
 * pair on the per-checkout fields: reset sets the used lists to null and initCache recreates them
 * as empty lists before use.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Keep
@Setter
@ToString
@Getter
public class MemberDetail {

  public static final int SEX_WOMEN = 1;
  public static final int SEX_MEN = 2;
  //会员基本信息
  private MemberInfo mMemberInfo = new MemberInfo();
  //会员卡信息
  private CardInfoDTO cardInfoTO;
  //是否整单闪结，默认false
  private boolean isFullPayAndFastCheckout;
  //会员权益信息
  private List<CalculateResultView> equityParamList;
  //会员可用优惠券信息（包括传入的缓存和新增）
  private List<CouponInfoItem> mCouponInfoItems;
  //服务端应收
  private long needPay;
  //是否拆分商品，默认false
  private boolean isSplitGoods;
  //会员结账资产使用模式
  private int assetUseDiscountType;
  // VIP是否与改价\折扣同享，默认false
  private boolean vipPriceDiscountTogether;
  // 是否是极速结账，默认是false
  private boolean isFastCheckout;
  //是否已验证密码 默认false
  public boolean verifiedPassword;
  //使用积分（包括传入的缓存和新增）
  public long usedPoint = 0;
  //积分抵扣金额（包括传入的缓存和新增）
  public long pointDeduction = 0;
  //最大积分可抵扣金额
  public long maxPointDeduction = 0;
  //传入已使用资产
  public long usedBalance = 0;
  //余额使用金额total(包括传入的缓存和新增)
  public long balanceDeduction = 0;
  //已用优惠券列表（包括传入的缓存和新增）
  @Nullable
  public List<CouponInfo> usedCouponList;
  //已使用优惠券的优惠（包括传入的缓存和新增）
  @Nullable
  public List<OrderDiscount> usedCouponDiscount;
  //已使用会员权益
  @Nullable
  public List<CalculateResultView> usedEquityList;
  //原始数据，不用管
  public MemberAllInfo originData;

  public boolean hasCoupons() {
    return !CollectionUtils.isEmpty(mCouponInfoItems);
  }

  /**
   * Flattens every group's coupons into one list, in group order. When there are no groups it
   * returns the shared immutable empty list, so callers must not add to that result.
   */
  public List<CouponInfo> getCouponList() {
    if (CollectionUtils.isEmpty(mCouponInfoItems)) {
      return Collections.emptyList();
    }
    List<CouponInfo> list = new ArrayList<>();
    for (CouponInfoItem item : mCouponInfoItems) {
      list.addAll(item.getMCouponInfoList());
    }
    return list;
  }

  @NonNull
  public static Map<String, CouponInfoItem> convertCouponInfoMap(List<CouponInfoItem> list) {
    Map<String, CouponInfoItem> map = new HashMap<>();
    for (CouponInfoItem item : list) {
      map.put(item.getCouponAggregationKey(), item);
    }
    return map;
  }

  /**
   * 优惠券是一个列表, 其中包含高亮(选中)和非高亮(未选中)两种, 本方法用于获取已选中的优惠券
   */
  @Nullable
  public List<CouponInfo> getCheckedCouponList() {
    // Builds a new list on each call and returns it empty rather than null when there are no
    // groups. Coupons inside disabled groups are left out even if they are checked.
    List<CouponInfo> list = new ArrayList<>();
    if (CollectionUtils.isEmpty(mCouponInfoItems)) {
      return list;
    }
    for (CouponInfoItem item : mCouponInfoItems) {
      if (CollectionUtils.isEmpty(item.getMCouponInfoList()) || !item.isEnable()) {
        continue;
      }
      for (CouponInfo item2 : item.getMCouponInfoList()) {
        if (item2.isChecked()) {
          list.add(item2);
        }
      }
    }
    return list;
  }

  /**
   * 用充值信息更新会员信息和优惠券
   *
   * @param mRechargedInfo
   */
  public void update(@Nullable RechargedInfo mRechargedInfo) {
    // A null recharge result leaves both the member info and the coupons unchanged.
    if (mRechargedInfo == null) {
      return;
    }
    this.mMemberInfo.updateFromRechargedInfo(mRechargedInfo);
    updateCouponInfoItems(mRechargedInfo.getCouponInfoItems());
  }

  public void updateCouponInfoItems(List<CouponInfoItem> couponInfoItems) {
    // If either side is empty, the incoming list replaces the current one by reference, so an
    // empty incoming list drops all current groups.
    if (CollectionUtils.isEmpty(this.mCouponInfoItems) || CollectionUtils.isEmpty(couponInfoItems)) {
      this.mCouponInfoItems = couponInfoItems;
    } else {
      // Groups are matched by aggregation key and coupons inside a group by coupon id, and the
      // current list is edited in place, so it must be mutable. Example: current A{1,2}, B{3} and
      // incoming A{2,4}, C{5} become A{2,4}, C{5}; coupon 2 stays the existing object, so its
      // checked state survives.
      Map<String, CouponInfoItem> origin = MemberDetail.convertCouponInfoMap(getMCouponInfoItems());
      Map<String, CouponInfoItem> received = MemberDetail.convertCouponInfoMap(couponInfoItems);
      for (CouponInfoItem item : couponInfoItems) {
        if (!origin.containsKey(item.getCouponAggregationKey())) {
          // Groups with a new key are appended as the incoming objects themselves.
          this.mCouponInfoItems.add(item);
        }
        if (origin.containsKey(item.getCouponAggregationKey())) {
          List<CouponInfo> newChildItems = item.getMCouponInfoList();
          List<CouponInfo> originChildItems =
              origin.get(item.getCouponAggregationKey()).getMCouponInfoList();
          Map<Long, CouponInfo> originCouponInfoMap = convertList2Map(originChildItems);
          Map<Long, CouponInfo> newCouponInfoMap = convertList2Map(newChildItems);
          // Coupons are added first and removed afterwards, so the existing group ends up holding
          // exactly the incoming ids, while the coupons it already had keep their objects.
          for (CouponInfo newChildItem : newChildItems) {
            if (!originCouponInfoMap.containsKey(newChildItem.getCouponId())) {
              originChildItems.add(newChildItem);
            }
          }
          Iterator<CouponInfo> childIterator = originChildItems.iterator();
          while (childIterator.hasNext()) {
            CouponInfo originChildItem = childIterator.next();
            if (!newCouponInfoMap.containsKey(originChildItem.getCouponId())) {
              childIterator.remove();
            }
          }
        }
      }
      // Removing stale groups only after the loop means groups appended above, which all appear in
      // received, are kept.
      Iterator<CouponInfoItem> iterator = getMCouponInfoItems().iterator();
      while (iterator.hasNext()){
        CouponInfoItem item = iterator.next();
        if (!received.containsKey(item.getCouponAggregationKey())){
          iterator.remove();
        }
      }
    }
  }

  /**
   * A null or empty list gives an empty map; for duplicate coupon ids the last one wins.
   */
  private Map<Long, CouponInfo> convertList2Map(List<CouponInfo> list) {
    Map<Long, CouponInfo> map = new HashMap<>();
    if (CollectionUtils.isEmpty(list)) {
      return map;
    }
    for (CouponInfo item : list) {
      map.put(item.getCouponId(), item);
    }
    return map;
  }

  public void initCache() {
    // Only null lists are created, so lists that already hold cached usage keep their contents.
    if (usedCouponList == null) {
      usedCouponList = new ArrayList<>();
    }

    if (usedCouponDiscount == null) {
      usedCouponDiscount = new ArrayList<>();
    }

    if (usedEquityList == null) {
      usedEquityList = new ArrayList<>();
    }
  }

  /**
   * 重置会员结账数据
   */
  public void reset() {
    // Clears only the per-checkout usage; member info, card, coupon groups and the checkout mode
    // flags stay as they are.
    verifiedPassword = false;
    usedPoint = 0;
    pointDeduction = 0;
    maxPointDeduction = 0;
    usedBalance = 0;
    balanceDeduction = 0;
    usedCouponList = null;
    usedEquityList = null;
    usedCouponDiscount = null;
  }

  /**
   * 将会员信息和优惠券转换为充值信息
   */
  @NonNull
  public RechargedInfo convertRechargedInfo() {
    // The coupon group list is passed by reference, so later merges into this object are also seen
    // through the returned RechargedInfo.
    return new RechargedInfo(mMemberInfo.getCouponCount(),
        mMemberInfo.getPoint(),
        mMemberInfo.getBalance(),
        mMemberInfo.getLimitBalance(),
        mMemberInfo.getAvailableBalance(),
        mMemberInfo.getMainBalance(),
        mMemberInfo.getGiftBalance(),
        mCouponInfoItems);
  }
}
