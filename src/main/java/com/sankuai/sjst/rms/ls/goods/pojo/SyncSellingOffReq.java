/*
 * Dine-in request to sync an item's sold-out state to delivery, naming the item, its source,
 * whether to sync and the channel.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * @Description: 堂食-沽清同步请求
 */
@TypeDoc(
        description = "堂食-外卖同步沽清请求",
        authors = {"devuser"},
        version = "v1.0 2020/4/24 16:37"
)
@Data
public class SyncSellingOffReq {
    // The skuId is read against source, so the same number can name different items under
    // different sources.
    @FieldDoc(description = "skuId",
            example = "与wmSource对应")
    private Long skuId;

    @FieldDoc(description = "菜品来源（参见 WmSourceEnum）",
            example = {"0-堂食", "1-美团", "2-饿了么"})
    private Integer source;

    @FieldDoc(description = "是否同步沽清（参见SyncSellingOffEnum）",
            example = {"0-否", "1-是"})
    private Integer syncSellingOff;

    @FieldDoc(description = "沽清业务渠道（参见ChannelCodeEnum）")
    private Integer channelCode;

    // Null falls back to the main store's poiId, as the field doc states.
    @FieldDoc(description = "虚拟门店id,为空时默认为主门店poiId")
    private Long onlineSalesId;

}
