/*
 * Request payload carrying the combo sub-dish change entries, each a ChangeComboSubDishTO.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.ChangeComboSubDishTO;
import lombok.Data;

import java.util.List;

@Data
public class ChangeComboSubDishRequest {

    /**
     * Held as passed: no copy, and no check for null or empty.
     */
    private List<ChangeComboSubDishTO> changeComboSubDishTOs;

    public ChangeComboSubDishRequest(List<ChangeComboSubDishTO> changeComboSubDishTOs) {
        this.changeComboSubDishTOs = changeComboSubDishTOs;
    }

    public ChangeComboSubDishRequest() {
    }
}
