package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 沽清单项目
 */
@Setter
@Getter
@TypeDoc(description = "沽清菜品")
public class SellingOffItem implements Serializable {
    /**
     * 名称
     */
    @FieldDoc(description = "名称")
    private String name;

    /**
     * 做法停用时长
     */
    @FieldDoc(description = "做法停用时长")
    private String stopDuration;

    /**
     * 总数量
     */
    @FieldDoc(description = "总数量")
    private String totalCount;

    /**
     * 剩余可售
     */
    @FieldDoc(description = "今日剩余可售")
    private String validCount;


}
