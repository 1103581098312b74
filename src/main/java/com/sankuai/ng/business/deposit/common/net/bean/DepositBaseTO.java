/*
 * Holds one deposit as the server returns it: ids, customer, long amounts, raw status codes and an
 * optional abnormal record. On read, the Integer type and status codes are mapped to the
 * DepositPurpose and DepositStatus enums. Those lookups feed the name getters and the four
 * card-corner strings. isReRefundEnable and isQueryEnable combine the abnormal flag, the status
 * and the abnormal record to decide which follow-up action a deposit allows.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositAction;
import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.constants.DepositStatus;
import com.sankuai.ng.business.deposit.common.constants.RecordStatus;
import com.sankuai.ng.business.deposit.common.utils.DepositUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/*
 * 定金基础信息
 */
public class DepositBaseTO implements Serializable {

    private Long id;
    private Long creator;
    private String creatorName;
    private long createTime;

    private String bizOrderNo; // 业务单号
    private String customerName;
    private String customerMobile;
    private String depositNo; //定金单号

    /**
     * amount is the total paid in. carryoverAmount, refundAmount, useAmount and restAmount are
     * stored as received, and nothing here checks that they add up to amount.
     */
    private long amount;
    private long carryoverAmount;//结转金额

    private Integer payType;
    private String payTypeName;
    private Integer type;
    private Integer status;
    private String comment;
    private long modifyTime;

    private long restAmount;//剩余未使用
    private long refundAmount;//已退款金额
    private long useAmount;//已使用金额
    private String paperNo;
    /**
     * Nullable code. Only the value 1 counts as abnormal; see isAbnormal.
     */
    private Integer abnormal;

    /**
     * Record checked by isReRefundEnable and isQueryEnable. Either method returns false when it is
     * null, except when the status is REFUNDING.
     */
    private DepositRecordTO abnormalRecord;

    /**
     * 显示名称
     */
    private String displayName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setDepositNo(String depositNo) {
        this.depositNo = depositNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getRestAmount() {
        return restAmount;
    }

    public void setRestAmount(long restAmount) {
        this.restAmount = restAmount;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public long getCarryoverAmount() {
        return carryoverAmount;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    /**
     * Masks customerMobile through DepositUtils.maskCenter4. getCustomerMobile still returns the
     * raw value.
     */
    public String getEncodeCustomerMobile() {
        return DepositUtils.maskCenter4(customerMobile);
    }

    /**
     * Masks depositNo through DepositUtils.maskCenter6. getDepositNo still returns the raw value.
     */
    public String getEncodeDepositNo() {
        return DepositUtils.maskCenter6(depositNo);
    }

    public String getDepositNo() {
        return depositNo;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Formats the long amount as currency text without a symbol, using MoneyUtils.
     */
    public String getAmountStr() {
        return MoneyUtils.formatCurrencyWithoutSymbol(amount);
    }

    public String getRestAmountStr() {
        return MoneyUtils.formatCurrencyWithoutSymbol(restAmount);
    }

    /**
     * A createTime of 0 means unset and yields an empty string instead of a formatted epoch time.
     */
    public String getCreateTimeStr() {
        if (createTime == 0) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("");

        return dateFormat.format(createTime);
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * fromValue maps the raw type code. getPurposeName guards against a null result and returns an
     * empty string, as getStatusName does for status.
     */
    public DepositPurpose getPurpose() {
        return DepositPurpose.fromValue(type);
    }

    public String getPurposeName() {
        DepositPurpose purpose = getPurpose();
        if (purpose == null) {
            return "";
        }
        return purpose.getName();
    }

    public DepositStatus getStatus() {
        return DepositStatus.fromValue(status);
    }

    public String getStatusName() {
        DepositStatus status = getStatus();
        if (status == null) {
            return "";
        }
        return status.getName();
    }

    /**
     * A null or empty comment is returned as an empty string, so callers can show it directly.
     */
    public String getComment() {
        if (StringUtils.isEmpty(comment)) {
            return "";
        }
        return comment;
    }

    /**
     * Top-left card text joins the unmasked mobile and the name with a space. Java string
     * concatenation prints either one as "null" when it is unset.
     */
    public String getLeftTop() {
        return getCustomerMobile() + " " + getCustomerName();
    }

    /**
     * Gives the same text as getStatusName.
     */
    public String getRightTop() {
        DepositStatus status = getStatus();
        return status == null ? "" : status.getName();
    }

    /**
     * Both bottom corners start with replaceBookName applied to the purpose, an empty number and
     * displayName. The left corner appends the masked deposit number; the right corner appends the
     * formatted remaining amount.
     */
    public String getLeftBottom() {
        return DepositUtils.replaceBookName(getPurpose(), "", getDisplayName()) + getEncodeDepositNo();
    }

    public String getRightBottom() {
        return DepositUtils.replaceBookName(getPurpose(), "", getDisplayName()) + getRestAmountStr();
    }

    /**
     * A null abnormal counts as normal. For example, abnormal = 1 gives true, while 0 or 2 gives
     * false.
     */
    public boolean isAbnormal() {
        if (null == abnormal) {
            return false;
        } else {
            return abnormal == 1;
        }
    }

    public DepositRecordTO getAbnormalRecord() {
        return abnormalRecord;
    }

    /**
     * Allowed only when every condition holds: the deposit is abnormal, an abnormal record exists
     * and is itself abnormal, its action is REFUND, and its status is FAILED. Example: abnormal =
     * 1 with a REFUND record in status EXECUTING gives false here, while isQueryEnable gives true.
     */
    public boolean isReRefundEnable() {
        if (!isAbnormal()) {
            return false;
        }
        if (abnormalRecord == null) {
            return false;
        }
        if (!abnormalRecord.isAbnormal()) {
            return false;
        }
        if (!DepositAction.REFUND.equals(abnormalRecord.getAction())) {
            return false;
        }
        return RecordStatus.FAILED.equals(abnormalRecord.getStatus());
    }

    /**
     * A deposit in REFUNDING status is queryable whatever its abnormal flag. Otherwise it must be
     * abnormal and have a record in EXECUTING status. Unlike isReRefundEnable, this check ignores
     * the record's own abnormal flag and action.
     */
    public boolean isQueryEnable() {
        if (DepositStatus.REFUNDING.equals(getStatus())) {
            return true;
        }
        if (!isAbnormal()) {
            return false;
        }
        DepositRecordTO recordTO = getAbnormalRecord();
        if (recordTO == null) {
            return false;
        }
        return RecordStatus.EXECUTING.equals(recordTO.getStatus());
    }

    public String getDisplayName() {
        return displayName;
    }
}
