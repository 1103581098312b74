/*
 * Serves as the common serializable parent of the kitchen settings page DTOs; it has no fields, so
 * subclasses inherit only its type and serialization contract.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = false)
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨设置各页面父类\n",
        name = "KitchenConfigCommonDTO"
)
public class KitchenConfigCommonDTO implements Serializable {

    private static final long serialVersionUID = 6750881932233221803L;
}
