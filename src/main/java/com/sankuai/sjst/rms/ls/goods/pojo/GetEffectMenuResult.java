/*
 * Holds the result of looking up the menu in effect for dishes and combos: a success flag, a
 * message and two id-to-menu-id maps, with Lombok @Data generating the accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Map;

import lombok.Data;

@Data
@TypeDoc(
        description = "查询菜品和套餐生效的时段菜单ID返回结果"
)
public class GetEffectMenuResult {

    @FieldDoc(
            description = "查询生效菜单结果"
    )
    private boolean success;

    /**
     * Per its field doc, this message only matters when success is false.
     */
    @FieldDoc(
            description = "查询生效菜单结果信息，失败时有效"
    )
    private String msg;

    @FieldDoc(
            description = "菜品生效的菜单ID"
    )
    private Map<Long, Long> spuMenuIdMap;

    @FieldDoc(
            description = "套餐 生效的菜单ID"
    )
    private Map<Long, Long> comboMenuIdMap;

}
