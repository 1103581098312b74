/*
 * One named, id-bearing group of sub-dishes, the middle level under ComboInfo.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import java.util.List;

import lombok.Data;

@Data
public class ComboSubDishGroupInfo {

    private List<SubDishInfo> subDishes;

    private String groupName;

    private Long groupId;
}
