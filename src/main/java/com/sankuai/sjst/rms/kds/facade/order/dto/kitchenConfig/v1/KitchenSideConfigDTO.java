/*
 * Defines a side-dish kitchen settings type, marked deprecated, that adds no fields of its own to
 * KitchenBaseConfigDTO. Lombok generates its accessors, a builder, a no-args constructor, and
 * equals, hashCode and toString that include the superclass state. getDefault builds a default
 * instance from the base defaults.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenBaseConfigDTO;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * kds后厨配菜设置
 * 5.55后（包含5.55）不在使用，但是数据结构不能删除
 *
 */
@Deprecated
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨配菜设置，5.55后（包含5.55）不在使用，但是数据结构不能删除，因为低版本的LS在使用",
        name = "KitchenSideConfigDTO"
)
@Data
@Slf4j
@Builder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class KitchenSideConfigDTO extends KitchenBaseConfigDTO implements Serializable {

    public static KitchenSideConfigDTO getDefault() {
        KitchenBaseConfigDTO kitchenBaseConfigDTO = KitchenBaseConfigDTO.getDefault();
        // The no-args constructor is used instead of the builder, because the builder has no own
        // fields to set and would fill nothing inherited.
        KitchenSideConfigDTO kitchenSideConfigDTO = new KitchenSideConfigDTO();
        // The empty instance is passed to copyThisToDTO on the base default, so whatever that call
        // sets is the default's only content.
        kitchenBaseConfigDTO.copyThisToDTO(kitchenSideConfigDTO);

        return kitchenSideConfigDTO;
    }
}
