/*
 * A single goods entry shown under a category, with identifying and search fields plus a selection
 * flag. Lombok generates accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KitchenGoodsVO {

    private Long id;

    private String name;

    private String pinyin;

    private String code;

    /**
     * Primitive boolean, so it is false unless set, whether built through the builder or the
     * no-arg constructor.
     */
    private boolean selected;

}
