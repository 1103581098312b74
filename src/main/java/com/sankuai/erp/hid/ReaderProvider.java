package com.sankuai.erp.hid;

import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;

/**
 * 获取Reader的Provider
 *
 *
 */
public interface ReaderProvider {

    /**
     * 根据读卡器类型获取卡读卡器Channel
     *
     * @param readerCardEnum 读卡器类型
     * @return 读卡器Channel
     */
    ChannelAdapter getChannel(ReaderCardEnum readerCardEnum);

    /**
     * 根据智能餐盘类型获取餐盘读取的Channel
     *
     * @param smartPlateEnum 智能餐盘类型
     * @return 餐盘
     */
    ChannelAdapter getPlateChannel(SmartPlateEnum smartPlateEnum);
}
