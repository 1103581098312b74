/*
 * Holds the dishes chosen in the kitchen display settings as three id sets, one per dish source:
 * in-store and two delivery platforms. Being Sets, they drop repeated ids, and the class can be
 * Java-serialized.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "KitchenExSpuDTO",
        description = "KDS设置"
)
public class KitchenExSpuDTO implements Serializable {

    @FieldDoc(
            name = "posSpuIds",
            description = "选中的店内菜品的id列表"
    )
    private Set<Long> posSpuIds;

    @FieldDoc(
            name = "mtSpuIds",
            description = "选中的美团外卖菜品的id列表"
    )
    private Set<Long> mtSpuIds;

    @FieldDoc(
            name = "eleSpuIds",
            description = "选中的饿了么菜品的id列表"
    )
    private Set<Long> eleSpuIds;


    /**
     * Builds an instance with three new empty HashSets. The builder and the no-args constructor on
     * their own leave the sets null, so this gives callers sets they can add to or iterate without
     * null checks.
     */
    public static KitchenExSpuDTO getDefault(){
        return KitchenExSpuDTO.builder().posSpuIds(new HashSet<>()).mtSpuIds(new HashSet<>()).eleSpuIds(new HashSet<>()).build();
    }
}
