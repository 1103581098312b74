/*
 * Bundles a member's checkout data: labels, a map from card number to phone number, the
 * stored-value card summary, grade rights, member rules and a store-limit flag. It holds no logic;
 * Lombok generates accessors, equals, hashCode and toString over all six fields.
 */
package com.sankuai.ng.member.verification.common.to.checkout;

import android.support.annotation.Keep;

import com.sankuai.ng.kmp.memberconsume.data.to.resp.MemberLabelTO;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.OnlineGiftCardSummaryInfo;
import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.RuleDTO;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Because cards is keyed by Long, a lookup with an int or String card number finds nothing; fields
 * default to null, except limitPoi, which defaults to 0.
 */
@Data
@Keep
public class IntelligentMemberTo {

    /**
     * 会员标签列表
     */
    private List<MemberLabelTO> memberLabels;

    /**
     * K：卡号 v 手机号
     */
    private Map<Long, String> cards;

    /**
     * 储值卡信息
     */
    private OnlineGiftCardSummaryInfo onlineGiftCardSummaryInfo;

    /**
     * 会员等级
     */
    private GradeRightDTO gradeRightDTO;

    /**
     * 会员规则
     */
    private RuleDTO ruleDTO;

    /**
     * 门店限制标记
     */
    private byte limitPoi;


}
