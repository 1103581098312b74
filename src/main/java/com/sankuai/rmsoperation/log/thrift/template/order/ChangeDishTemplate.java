/*
 * Describes a package dish-swap log entry as a Thrift struct: the package dish name, a count, the
 * dishes taken out, the dishes added and a reason. Every field carries the same output settings
 * under the web, pos and system template keys, so a text change made for one key has to be copied
 * to the other two to keep them alike. The generated all-arguments constructor takes the fields in
 * declaration order. Because callSuper is false, equals and hashCode ignore the fields of
 * OrderBaseTemplate.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 套餐换菜日志
 *
 */
@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class ChangeDishTemplate extends OrderBaseTemplate {

    @OutputFiled(
            {
                    // The three entries differ only in tplKey, so each output target has its own
                    // settings and can be changed on its own.
                    @OutputFiledTpl(index = 1,
                            prefix = "套餐换菜：",
                            tplKey = "web"),
                    @OutputFiledTpl(index = 1,
                            prefix = "套餐换菜：",
                            tplKey = "pos"),
                    @OutputFiledTpl(
                            index = 1,
                            prefix = "套餐换菜：",
                            tplKey = "system"),
            }
    )
    private String packAgeDishName;

    @OutputFiled(
            {
                    // The field is an Integer, so it may be null as well as a number; the x prefix
                    // is set for it under each key.
                    @OutputFiledTpl(
                            index = 2,
                            prefix = "x",
                            tplKey = "web"),
                    @OutputFiledTpl(
                            index = 2,
                            prefix = "x",
                            tplKey = "pos"),
                    @OutputFiledTpl(
                            index = 2,
                            prefix = "x",
                            tplKey = "system"),
            }
    )
    private Integer count;

    /**
     * 退菜列表
     */
    @OutputFiled(
            {
                    // count and this list both carry index 2 under each key. This list is marked
                    // Type.list with the separator 、 and a prefix and suffix that open and close
                    // full-width brackets.
                    @OutputFiledTpl(index = 2,
                            prefix = "（退菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "web"),
                    @OutputFiledTpl(index = 2,
                            prefix = "（退菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(index = 2,
                            prefix = "（退菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "system"),
            }
    )
    private List<DishItemTemplate> refundDishList;

    /**
     * 加菜列表
     */
    @OutputFiled(
            {
                    // Same list settings as refundDishList except for index 3 and the label, so a
                    // change to the bracket or separator text should be made in both places.
                    @OutputFiledTpl(
                            index = 3,
                            prefix = "（加菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "web"),
                    @OutputFiledTpl(
                            index = 3,
                            prefix = "（加菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "pos"),
                    @OutputFiledTpl(
                            index = 3,
                            prefix = "（加菜：",
                            separator = "、",
                            suffix = "）",
                            type = Type.list,
                            tplKey = "system"),
            }
    )
    private List<DishItemTemplate> addDishList;

    /**
     * reason sets no type, unlike the two list fields, and its prefix and suffix wrap it in
     * full-width brackets labelled 原因.
     */
    @OutputFiled(
            {
                    @OutputFiledTpl(
                            index = 4,
                            prefix = "（原因：",
                            suffix = "）",
                            tplKey = "web"),
                    @OutputFiledTpl(
                            index = 4,
                            prefix = "（原因：",
                            suffix = "）",
                            tplKey = "pos"),
                    @OutputFiledTpl(
                            index = 4,
                            prefix = "（原因：",
                            suffix = "）",
                            tplKey = "system")
            }
    )
    private String reason;

}
