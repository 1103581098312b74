/*
 * Wraps a DepositBaseTO as a row in a selectable list, keeping the UI's selection flag beside it
 * and turning wrapped fields into display strings. The mobile, deposit number and paper number
 * methods return an empty string when the wrapped object is null or the field is empty. The time,
 * name and amount getters read through directly and assume a wrapped object is present.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.utils.DepositUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class DepositBaseOptionalVO {
    private boolean isSelected = false;
    private boolean selectable = false;

    private DepositBaseTO mDepositBaseTO;

    /**
     * selectable is fixed at construction. The one-argument constructor produces a row that
     * reports not selectable. isSelected always starts false and is set separately from
     * selectable.
     */
    public DepositBaseOptionalVO(DepositBaseTO bacicDeposit, boolean selectable) {
        this.mDepositBaseTO = bacicDeposit;
        this.selectable = selectable;
    }

    public DepositBaseOptionalVO(DepositBaseTO bacicDeposit) {
        this(bacicDeposit, false);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public DepositBaseTO getDepositBaseTO() {
        return mDepositBaseTO;
    }

    //手机号
    public String getCustomerMobileItem() {
        // Uses the masked mobile from DepositBaseTO.getEncodeCustomerMobile, never the raw number.
        return mDepositBaseTO != null && !StringUtils.isEmpty(mDepositBaseTO.getEncodeCustomerMobile()) ?
                mDepositBaseTO.getEncodeCustomerMobile() + "" : "";
    }

    //定金号
    public String getDepositNoItem(DepositPurpose purpose) {
        // Both branches pass through DepositUtils.replaceBookName. When the wrapped object or its
        // masked number is missing, replaceBookName is still called, with an empty number and an
        // empty display name.
        return mDepositBaseTO != null && !StringUtils.isEmpty(mDepositBaseTO.getEncodeDepositNo()) ?
                DepositUtils.replaceBookName(purpose, mDepositBaseTO.getEncodeDepositNo() + "", mDepositBaseTO.getDisplayName())
                : DepositUtils.replaceBookName(purpose, "", "");
    }

    //纸质凭证
    public String getPaperNoItem() {
        return mDepositBaseTO != null && !StringUtils.isEmpty(mDepositBaseTO.getPaperNo()) ?
                mDepositBaseTO.getPaperNo() + "" : "";
    }

    /**
     * 开定时间
     * @return
     */
    public String getCreateTimeItem() {
        return mDepositBaseTO.getCreateTimeStr() + "";
    }

    public String getCustomerName() {
        return mDepositBaseTO.getCustomerName();
    }


    public long getRestAmount() {
        return mDepositBaseTO.getRestAmount();
    }
}
