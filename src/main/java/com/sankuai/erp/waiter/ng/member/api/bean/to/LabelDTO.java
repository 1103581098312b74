/*
 * Converts labels both ways between this form (id, name, member count, description) and
 * MemberLabelDTO (labelId, name). Both static methods copy only id and name. A round trip
 * therefore keeps those two and loses memberCount and description.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class LabelDTO {

    public long id;
    public String name;
    public int memberCount;
    public String description;

    public LabelDTO() {
    }

    /**
     * Each result gets the source's labelId and name; memberCount stays 0 and description stays
     * null. An empty source returns CollectionUtils2.emptyList() rather than a new list.
     */
    public static List<LabelDTO> createTOList(List<MemberLabelDTO> srcList) {
        if (CollectionUtils2.isEmpty(srcList)) {
            return CollectionUtils2.emptyList();
        }

        List<LabelDTO> resultList = new ArrayList<>();
        for (MemberLabelDTO labelDTO : srcList) {
            LabelDTO labelTO = new LabelDTO();
            labelTO.id = labelDTO.labelId;
            labelTO.name = labelDTO.name;
            resultList.add(labelTO);
        }

        return resultList;
    }

    /**
     * The reverse mapping uses the no-argument MemberLabelDTO constructor and then sets its two
     * public fields, dropping memberCount and description.
     */
    public static List<MemberLabelDTO> createMemberTOList(List<LabelDTO> srcList) {
        if (CollectionUtils2.isEmpty(srcList)) {
            return CollectionUtils2.emptyList();
        }

        List<MemberLabelDTO> resultList = new ArrayList<>();
        for (LabelDTO labelTO : srcList) {
            MemberLabelDTO labelDTO = new MemberLabelDTO();
            labelDTO.labelId = labelTO.id;
            labelDTO.name = labelTO.name;
            resultList.add(labelDTO);
        }

        return resultList;
    }

    @Override
    public String toString() {
        // Returns just the name, which may be null, so printed lists show label names.
        return name;
    }
}
