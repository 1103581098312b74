/*
 * Reads store configuration through the IConfigService found via ServiceLocator and turns it into
 * values for member payment: a staff picker list, recharge limit text, the fast-business check and
 * the member feature switch. getMemberStaffs takes staff from the commission config, sorts them by
 * staff number, and pairs each one with a label built by buildStaffDisplayName and formatStaffNo.
 * When the service or a config level is missing, each lookup returns a negative result (an empty
 * list, an empty string or false) instead of throwing. hasFirstChargeIncentive reads a card info
 * object passed in by the caller rather than configuration.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.annimon.stream.function.Predicate;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.CompleteRechargeRuleTO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.RechargeRuleDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会员配置相关工具
 *
 */
public final class MemberConfigHelper {

    /**
     * 无限制
     */
    public static final int LIMIT_TYPE_NONE = 0;
    /**
     * 有限制
     */
    public static final int LIMIT_TYPE_VALUE = 1;

    private static final String LOG_TAG = "MemberConfigUtils";

    private MemberConfigHelper() {
    }

    /**
     * 获取员工列表（含名字+员工号的显示文本）
     */
    public static List<MemberStaffVO> getMemberStaffs() {
        // Returns an empty list, not null, when no staff are configured. Entries keep the
        // ascending staff-number order set by getCommPoiStaffs.
        List<MemberStaffVO> memStaffList = new ArrayList<>();
        List<CommPoiStaff> commPoiStaffList = getCommPoiStaffs();
        if (CollectionUtils.isEmpty(commPoiStaffList)) {
            return memStaffList;
        }

        for (int i = 0; i < commPoiStaffList.size(); i++) {
            CommPoiStaff commPoiStaff = commPoiStaffList.get(i);
            // 设置名字+员工号
            memStaffList.add(new MemberStaffVO(commPoiStaff.getAcctId(), commPoiStaff.getStaffId(),
                    commPoiStaff.getStaffName(), buildStaffDisplayName(commPoiStaff)));
        }
        return memStaffList;
    }

    private static String buildStaffDisplayName(CommPoiStaff commPoiStaff) {
        StringBuilder str = new StringBuilder();
        if (commPoiStaff == null) {
            return str.toString();
        }
        // Uses full-width parentheses around the padded number, for example a staff named A with
        // number 42 gives A（00042）.
        str.append(commPoiStaff.getStaffName())
                .append("（")
                .append(formatStaffNo(commPoiStaff.getStaffNo()))
                .append("）");
        return str.toString();
    }

    public static String formatStaffNo(int staffNo) {
        // Pads to five digits with leading zeros, so 42 becomes 00042, while a number with more
        // digits, such as 123456, is printed in full.
        return String.format("%05d", staffNo);
    }

    /**
     * 获取员工列表，按员工号排序
     */
    private static List<CommPoiStaff> getCommPoiStaffs() {
        List<CommPoiStaff> commPoiStaffList = new ArrayList<CommPoiStaff>();
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            CommissionRepository commissionRepository = configService.getCommissionConfig();
            if (commissionRepository != null) {
                Collection<CommPoiStaff> comm = commissionRepository.getStaffs();
                if (comm != null) {
                    // The repository collection is copied into a new list before sorting, so the
                    // sort does not reorder the repository's own collection.
                    commPoiStaffList = new ArrayList<CommPoiStaff>(comm);
                    Collections.sort(commPoiStaffList, new Comparator<CommPoiStaff>() {
                        @Override
                        public int compare(CommPoiStaff o1, CommPoiStaff o2) {
                            return o1.staffNo.compareTo(o2.staffNo);
                        }
                    });
                }
            }
        }
        return commPoiStaffList;
    }

    /**
     * 获取充值限制格式化文本
     */
    public static String formatRechargeLimit(CompleteRechargeRuleTO rechargeRule) {
        StringBuilder limitStr = new StringBuilder();
        // A null rule or limitType 0 gives an empty string. Type 1 gives the limit value as text,
        // for example 500 gives "500". Any other type also gives an empty string.
        if (rechargeRule == null || rechargeRule.limitType == LIMIT_TYPE_NONE) {
            return limitStr.toString();
        }
        if (rechargeRule.limitType == LIMIT_TYPE_VALUE) {
            limitStr.append(rechargeRule.limitValue);
        }
        return limitStr.toString();
    }

    /**
     * 判断是否快餐模式
     */
    public static boolean isFastBusiness() {
        // Returns true only when the default config's business type is FAST. A missing service,
        // business config or default config gives false.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService configQueryService = configService.getBusinessConfig();
            if (configQueryService != null && configQueryService.getDefaultConfig() != null) {
                return configQueryService.getDefaultConfig().getBusinessTypes() == BusinessType.FAST;
            }
        }
        return false;
    }

    /**
     * 判断会员功能配置是否开启
     *
     * @return true-开启，false-关闭
     */
    public static boolean isMemberFeatureEnabled() {
        // A missing service, business config, default config or switch object each gives false.
        IConfigService rmsConfigService = ServiceLocator.getService(IConfigService.class);
        if (rmsConfigService != null) {
            ConfigQueryService configQueryService = rmsConfigService.getBusinessConfig();
            if (configQueryService == null || configQueryService.getDefaultConfig() == null
                    || configQueryService.getDefaultConfig().getCouponPriorityShow() == null) {
                return false;
            }
            // the coupon-priority switch: the same switch orders the member equities (EquityServiceImpl)
            return configQueryService.getDefaultConfig().getCouponPriorityShow().getCouponPriorityShow();
        }
        return false;
    }

    /**
     * 判断充值规则中是否有首充奖励
     */
    public static boolean hasFirstChargeIncentive(CompleteCardInfoDTO completeGetCardInfoTO) {
        // Each level of the card's rule path is checked for null before the detail list is read.
        if (completeGetCardInfoTO == null || completeGetCardInfoTO.getRule() == null || completeGetCardInfoTO.getRule().getRechargeRule() == null) {
            return false;
        }
        List<RechargeRuleDetail> rechargeRuleDetailList = completeGetCardInfoTO.getRule().getRechargeRule().getRechargeRuleDetails();
        if (CollectionUtils.isEmpty(rechargeRuleDetailList)) {
            return false;
        }
        // Returns true when at least one recharge rule detail is marked as a first-charge
        // incentive.
        return Stream.ofNullable(rechargeRuleDetailList).filter(new Predicate<RechargeRuleDetail>() {
            @Override
            public boolean test(RechargeRuleDetail rechargeRuleDetail) {
                return rechargeRuleDetail.isFirstChargeIncentive();
            }
        }).count() > 0;
    }
}
