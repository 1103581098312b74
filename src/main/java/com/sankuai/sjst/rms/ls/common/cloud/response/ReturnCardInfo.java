/*
 * Lombok generates accessors for public card count, money and gift-points fields, and the gift
 * points are also held as a string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class ReturnCardInfo {
    public int returnCardNum;
    public long  returnCardMoney;
    public long  depositOperateMoney;
    public long grantOperateMoney;
    public int giftPointsNum;
    public String giftPointsNumTxt;
}
