/*
 * Carries the inputs for one share-relation check: the matrix to consult, the item being checked,
 * and the items already present to compare it against.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ShareRelationCheckContext {
    private ShareRelationMatrix shareRelationMatrix;

    private ShareRelationCheckItem currentItem;

    private List<ShareRelationCheckItem> existItemList;

    /**
     * Only the matrix and current item are required, so existItemList may still be null or empty
     * when this returns true.
     */
    public boolean isValid() {
        return shareRelationMatrix != null && currentItem != null;
    }
}
