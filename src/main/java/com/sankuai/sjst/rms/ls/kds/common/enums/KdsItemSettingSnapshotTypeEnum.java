/*
 * Types of per-dish setting snapshots; cooking time (code 100) is the only one, kept in seconds
 * according to its description.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum KdsItemSettingSnapshotTypeEnum {

    /**
     * 菜品制作时长
     */
    COOKING_TIME(100, "菜品制作时长/秒");
    private int type;

    private String desc;

    /**
     * Any code other than 100 gives null.
     */
    public static KdsItemSettingSnapshotTypeEnum getByType(int type) {
        for (KdsItemSettingSnapshotTypeEnum enm : KdsItemSettingSnapshotTypeEnum.values()) {
            if (enm.getType() == type) {
                return enm;
            }
        }
        return null;
    }


}
