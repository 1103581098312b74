/*
 * Carries a combo's parent item number, count and list of sub-dish changes, and builds its own
 * hash from the parent number plus each sub-dish's custom hash in list order.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChangeComboInfo {
    /**
     * 套餐父商品 ItemNo
     */
    private String parentItemNo;

    private Integer parentCount;

    private List<ChangeSubDishInfo> changeSubDishInfos;

    /**
     * Leaves parentCount out of the hash. A null list adds nothing and an empty one adds 1.
     * Example: a null parent and one child with hash h gives 31*31 + (31 + h) = 992 + h.
     */
    public int hashCodeCustom() {
        int result = (this.getParentItemNo() == null ? 0 : this.getParentItemNo().hashCode()) + 31;
        result *= 31;
        if (getChangeSubDishInfos() != null) {
            int ct = 1;
            for (ChangeSubDishInfo c : getChangeSubDishInfos()) {
                ct *= 31;
                ct += c.hashCodeCustom();
            }
            result += ct;
        }
        return result;
    }
}
