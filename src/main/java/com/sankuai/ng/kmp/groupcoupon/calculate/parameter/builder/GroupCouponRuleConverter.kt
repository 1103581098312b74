/*
 * Parses group coupon JSON into a GroupCouponBO, fills in call context and defaults, and passes it
 * to GroupCouponConverter, wrapping the converted result in an AbstractOrderPayRule. Each call
 * builds and mutates only its own BO, so no state is shared between calls. The
 * isModelConvertEnabled property is independent of that path and reads a boolean setting.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.business.common.setting.SettingManager
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.common.utils.TimeManager
import com.sankuai.rms.model.convert.model.GroupCouponBO
import com.sankuai.rms.model.convert.promotions.groupcoupon.GroupCouponConverter
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealInfoTO
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealLimitRuleTO
import java.util.Date

/**
 * 团购券规则转换工具类
 * 负责将团购券数据(JSON)解析为业务对象(BO)并转换为订单支付规则
 *
 * 该类提供将 GroupCouponBO 转换为 AbstractOrderPayRule 的方法，
 * 并提供模型转换开关的查询
 */
class GroupCouponRuleConverter {

    companion object {
        /**
         * Setting key read by isModelConvertEnabled.
         */
        private const val MODEL_CONVERT_KEY = "group_coupon_model_convert"
    }

    /**
     * 构建订单支付规则
     *
     * 解析团购券 JSON 为业务对象(BO)，补全默认值后构建规则
     *
     * @param isBefore 是否是事前验证
     * @param mtCouponSimpleModeEnable 简单模式开关
     * @param groupCouponJson 团购券 JSON 数据
     * @return 订单支付规则，如果 JSON 为空或解析失败则返回null
     */
    fun buildOrderPayRule(
        isBefore: Boolean,
        mtCouponSimpleModeEnable: Boolean,
        groupCouponJson: String?
    ): AbstractOrderPayRule? {
        var groupCouponBO: GroupCouponBO? = null
        // A null JSON skips parsing, so the BO stays null and the method returns null.
        if (groupCouponJson != null) {
            try {
                groupCouponBO = GsonUtils.fromJson<GroupCouponBO>(groupCouponJson, GroupCouponBO::class.java)
            } catch (e: Exception) {
                // Any parse exception is logged together with the raw JSON and treated the same as
                // null input.
                LogHelper.error("buildOrderPayRule err ", groupCouponJson, e)
                groupCouponBO = null
            }
        }
        if (groupCouponBO == null) {
            return null
        }
        groupCouponBO.setBeforePay(isBefore)
        groupCouponBO.setMTCouponSimpleModeEnable(mtCouponSimpleModeEnable)
        // The check time comes from TimeManager rather than from the caller.
        groupCouponBO.setCheckTime(Date(TimeManager.getCurrentTime()))
        // Later steps call getDealInfo() without a null check, so an empty DealInfoTO is supplied
        // first.
        if (groupCouponBO.getDealInfo() == null) {
            groupCouponBO.setDealInfo(DealInfoTO())
        }
        // Only when isBefore is false are the coupon's dealValue and dealPrice copied into the
        // deal info, with a null value stored as 0.
        if (groupCouponBO.getCouponInfo() != null && !isBefore) {
            groupCouponBO.getDealInfo().setDealValue(
                if (groupCouponBO.getCouponInfo().dealValue != null) groupCouponBO.getCouponInfo().dealValue else 0)
            groupCouponBO.getDealInfo().setDealPrice(
                if (groupCouponBO.getCouponInfo().dealPrice != null) groupCouponBO.getCouponInfo().dealPrice else 0)
        }
        // Missing limit rules are replaced by a new DealLimitRuleTO whose maxAvailableNum is 999.
        if (groupCouponBO.getDealLimitRules() == null) {
            groupCouponBO.setDealLimitRules(DealLimitRuleTO())
            if (groupCouponBO.getDealLimitRules() != null) {
                groupCouponBO.getDealLimitRules().setMaxAvailableNum(999)
            }
        }

        // With a non-empty encryptedCodes list, count is overwritten with its size; for example,
        // three codes give count 3. A null or empty list leaves the parsed count unchanged.
        if (groupCouponBO.getCouponInfo() != null
            && groupCouponBO.getCouponInfo().encryptedCodes != null
            && !groupCouponBO.getCouponInfo().encryptedCodes.isEmpty()
        ) {
            if (groupCouponBO.getCouponInfo() != null) {
                groupCouponBO.getCouponInfo().setCount(
                    if (groupCouponBO.getCouponInfo().encryptedCodes != null) groupCouponBO.getCouponInfo().encryptedCodes.size else 0)
            }
        }
        // 转换为订单支付规则对象
        return AbstractOrderPayRule(GroupCouponConverter.INSTANCE.convert(groupCouponBO))
    }


    /**
     * Reads the setting on every access and returns false when it is unset.
     */
    val isModelConvertEnabled: Boolean
        /**
         * 检查模型转换功能是否启用
         *
         * @return 如果启用返回true，否则返回false
         */
        get() = SettingManager.getInstance().getBoolean(MODEL_CONVERT_KEY, false)
}
