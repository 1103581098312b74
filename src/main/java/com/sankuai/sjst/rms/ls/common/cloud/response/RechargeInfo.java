/*
 * Holds recharge order totals and merges one summary into another. add sums each numeric count and
 * amount in place and combines the text points field through sumPointNumForString, which treats
 * blank text as missing and adds the rest as decimals. add changes the receiver and returns it, or
 * null when the merged count is zero.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.math.BigDecimal;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 充值单信息
 */
@Data
@Slf4j
public class RechargeInfo {

    /**
     * 积分txt为空默认值
     */
    private static final String POINTS_NUM_TXT_DEFAULT = "0";

    /**
     * 充值笔数
     */
    public int rechargeNum;

    /**
     * 充值总金额
     */
    public long rechargeMoney;

    /**
     * 储值金额
     */
    public long depositOperateMoney;
    /**
     * 赠送金额
     */
    public long grantOperateMoney;

    /**
     * 营销赠送积分
     */
    public int giftPointsNum;

    /**
     * 营销赠送积分
     */
    public String giftPointsNumTxt;

    /**
     * 累加，累加后笔数为0时返回null
     * @param rechargeInfo
     * @return
     */
    public RechargeInfo add(RechargeInfo rechargeInfo) {
        // The argument must not be null, since its getters are called directly.
        this.rechargeNum += rechargeInfo.getRechargeNum();
        this.rechargeMoney +=  rechargeInfo.getRechargeMoney();
        this.depositOperateMoney += rechargeInfo.getDepositOperateMoney();
        this.grantOperateMoney += rechargeInfo.getGrantOperateMoney();
        this.giftPointsNum += rechargeInfo.getGiftPointsNum();
        // Example: "10" and "2.5" give "12.5". If one side is blank, the other is kept as is. If
        // both are blank, the result is "0".
        this.giftPointsNumTxt = sumPointNumForString(this.giftPointsNumTxt, rechargeInfo.getGiftPointsNumTxt());
        // This is checked after every field is merged, so the receiver is changed even when null
        // is returned. Counts such as 3 and -3 cancel to 0 and give null.
        if(rechargeNum == 0){
            return null;
        }
        return this;
    }

    /**
     * 合计对象类字符串类型的积分
     * @return
     */
    public static String sumPointNumForString(String totalPointsNumTxt, String subPointsNumTxt){
        if (StringUtils.isNotBlank(totalPointsNumTxt) && StringUtils.isBlank(subPointsNumTxt)) {
            return totalPointsNumTxt;
        }
        if (StringUtils.isBlank(totalPointsNumTxt) && StringUtils.isNotBlank(subPointsNumTxt)) {
            return subPointsNumTxt;
        }
        if (StringUtils.isBlank(totalPointsNumTxt) && StringUtils.isBlank(subPointsNumTxt)) {
            return POINTS_NUM_TXT_DEFAULT;
        }
        // Reached only when both texts are non-blank. BigDecimal keeps fractional points exact.
        try {
            BigDecimal refundPointsActNum = new BigDecimal(totalPointsNumTxt);
            BigDecimal depositRefundPointsActNum = new BigDecimal(subPointsNumTxt);
            return refundPointsActNum.add(depositRefundPointsActNum).toString();
        } catch (NumberFormatException e) {
            log.error("会员积分数据转换失败totalPointsNumTxt:{},subPointsNumTxt{}", totalPointsNumTxt, subPointsNumTxt, e);
            return POINTS_NUM_TXT_DEFAULT;
        }

    }
}
