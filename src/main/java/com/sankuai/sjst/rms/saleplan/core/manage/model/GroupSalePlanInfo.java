/*
 * Key that groups sale plans by entity type, channel code and online sales id.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GroupSalePlanInfo {

    private Integer entityType;
    private Integer channelCode;
    private Long onlineSalesId;

    /**
     * Equal only when all three fields match, with null matching null. hashCode uses the same
     * fields, so instances work as HashMap keys or set members.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupSalePlanInfo that = (GroupSalePlanInfo) o;
        return Objects.equals(entityType, that.entityType) &&
                Objects.equals(channelCode, that.channelCode) &&
                Objects.equals(onlineSalesId, that.onlineSalesId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityType, channelCode, onlineSalesId);
    }
}
