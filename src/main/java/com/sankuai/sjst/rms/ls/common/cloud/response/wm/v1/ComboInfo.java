/*
 * Holds a combo's name and its sub-dish groups, with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import java.util.List;

import lombok.Data;

@Data
public class ComboInfo {

    private String comboName;

    private List<ComboSubDishGroupInfo> subDishGroups;
}
