/*
 * Minimal label with a public id and name, created empty or from both values.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class MemberLabelDTO {
    public long labelId;
    public String name;

    public MemberLabelDTO(long labelId, String name) {
        this.labelId = labelId;
        this.name = name;
    }

    /**
     * Leaves labelId 0 and name null; LabelDTO.createMemberTOList uses it and then fills both
     * fields.
     */
    public MemberLabelDTO() {
    }

    @Override
    public String toString() {
        // Prints only the name, so label lists display as names.
        return name;
    }
}
