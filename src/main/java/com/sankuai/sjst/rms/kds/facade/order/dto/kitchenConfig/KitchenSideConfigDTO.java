/*
 * Kitchen side-dish settings DTO. It declares no fields of its own, so its state and defaults come
 * entirely from the base settings class.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * kds后厨配菜设置
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@TypeDoc(
        name = "KitchenSideConfigDTO",
        description = "kds后厨配菜设置\n",
        category = TypeCategory.CLASS)
@Slf4j
public class KitchenSideConfigDTO extends KitchenBaseConfigDTO implements Serializable {


    /**
     * Creates an empty instance and fills it only through copyThisToDTO on the base defaults.
     */
    public static KitchenSideConfigDTO getDefault(){
        KitchenBaseConfigDTO detailSideConfigBase = KitchenBaseConfigDTO.getDefault();
        KitchenSideConfigDTO detailSideConfigDTO = new KitchenSideConfigDTO();
        detailSideConfigBase.copyThisToDTO(detailSideConfigDTO);
        return detailSideConfigDTO;
    }
}
