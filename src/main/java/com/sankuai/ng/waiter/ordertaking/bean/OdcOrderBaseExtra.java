/*
 * Public-field holder for order-taking flags: repeat order, modifiable, reservation time,
 * acceptance error, acceptance mode and urge level.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OdcOrderBaseExtra {
    public boolean isRepeatedPay; // 是否是重复下单（扩单）
    public boolean modifiable; // 是否允许修单
    public long userOrderTime; // 预约时间（使用此时间接单）
    public int errorCode; // 接单错误code
    public String acceptErrorMsg; // 接单错误提示信息
    /**
     * These codes run 1 automatic, 2 manual, 3 voice, unlike AutoMode, where 1 is MANUAL.
     */
    public int acceptMode; // 接单方式：1-自动接单, 2-人工接单，3-语音合成接单
    public int urgeStatus; // 催单状态：0-无催促，1-1级催单(蓝色)，2-1级催单(红色)，3-2级催单，4-3级催单
}
