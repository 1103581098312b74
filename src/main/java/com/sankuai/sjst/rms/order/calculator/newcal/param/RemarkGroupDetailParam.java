/*
 * Carries a remark group's long id and its name as a Lombok data bean.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

@Data
public class RemarkGroupDetailParam {
    /**
     * 分组id
     */
    private long groupId;
    /**
     * 分组名称
     */
    private String name;

}
