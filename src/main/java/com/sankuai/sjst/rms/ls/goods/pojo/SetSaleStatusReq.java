package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 批量修改菜品可售卖状态请求
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SetSaleStatusReq {
    /**
     * 菜品ID
     */
    Long skuId;

    /**
     * 菜品类型
     */
    Integer skuType;

    /**
     * 菜品状态
     */
    Integer status;

    /**
     * 是否同步外卖沽清
     */
    Integer syncSellingOff;

    /**
     * 操作者所在业务渠道
     */
    Integer channelCode;
}
