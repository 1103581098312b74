/*
 * Serializable response wrapping a single shop-info object, creatable through Lombok's builder or
 * either constructor.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.dto.ShopInfoDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
@TypeDoc(description = "门店业务开通状态")
@Builder
public class StoreBusinessStatusResponse implements Serializable {

    /**
     * Package-private with no default, so it is null unless set through the builder, constructor
     * or setter.
     */
    @FieldDoc(description = "门店信息及其业务的开通状态")
    ShopInfoDTO shopInfoDTO;
}
