/*
 * Converts member query results into view objects for the verification screens.
 * convertMemberDetail passes one MemberAllInfo through fillMemberInfo, fillCardInfo and
 * fillCouponInfo in that order, all writing into the same MemberDetail. The order matters because
 * fillCouponInfo's coupon-count fallback reads the count that fillCardInfo may have set from
 * assets. toRechargedInfo builds a lighter RechargedInfo from card assets and coupons. Both paths
 * share buildCouponInfoItems, which turns each coupon summary into one display item using the
 * describe and toCouponInfo helpers.
 */
package com.sankuai.ng.member.verification.sdk.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberInfoTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberLabelTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberPortraitTO;
import com.sankuai.ng.member.util.MemberPriceUtil;
import com.sankuai.ng.member.verification.common.to.CardAndCouponInfo;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.common.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.common.to.SimpleAssetsDTO;
import com.sankuai.ng.member.verification.sdk.util.FormatUtils;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfoItem;
import com.sankuai.ng.member.verification.sdk.vo.MemberDetail;
import com.sankuai.ng.member.verification.sdk.vo.MemberTagItem;
import com.sankuai.ng.member.verification.sdk.vo.RechargedInfo;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberConverter {

    /**
     * Unlike convertMemberDetail, this tolerates a missing card or missing assets: those balance,
     * coupon-count and point fields are then left at RechargedInfo's defaults. Coupon items are
     * still built from the summaries.
     */
    @NonNull
    public static RechargedInfo toRechargedInfo(@NonNull CardAndCouponInfo cardAndCouponInfo) {
        RechargedInfo result = new RechargedInfo();

        CompleteCardInfoDTO cardInfo = cardAndCouponInfo.getCardDetailTO().getCard();
        List<CouponSummaryTO> couponSummarys = cardAndCouponInfo.getQueryUserAvailableCouponSummaryTO().couponSummaries();

        if(cardInfo != null && cardInfo.getAssets() != null) {
            SimpleAssetsDTO assetsDTO = cardInfo.getAssets();
            result.setBalance(assetsDTO.getBalance());
            result.setLimitBalance(assetsDTO.getLimitBalance());
            result.setAvailableBalance(assetsDTO.getAvailableBalance());
            result.setCouponCount(assetsDTO.getCoupons());

            result.setGiftBalance(assetsDTO.getGiftBalance());
            result.setMainBalance(assetsDTO.getMainBalance());
            result.setPoint(assetsDTO.getPointsNum());
        }

        // An empty or null summary list gives an empty item list rather than null.
        List<CouponInfoItem> couponInfoItems = buildCouponInfoItems(couponSummarys);
        result.setCouponInfoItems(couponInfoItems);

        return result;
    }

    /**
     * 功能: 将 {@link MemberAllInfo} 转换为 {@link MemberDetail}
     */
    @NonNull
    public static MemberDetail convertMemberDetail(@NonNull MemberAllInfo data) {
        // Steps run in a fixed order: member, then card, then coupons, since the coupon step may
        // overwrite a coupon count set by the card step.
        MemberDetail memberDetail = new MemberDetail();
        fillMemberInfo(memberDetail, data.getCompleteMemberInfoTO());
        // The card object is dereferenced unconditionally in fillCardInfo, so the card detail must
        // hold a card here.
        fillCardInfo(memberDetail, data.getCardDetailTO().getCard());
        fillCouponInfo(memberDetail, data.getQueryUserAvailableCouponSummaryTO().couponSummaries());
        // Keeps the raw input so later code can reach fields that were not copied over.
        memberDetail.originData = data;
        LogHelper.info("MemberInfo", "MemberConverter#convertMemberDetail:" + memberDetail);
        return memberDetail;
    }

    /**
     * Reads memberInfo directly without a null check, so callers must supply a complete member
     * record. A missing portrait only yields an empty tag list.
     */
    private static void fillMemberInfo(@NonNull MemberDetail detail, @NonNull CompleteMemberInfoTO data) {
        MemberInfoTO memberInfo = data.memberInfo();
        MemberPortraitTO memberPortraitInfo = data.portraitInfo();
        // 卡数量
        detail.getMMemberInfo().setCardCount(data.getCardCount());
        // 会员ID
        detail.getMMemberInfo().setMemberId(memberInfo.id());
        // 会员名称
        detail.getMMemberInfo().setUserName(memberInfo.name());
        // 会员电话
        detail.getMMemberInfo().setPhone(memberInfo.mobile());
        // 会员性别
        detail.getMMemberInfo().setSex(memberInfo.sex());
        // 会员状态
        detail.getMMemberInfo().setStatus(memberInfo.status());
        // 会员类型
        detail.getMMemberInfo().setMemberType(memberInfo.type());
        // 会员标签
        detail.getMMemberInfo().setMemberTags(toMemberTags(memberPortraitInfo));
    }

    /**
     * Card identity fields are always copied. Asset and grade-right fields are copied only when
     * those parts are present, otherwise the previous values in MemberDetail stay.
     */
    private static void fillCardInfo(@NonNull MemberDetail detail, @NonNull CompleteCardInfoDTO cardInfo) {
        detail.getMMemberInfo().setRule(cardInfo.getRule());
        CardInfoDTO cardInfoDTO = cardInfo.getCardInfo();
        SimpleAssetsDTO simpleAssetsDTO = cardInfo.getAssets();
        GradeRightDTO gradeRightDTO = cardInfo.getRight();

        detail.getMMemberInfo().setCardId(cardInfoDTO.getId());
        // 会员卡号
        detail.getMMemberInfo().setCardNumber(cardInfoDTO.getCardNo());
        // 会员卡码
        detail.getMMemberInfo().setCardKindCode(cardInfoDTO.getKindCode());
        // 卡对应的会员卡类型id
        detail.getMMemberInfo().setCardTypeId(cardInfoDTO.getCardTypeId());
        // 卡对应的会员卡类型名称
        detail.getMMemberInfo().setCardTypeName(cardInfoDTO.getCardTypeName());
        // 会员卡当前等级
        detail.getMMemberInfo().setCardGradeName(cardInfoDTO.getGradeName());
        // 卡关联密码
        detail.getMMemberInfo().setHasPassword(cardInfoDTO.isHasPassword());
        // 会员卡挂失状态
        detail.getMMemberInfo().setCardState(cardInfoDTO.getState());
        // 会员卡状态
        detail.getMMemberInfo().setCardStatus(cardInfoDTO.getStatus());
        detail.setCardInfoTO(cardInfoDTO);

        // When assets are absent, the coupon count stays unset here, which lets fillCouponInfo
        // fall back to the summary count.
        if (simpleAssetsDTO != null) {
            // 本金余额
            detail.getMMemberInfo().setBalance(simpleAssetsDTO.getBalance());
            // 可用本金余额分
            detail.getMMemberInfo().setAvailableBalance(simpleAssetsDTO.getAvailableBalance());
            // 限额余额分
            detail.getMMemberInfo().setLimitBalance(simpleAssetsDTO.getLimitBalance());
            // 主体余额
            detail.getMMemberInfo().setMainBalance(simpleAssetsDTO.getMainBalance());
            // 赠送余额
            detail.getMMemberInfo().setGiftBalance(simpleAssetsDTO.getGiftBalance());
            // 优惠券数量
            detail.getMMemberInfo().setCouponCount(simpleAssetsDTO.getCoupons());
            // 积分
            detail.getMMemberInfo().setPoint(simpleAssetsDTO.getPointsNum());
        }

        //会员权益等级
        if (gradeRightDTO != null) {
            detail.setAssetUseDiscountType(gradeRightDTO.getAssetUseDiscountType());
            detail.setVipPriceDiscountTogether(gradeRightDTO.isVipPriceDiscountTogether());
        }
    }

    /**
     * With no summaries, this returns early and leaves both the coupon items and the coupon count
     * untouched.
     */
    private static void fillCouponInfo(@NonNull MemberDetail detail, @NonNull List<CouponSummaryTO> couponSummarys) {
        if (CollectionUtils.isEmpty(couponSummarys)) {
            return;
        }
        List<CouponInfoItem> couponInfoItems = buildCouponInfoItems(couponSummarys);
        detail.setMCouponInfoItems(couponInfoItems);
        // 资产中没有优惠券数量时，以优惠券汇总条数代替
        if (detail.getMMemberInfo().getCouponCount() == 0) {
            // The fallback counts every summary, including those buildCouponInfoItems skipped for
            // having no coupon items. For example, three summaries with one empty give a count of
            // 3 but two display items.
            detail.getMMemberInfo().setCouponCount(couponSummarys.size());
        }
    }

    /**
     * Produces one CouponInfoItem per summary that has at least one coupon item, preserving input
     * order.
     */
    private static List<CouponInfoItem> buildCouponInfoItems(List<CouponSummaryTO> couponSummarys) {
        List<CouponInfoItem> couponInfoItems = new ArrayList<>();
        if (CollectionUtils.isEmpty(couponSummarys)) {
            return couponInfoItems;
        }
        for (CouponSummaryTO couponSummary : couponSummarys) {
            if (CollectionUtils.isEmpty(couponSummary.couponItems)) {
                continue;
            }
            //1.封装优惠券数据
            CouponInfoItem item = new CouponInfoItem();
            item.setCouponSummaryTO(couponSummary);
            // A summary counts as a goods coupon whenever it carries a multi-goods rule.
            item.setGoodsCoupon(couponSummary.multiGoodsCouponRule != null);
            item.setCouponAggregationKey(couponSummary.couponSummaryKey);
            item.setLimit(describeThreshold(couponSummary));
            item.setValidity(describeValidity(couponSummary));
            // A missing daily quota is treated as 0.
            item.setRemainingDailyQuota(NumberUtils.orDefaultInt(couponSummary.remainingDailyQuota, 0));

            // 设置优惠券可用状态
            final boolean usable = CollectionUtils.isEmpty(couponSummary.unusableStatusList);
            item.setEnable(usable);
            if (!usable) {
                // 设置不可用原因
                item.setUnusable(true);
                item.setDisableReason(joinDisableReasons(couponSummary.unusableStatusMsgs));
            }

            //2.转化CouponInfo
            List<CouponInfo> tmpCouponInfos = toAvailableCouponInfos(couponSummary);
            item.addAllCouponInfo(tmpCouponInfos);

            couponInfoItems.add(item);
        }
        return couponInfoItems;
    }

    /**
     * Empty or null input yields a generic not-available message, and a single reason is returned
     * as is. Several reasons are numbered and joined by newlines: ["a","b"] gives "1.a\n2.b".
     */
    public static String joinDisableReasons(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "优惠券不可用";
        }

        int size = list.size();
        if (size == 1) {
            return list.get(0);
        }

        List<String> resultList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            resultList.add((index + 1) + "." + list.get(index));
        }
        return StringUtils.joinIterable("\n", resultList);
    }

    /**
     * Type 1 renders price converted from cents with a yuan suffix. Type 3 renders the discount
     * value with a discount suffix. Type 2 with subType 23 renders price with a yuan exchange
     * suffix. Any other combination returns an empty string.
     */
    public static String describeCouponValue(CouponSummaryTO couponSummary) {
        if (couponSummary.type == 1) {
            return MemberPriceUtil.convertCentToYuan(couponSummary.price, true) + "元";
        } else if (couponSummary.type == 3) {
            return MemberPriceUtil.getDiscount(couponSummary.discount) + "折";
        } else if (couponSummary.type == 2 && couponSummary.subType == 23) {
            return MemberPriceUtil.convertCentToYuan(couponSummary.price, true) + "元换购";
        }
        return "";
    }

    /**
     * Returns an immutable empty list when the portrait or its labels are missing, so callers must
     * not add to the result.
     */
    @NonNull
    public static List<MemberTagItem> toMemberTags(@Nullable MemberPortraitTO memberPortraitInfo) {
        if (memberPortraitInfo == null || CollectionUtils.isEmpty(memberPortraitInfo.memberLabels())) {
            return Collections.emptyList();
        }
        return toTagItems(memberPortraitInfo.memberLabels());
    }

    /**
     * Maps labels one to one, keeping order. Only the label id and name are copied.
     */
    @NonNull
    public static List<MemberTagItem> toTagItems(@NonNull List<MemberLabelTO> memberLabels) {
        List<MemberTagItem> memberTagItems = new ArrayList<>(memberLabels.size());
        for (MemberLabelTO memberLabel : memberLabels) {
            memberTagItems.add(toTagItem(memberLabel));
        }
        return memberTagItems;
    }

    @NonNull
    public static MemberTagItem toTagItem(@NonNull MemberLabelTO memberLabel) {
        MemberTagItem memberTagItem = new MemberTagItem();
        memberTagItem.setLabelId(memberLabel.labelId());
        memberTagItem.setTag(memberLabel.name());
        return memberTagItem;
    }

    /**
     * Skips null coupon items and any item whose status is not 0. Each result takes its type from
     * the summary and its id from the item.
     */
    @NonNull
    public static List<CouponInfo> toAvailableCouponInfos(@NonNull CouponSummaryTO couponSummaryVO) {
        List<CouponInfo> result = new ArrayList<>();
        if (couponSummaryVO == null || CollectionUtils.isEmpty(couponSummaryVO.couponItems)) {
            return result;
        }
        for (CouponSummaryTO.CouponItem couponItem : couponSummaryVO.couponItems) {
            if (couponItem == null || couponItem.status != 0) {
                continue;
            }
            CouponInfo couponInfo = new CouponInfo();
            couponInfo.setType(couponSummaryVO.type);
            couponInfo.setCouponId(couponItem.couponId);
            result.add(couponInfo);
        }
        return result;
    }

    /**
     * Unlike toAvailableCouponInfos, this keeps every coupon item regardless of status.
     */
    @NonNull
    public static List<CouponInfo> toCouponInfos(@NonNull CouponSummaryTO couponSummaryVO) {
        List<CouponInfo> result = new ArrayList<>();
        if (couponSummaryVO == null || CollectionUtils.isEmpty(couponSummaryVO.couponItems)) {
            return result;
        }
        for (CouponSummaryTO.CouponItem couponItem : couponSummaryVO.couponItems) {
            CouponInfo couponInfo = new CouponInfo();
            couponInfo.setType(couponSummaryVO.type);
            couponInfo.setCouponId(couponItem.couponId);
            result.add(couponInfo);
        }
        return result;
    }

    /**
     * 描述优惠券阈值
     */
    @NonNull
    public static String describeThreshold(@NonNull CouponSummaryTO couponSummaryVO) {
        StringBuilder limit = new StringBuilder();
        // A null amountCondition defaults to -1, so both missing and negative thresholds produce
        // the no-threshold text.
        if (NumberUtils.orDefaultLong(couponSummaryVO.amountCondition, -1L) < 0) {
            limit.append("无门槛");
        } else {
            // The order-versus-goods prefix is added only for types 1 and 3. thresholdType 2
            // selects the order wording and any other value selects the goods wording. Other types
            // get just the amount text.
            if (NumberUtils.orDefaultInt(couponSummaryVO.type, 0) == 1 ||
                    NumberUtils.orDefaultInt(couponSummaryVO.type, 0) == 3) {
                if (NumberUtils.orDefaultInt(couponSummaryVO.thresholdType, 0) == 2) {
                    limit.append("订单");
                } else {
                    limit.append("适用商品");
                }
            }
            limit.append("满");
            // amountCondition is formatted as yuan. For example, type 1, thresholdType 2 and
            // overlay true yield order prefix, amount, and the stackable suffix.
            limit.append(MoneyUtils.formatYuan(couponSummaryVO.amountCondition));
            limit.append("可用");
        }
        // A null overlay counts as false, so the stackable suffix is only added for an explicit
        // true.
        if (NumberUtils.orDefaultBoolean(couponSummaryVO.overlay, false)) {
            limit.append("，可叠加");
        }
        return limit.toString();
    }

    /**
     * 描述优惠券有效期
     */
    @NonNull
    public static String describeValidity(@NonNull CouponSummaryTO couponSummaryVO) {
        StringBuilder validity = new StringBuilder();
        validity.append("有效期");
        // A positive start time yields "start-end". A zero or negative start falls back to the
        // until-end form, with only the end date formatted.
        if (couponSummaryVO.startTime > 0) {
            validity.append(FormatUtils.formatDate(couponSummaryVO.startTime));
            validity.append("-");
        } else {
            validity.append("至");
        }
        validity.append(FormatUtils.formatDate(couponSummaryVO.endTime));
        return validity.toString();
    }

}
