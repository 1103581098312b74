package com.sankuai.sjst.rms.ls.goods.content;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单中菜品信息
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ItemInfoChannel {

    /**
     * 菜品id
     */
    private Long itemId;

    /**
     * 菜品类型
     */
    private Integer itemType;

    /**
     * 渠道编码
     */
    private Integer channelCode;

}
