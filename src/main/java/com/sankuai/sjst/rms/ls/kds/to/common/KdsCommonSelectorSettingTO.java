/*
 * Holds one checklist-style setting as two lists of integer codes, the checked ones and all
 * offered ones; Lombok supplies the accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to.common;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Both lists stay null unless set; nothing here checks that checked codes appear among the offered
 * ones.
 */
@TypeDoc(category = TypeCategory.CLASS, name = "CommonSelectorSettingDataTO", description = "勾选列表类业务设置查询返回结果数据")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsCommonSelectorSettingTO implements Serializable {

    @FieldDoc(description = "设置项下的所有勾选项", name = "selectedList")
    private List<Integer> selectedList;

    @FieldDoc(description = "设置项下的所有可选项", name = "showList")
    private List<Integer> showList;
}
