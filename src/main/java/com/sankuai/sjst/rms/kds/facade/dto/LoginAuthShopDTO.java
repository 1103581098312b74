/*
 * Describes one shop in the list offered at login, with Lombok accessors, a builder and
 * constructors.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "登录时获取门店列表")
public class LoginAuthShopDTO implements Serializable {

    /**
     * The id is held as a String here, and every field stays null until set.
     */
    @FieldDoc(description = "门店id")
    private String shopId;

    @FieldDoc(description = "门店名称")
    private String name;

    @FieldDoc(description = "门店编号")
    private String shopNo;

}
