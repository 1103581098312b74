/*
 * Holds the display options for a material card: font sizes for the name and for the estimated,
 * produced, pending and remaining amounts, plus the specification toggle. It is a Thrift struct
 * whose public fields can be read and written directly as well as through Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.FillDefault;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "MaterialCardStyleVO", category = TypeCategory.CLASS, description = "物品卡片-样式设置")
public class MaterialCardStyleVO implements FillDefault {

    /**
     * Thrift field ids identify each value on the wire, so changing or reusing one breaks exchange
     * with peers built on the old numbering; all fields are boxed Integers, so an unset value
     * stays null rather than 0.
     */
    @FieldDoc(name = "materialNameFontSize", description = "物品名称字体大小")
    @ThriftField(value = 1)
    public Integer materialNameFontSize;

    @FieldDoc(name = "showUom", description = "是否显示规格：1-关，2-开")
    @ThriftField(value = 2)
    public Integer showUom;

    @FieldDoc(name = "estimateFontSize", description = "预估字体大小")
    @ThriftField(value = 3)
    public Integer estimateFontSize;

    @FieldDoc(name = "alreadyProducedFontSize", description = "已制备字体大小")
    @ThriftField(value = 4)
    public Integer alreadyProducedFontSize;

    @FieldDoc(name = "waitProduced", description = "待制备字体大小")
    @ThriftField(value = 5)
    public Integer waitProduced;

    @FieldDoc(name = "surplusAmountFontSize", description = "剩余量字体大小")
    @ThriftField(value = 6)
    public Integer surplusAmountFontSize;
}
