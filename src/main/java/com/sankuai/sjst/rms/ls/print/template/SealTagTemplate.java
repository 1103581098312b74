package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 菜品标签码实体对象
 */

@Data
@TypeDoc(description = "菜品标签码")
@EqualsAndHashCode(callSuper = false)
public class SealTagTemplate extends AbstractTagTemplate {

    /**
     * 图片路径
     */
    @FieldDoc(description = "图片路径")
    private String imgPath;

    /**
     * 自定义文字
     */
    @FieldDoc(description = "自定义文字")
    private String text;
}
