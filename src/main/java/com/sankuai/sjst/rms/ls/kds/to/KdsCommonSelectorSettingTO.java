/*
 * Serializable Lombok data holder for two Integer lists, selectedList and showList, which
 * DishDisplayTemplateTO uses as the value of its template-type setting.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description =  "勾选列表类业务设置查询返回结果数据",
        name = "CommonSelectorSettingDataTO"
)
public class KdsCommonSelectorSettingTO implements Serializable {
    /**
     * The builder and setter store the list reference they are given, and both lists stay null
     * when never set.
     */
    @FieldDoc(description =  "设置项下的所有勾选项", name = "selectedList")
    private List<Integer> selectedList;

    @FieldDoc(description =  "设置项下的所有可选项", name = "showList")
    private List<Integer> showList;
}
