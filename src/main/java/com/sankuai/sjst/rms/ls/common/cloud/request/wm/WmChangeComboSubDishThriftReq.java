/*
 * Holds combo changes as a list of entries. Each entry names a parent item, its count and a new
 * parent item, and holds per-sub-dish old and new item, SKU, SPU, name, spec and count data.
 * Lombok generates accessors, and equals, hashCode and toString also cover the parent request's
 * fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmChangeComboSubDishThriftReq extends WmOrderOperateByIdReq {
    private Integer onlineSalesId;
    /**
     * Public as well as Lombok-accessed, so callers may set it directly or through the setter.
     */
    public List<WmChangeComboInfo> wmChangeComboInfos;

    @Data
    public static class WmChangeComboInfo{
        public String parentItemNo;
        public Integer parentCount;
        public String newParentItemNo;
        public List<WmChangeSubDishInfo> changeSubDishInfos;

        @Data
        public static class WmChangeSubDishInfo{
            /**
             * Old and new values sit side by side, so one instance describes both the replaced and
             * the replacing sub-dish.
             */
            public String oldItemNo;
            public Integer oldCount;
            public Long oldSkuId;
            public String oldPlatformSkuId;
            public Long oldSpuId;
            public String oldName;
            public String oldSpec;
            public Integer reportCount;
            public String newPlatformSkuId;
            public Long newSkuId;
            public Long newSpuId;
            public String newName;
            public Integer newCount;
            public String newSpec;
            public Long groupId;
            public String groupName;
            public String newItemNo;

        }
    }

}
