package com.sankuai.sjst.rms.ls.cashier.interfaces;

import java.util.List;

/**
 * Holds the cashier's running numbers and polling marks: pickup, kitchen and united make numbers,
 * plus the last query times for third-party orders and refunds. These times are read per channel
 * but updated without one.
 */
public interface CashierConfigInterface {

    /**
     * 自取码
     */
    String getNextPickupNo();

    /**
     * 厨房码
     */
    String getNextNo(int orderType, int shopId);

    /**
     * 恢复最后订单号
     *
     * @param shopId              门店Id
     * @param lastPickupNo        自取码
     * @param lastPickupNumber    自取码序号
     * @param lastOrderNo         出餐码
     * @param orderNo             取餐码
     * @param orderTypes            订单类型
     */
    void recoveryLastInfo(int shopId, String lastOrderNo, int lastPickupNumber, String lastPickupNo, int orderNo, List<Integer> orderTypes);

    /**
     * 更新小票内的统一片
     *
     * @param makeNo    制作号
     * @param time      时间
     */
    void insertUnitedMakeNo(String makeNo, Long time);

    void initUnitedMakeNo();

    void deleteUnitedMakeNo();

    String getUnitedMakeNo();

    void initOrderLastNumbers();

    /**
     * The last number is kept per shop and order type, matching the keys of getNextNo.
     */
    void uploadOrderLastNumber(boolean isUploadNow, int shopId, int orderType);

    /**
     * 获取最后查询时间
     *
     * @param channelId    渠道id
     */
    long getThirdOrderLastTime(int channelId);

    /**
     * 更新第三方查询最后时间
     *
     * @param lastTime     第三方查询最后时间
     */
    void updateThirdOrderLastTime(long lastTime);

    /**
     * 获取最后查询时间
     *
     * @param channelId    渠道id
     */
    long getThirdRefundOrderLastTime(int channelId);

    /**
     * 更新第三方查询最后时间
     *
     * @param lastTime     第三方查询最后时间
     */
     void updateThirdRefundOrderLastTime(long lastTime);

}
