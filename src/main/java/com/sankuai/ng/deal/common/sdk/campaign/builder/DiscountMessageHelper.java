/*
 * Turns discount conflicts into one user-facing message from the template "不能与%s同享，请撤销%s后参与",
 * where both slots hold the same slash-joined list of names. buildPayDisabledDetail wraps a
 * payment as a PAY-mode disabled detail. buildDisabledMessage builds the message only when
 * PayModePredicate accepts every detail. buildConflictMessage builds it from calculator conflict
 * entries, skipping null entries and any third-party member price entry after the first.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.Stream;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.Collections;
import java.util.List;

/**
 * 活动消息helper
 */
public final class DiscountMessageHelper {

    private DiscountMessageHelper() {
    }

    /**
     * The payment's type fills both the campaign id and the sub-mode, its type name becomes the
     * title, and its pay number is the only discount number.
     */
    public static DiscountDisabledDetail buildPayDisabledDetail(OrderPay pay) {
        DiscountDisabledDetail detail = new DiscountDisabledDetail();
        detail.setMode(DiscountMode.PAY);
        detail.setCampaignId(pay.getPayType());
        detail.setSubDiscountMode(pay.getPayType());
        detail.setTitle(pay.getPayTypeName());
        detail.setDiscountNos(Collections.singletonList(pay.getPayNo()));
        return detail;
    }

    public static String buildDisabledMessage(List<DiscountDisabledDetail> details) {
        // A list holding any non-PAY detail yields "". An empty list passes allMatch and yields
        // the template with an empty name list.
        return Stream.ofNullable(details).allMatch(PayModePredicate.getInstance()) ? buildMessage(details) : "";
    }

    public static String buildConflictMessage(List<ConflictDiscountDetailInfo> details) {
        if (details == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Set once the first THIRD_MEMBER_PRICE name is appended, so later entries of that type
        // are skipped. For example, names A (third-party), B (third-party) and C give "A/C".
        boolean isThirdMemberPriceAdded = false;
        for (ConflictDiscountDetailInfo info : details) {
            if (info == null) {
                continue;
            }
            AbstractDiscountDetail detail = info.getConflictDiscountDetail();
            if (detail == null) {
                continue;
            }
            GlobalDiscountType globalDiscountType = detail.getGlobalDiscountType();
            // 三方会员价活动只展示第一个
            if (globalDiscountType == GlobalDiscountType.THIRD_MEMBER_PRICE && isThirdMemberPriceAdded) {
                continue;
            }
            builder.append(detail.getDiscountName())
                .append("/");
            if (globalDiscountType == GlobalDiscountType.THIRD_MEMBER_PRICE) {
                isThirdMemberPriceAdded = true;
            }
        }
        // Drops the trailing slash left by the loop. When no name was appended the list is empty,
        // but the template is still returned.
        String message = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        return String.format("不能与%s同享，请撤销%s后参与", message, message);
    }


    /**
     * Joins each detail's title with "/" in list order, then trims the final separator. For
     * example, titles Cash and Card give "Cash/Card" in both template slots.
     */
    private static String buildMessage(List<DiscountDisabledDetail> details) {
        StringBuilder builder = new StringBuilder("");
        for (DiscountDisabledDetail detail : details) {
            builder.append(detail.getTitle())
                .append("/");
        }

        String message = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        return String.format("不能与%s同享，请撤销%s后参与", message, message);
    }
}
