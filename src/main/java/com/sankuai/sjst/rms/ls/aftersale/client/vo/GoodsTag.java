/*
 * Pairs an integer tag type with a tag name; Lombok generates accessors, an empty constructor and
 * a (type, name) constructor.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品标签对象
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsTag {
    private int type;
    private String name;
}
