/*
 * Describes one sku's stock state for a push: remaining and daily-limit counts, sale status, link
 * switches, sales activity and channel. check() validates a record and returns a failure item, or
 * null when it passes.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;

import lombok.Data;

@Data
public class WaimaiStock {
    /**
     *  SCM 租户id
     */
    private Long tenantId;
    /**
     *  SCM 门店id
     */
    private Long orgId;
    /**
     *  美团poiId
     */
    private Long poiId;
    /**
     *  库存skuId
     */
    private Long skuId;
    /**
     *  库存spuId
     */
    private Long spuId;
    /**
     *  剩余份数
     */
    private Integer num;
    /**
     *  每日上限
     */
    private Integer limitNum;
    /**
     *  售卖状态 0：上架，1：下架
     */
    private Integer stockStatus;
    /**
     *  库存链接开关 0：关，1：开
     */
    private Integer scmLinkSwitch;

    /**
     *  外卖关联开关 0：关，1：开
     */
    private Integer wmLinkSwitch;
    /**
     *  外卖关联库存，库存商品是否关联生效
     */
    private boolean wmGoodsValid;

    /**
     * 营销活动id
     */
    private Long onlineSalesId;

    /**
     * @see ChannelCodeEnum
     */
    private Integer channelCode;

    /**
     *  校验外卖库存推送数据
     */
    public OperateFailItem check() {
        // Only Eleme channels forbid a remaining count above the daily limit. num and limitNum are
        // unboxed here, so both must be set on Eleme records. For example, num 12 with limit 10
        // fails, and num 10 with limit 10 passes.
        if (ChannelCodeEnum.isEleme(channelCode) && num > limitNum) {
            return OperateFailItem.getInstance(skuId, ItemTypeEnum.NORMAL.getCode(), channelCode, onlineSalesId, StockCoreErrorEnum.ELM_REMAIN_OVER_LIMIT_ERROR);
        }
        return null;
    }
}
