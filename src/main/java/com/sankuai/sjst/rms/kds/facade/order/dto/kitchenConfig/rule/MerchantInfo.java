package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 商户信息
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@TypeDoc(name = "MerchantInfo", description = "商户信息", category = TypeCategory.CLASS)
public class MerchantInfo {

    /**
     * 商户号
     */
    @FieldDoc(name = "merchantNo", description = "商户号")
    private String merchantNo;

    /**
     * 商户名称
     */
    @FieldDoc(name = "name", description = "商户名称")
    private String name;

    /**
     * 门店id
     */
    @FieldDoc(name = "poiId", description = "门店号")
    private Integer poiId;
}
