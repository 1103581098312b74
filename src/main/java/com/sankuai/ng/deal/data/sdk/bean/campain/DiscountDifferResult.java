/*
 * Collects the result of comparing discounts: details of selected discounts that became disabled,
 * and the campaigns now available.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import java.util.ArrayList;
import java.util.List;

public class DiscountDifferResult {
    private List<DiscountDisabledDetail> disabledDetails;
    /**
     * Starts as an empty ArrayList so addEnableBean works without setup; after
     * setNewAvailableList, adds go to the list passed in.
     */
    private List<ICampaign> newAvailableList = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public List<ICampaign> getEnableList() {
        return newAvailableList;
    }

    public void setNewAvailableList(List<ICampaign> newAvailableList) {
        this.newAvailableList = newAvailableList;
    }

    /**
     * Ignores null campaigns; a campaign added twice is stored twice.
     */
    public void addEnableBean(ICampaign availableDiscount) {
        if(availableDiscount != null){
            this.newAvailableList.add(availableDiscount);
        }
    }

    public List<DiscountDisabledDetail> getDisabledDetails() {
        return disabledDetails;
    }

    public void setDisabledDetails(List<DiscountDisabledDetail> disabledDetails) {
        this.disabledDetails = disabledDetails;
    }

}
