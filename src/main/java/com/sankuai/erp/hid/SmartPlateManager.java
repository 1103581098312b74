package com.sankuai.erp.hid;

import com.sankuai.erp.hid.constants.SmartPlateEnum;

/**
 * 智能餐盘管理器
 *
 */
public interface SmartPlateManager {

    /**
     * 创建智能餐盘实体
     *
     * @param smartPlateEnum 智能餐盘类型
     * @param channelManager channel管理器
     * @return 智能餐盘实体
     */
    AbsSmartPlate createPlate(SmartPlateEnum smartPlateEnum, ReaderProvider channelManager);
}
