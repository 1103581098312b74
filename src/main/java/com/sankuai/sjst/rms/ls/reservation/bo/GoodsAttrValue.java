package com.sankuai.sjst.rms.ls.reservation.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类GoodsAttrValue的实现描述：
 * 菜品属性值信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GoodsAttrValue {

    /**
     * 属性值id
     */
    public long id;
    /**
     * 属性值
     */
    public String value;
    /**
     * 属性价格变动方式
     */
    public int changeType;
    /**
     * 属性所选值所代表的价格
     */
    public long price;
}
