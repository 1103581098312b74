/*
 * Holds the share-group partition result as a list of share-group entities.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import lombok.Data;

import java.util.List;

@Data
public class ShareRelationGroupResult {

    /**
     * 切分结果；
     */
    private List<ShareGroupEntity> shareGroupList;

}
