package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 交易统计信息
 */
@Data
public class DealStatisticsVO {
    /**
     * 交易信息
     */
    public DealInfo dealInfo;
    /**
     * 充值信息
     */
    public RechargeInfo rechargeInfo;
    /**
     * 撤销充值信息
     */
    public CancelRechargeInfo cancelRechargeInfo;
    /**
     * 退卡信息
     */
    public ReturnCardInfo returnCardInfo;
    /**
     * 储值信息
     */
    public DepositInfo depositInfo;
    /**
     * 模块交易信息
     */
    public List<ModuleInfo> moduleInfos;
    /**
     * 积分兑换信息
     */
    public PointExchangeInfo pointExchangeInfo;
    /**
     * 礼品卡信息
     */
    public List<GiftCardInfoDTO> giftCardInfos;

    /**
     * 退款信息
     */
    public RefundInfoDTO refundInfo;
}
