/*
 * Pairs a shop's id and name with the list of businesses it has opened, as a serializable Lombok
 * value with a builder and accessors.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "接入方关联的门店信息"
)
public class ShopInfoDTO implements Serializable {

    @FieldDoc(description = "门店id")
    private String shopId;

    @FieldDoc(description = "门店名称")
    private String name;

    /**
     * Stays null unless set, since neither constructor nor builder fills in a default list.
     */
    @FieldDoc(description = "门店开通的业务")
    private List<BusinessStatusDTO> businessStatusDTOS;

}
