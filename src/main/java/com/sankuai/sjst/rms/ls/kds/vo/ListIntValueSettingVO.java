package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 动态配置 value 类型是list<integer> 的返回VO
 *
 */
@TypeDoc(
        name = "ListIntValueSettingVO",
        description = "List<Integer>类型设置VO\n",
        category = TypeCategory.CLASS
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class ListIntValueSettingVO {
    /**
     * 设置值
     */
    @FieldDoc(
            name = "value",
            description = "设置的值"
    )
    private List<Integer> value;
    /**
     * 权限值
     */
    @FieldDoc(
            name = "value",
            description = "权限信息, 值类型见KdsRightEnum"
    )
    private Integer rights;
}
