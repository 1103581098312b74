/*
 * A Lombok @Data category record with a rank, a parent link and a list of spu ids.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

@Data
public class GoodsCategory {
    private Long id;
    private String name;
    private Short type;
    private Integer rank;
    private Long parentId;
    private String parentName;
    /**
     * Because this field is a primitive int, it defaults to 0 when unset, while the boxed fields
     * default to null.
     */
    private int WMSource;
    private List<Long> spuIds;
}
