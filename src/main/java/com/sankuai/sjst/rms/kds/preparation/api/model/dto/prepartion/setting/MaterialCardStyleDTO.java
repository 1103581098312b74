/*
 * Holds the display settings for a material card, sent over Thrift: font sizes for the material
 * name and for the estimate, already-produced, waiting-to-produce and remaining-amount figures,
 * plus a switch for showing the unit of measure. Lombok makes the fields public and adds accessors
 * and both constructors. getDefault returns a fully populated instance for callers that need
 * preset values.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.FillDefault;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 物品卡片样式设置DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC)
@ThriftStruct
@TypeDoc(
        name = "MaterialCardStyleDTO",
        description = "物品卡片-样式设置",
        category = TypeCategory.CLASS
)
public class MaterialCardStyleDTO implements FillDefault{

    /**
     * 物品名称字体大小
     */
    @FieldDoc(description = "物品名称字体大小", name = "materialNameFontSize")
    @ThriftField(value = 1)
    Integer materialNameFontSize;

    /**
     * 是否显示规格：1-关，2-开
     */
    @FieldDoc(description = "是否显示规格：1-关，2-开", name = "showUom")
    @ThriftField(value = 2)
    Integer showUom;

    /**
     * 预估字体大小
     */
    @FieldDoc(description = "预估字体大小", name = "estimateFontSize")
    @ThriftField(value = 3)
    Integer estimateFontSize;

    /**
     * 已制备字体大小
     */
    @FieldDoc(description = "已制备字体大小", name = "alreadyProducedFontSize")
    @ThriftField(value = 4)
    Integer alreadyProducedFontSize;

    /**
     * 待制备字体大小
     */
    @FieldDoc(description = "待制备字体大小", name = "waitProduced")
    @ThriftField(value = 5)
    Integer waitProduced;

    /**
     * 剩余量字体大小
     */
    @FieldDoc(description = "剩余量字体大小", name = "surplusAmountFontSize")
    @ThriftField(value = 6)
    Integer surplusAmountFontSize;

    /**
     * Builds a new object on each call, so a caller can change the result without affecting later
     * defaults. The material name gets size 10 so it is one step larger than the four numeric
     * figures, which all get size 9.
     */
    public static MaterialCardStyleDTO getDefault(){
        MaterialCardStyleDTO ans = new MaterialCardStyleDTO();
        ans.setMaterialNameFontSize(10);
        // Takes the type code from CommonSwitchEnum.ON instead of a literal, so showUom matches
        // the switch codes in the field comment; the default shows the unit.
        ans.setShowUom(CommonSwitchEnum.ON.getType());
        ans.setEstimateFontSize(9);
        ans.setAlreadyProducedFontSize(9);
        ans.setWaitProduced(9);
        ans.setSurplusAmountFontSize(9);
        return ans;
    }
}
