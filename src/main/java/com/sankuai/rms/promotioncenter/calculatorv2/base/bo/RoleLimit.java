/*
 * Holds a role scope and role id list; clone gives the copy its own non-null role id list while
 * the scope value is copied as is.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class RoleLimit implements Cloneable{

    /**
     * Starts at 1 unless set otherwise.
     */
    private Integer scope = 1;

    private List<Long> roleIdList;


    @Override
    public RoleLimit clone() throws CloneNotSupportedException {
        // The list copy keeps changes to the clone's role ids away from the source.
        RoleLimit object = (RoleLimit) super.clone();
        if (CollectionUtils.isEmpty(this.roleIdList)) {
            // 为空时设置为空列表
            object.setRoleIdList(new ArrayList<>());
        } else {
            object.setRoleIdList(Lists.newArrayList(this.roleIdList));
        }

        return object;
    }
}
