package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description KdsSwimlaneDTO类型设置VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        name = "SwimLaneSettingVO",
        description = "KdsSwimlaneDTO类型设置VO\n",
        category = TypeCategory.CLASS
)
public class SwimLaneSettingVO {
    /**
     * 值
     */
    @FieldDoc(
            description = "设置的值",
            name = "value"
    )
    private KdsSwimlaneVO value;

    /**
     * 权限信息, 值类型见KdsRightEnum
     */
    @FieldDoc(
            description = "权限信息, 值类型见KdsRightEnum",
            name = "value"
    )
    private Integer rights;
}
