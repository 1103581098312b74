/*
 * Extends the by-id order request with combo change entries, print types and an online sales id.
 * getVirPoiId falls back to the delayed POI id from MasterPosContext when no sales id is set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmChangeComboSubDishReq extends WmOrderOperateByIdReq {

    // 同一套餐+套餐份数下可以有不同子菜更改0
    private List<ChangeComboInfo> changeComboInfos;

    private List<String> printTypes;

    private Integer onlineSalesId;

    /**
     * Null and 0 both count as unset: onlineSalesId 0 returns MasterPosContext.getDelayedPoiId(),
     * while 7 returns 7L.
     */
    public Long getVirPoiId() {
        return onlineSalesId == null || onlineSalesId.equals(0) ? MasterPosContext.getDelayedPoiId()
                : onlineSalesId.longValue();
    }

}
