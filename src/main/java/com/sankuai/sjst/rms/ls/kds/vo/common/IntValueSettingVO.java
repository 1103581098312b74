package com.sankuai.sjst.rms.ls.kds.vo.common;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Integer类型通用设置VO
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@TypeDoc(name = "IntValueSettingVO", category = TypeCategory.CLASS, description = "Integer类型设置VO\n")
public class IntValueSettingVO {

    /**
     * 设置值
     */
    @FieldDoc(name = "value", description = "设置的值")
    private Integer value;

    /**
     * 控制权限
     */
    @FieldDoc(name = "value", description = "权限信息, 值类型见KdsRightEnum")
    private Integer rights;
}
