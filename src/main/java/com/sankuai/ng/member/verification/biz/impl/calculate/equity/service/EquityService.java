package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

/**
 * Class Desc: 权益相关服务
 */
public interface EquityService {

    /**
     * 获取权益信息（会员价，活动，优惠券等，包括可用和不可用该状态、不适用当前订单）
     * <p>组装多种权益，并将结果合并</p>
     * <p><li>会员价单独算</li>
     * <li>活动、优惠券一起算</li>
     * </p>
     */
    Single<List<CalculateResultView>> mergeAndMatch(MatchParam2 matchParam);

    /**
     * 指定使用权益（会员价，活动，优惠券等）
     * <p>结果: 成功 or 失败，重新请求 mergeAndMatch() 后，可根据权益 isAvailable() 确定是否权益使用成功</p>
     */
    Observable<OperateEquityResult> operateEquity(CalculateResultView equity, OrderCalculateParam orderCalculateParam);
}
