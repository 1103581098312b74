/*
 * Carries one on-account payment line as a Thrift struct, on top of whatever PayItemDO holds. It
 * records the account holder's id, name, type and phone, the company id and name, the amount
 * charged, the available balance and a password flag. Values go in through the setters and out
 * through the getters. equals, hashCode and toString all read the fields through those getters.
 * equals and hashCode take the same nine fields in the same order, which keeps equal objects at
 * equal hashes. Every field is mutable, so an instance must not change while it is a key in a
 * hash-based set or map.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;

@ThriftStruct
public class OnAccountDO extends PayItemDO {
    @ThriftField(1)
    @FieldDoc(description = "挂账人Id")
    private Long accId;

    @ThriftField(4)
    @FieldDoc(description = "挂账人")
    private String accMobile;

    @ThriftField(2)
    @FieldDoc(description = "挂账人名称")
    private String accName;

    @ThriftField(3)
    @FieldDoc(description = "挂账人类型")
    private String accType;

    @ThriftField(8)
    @FieldDoc(description = "可用余额")
    private Long balance;

    @ThriftField(5)
    @FieldDoc(description = "挂账公司Id")
    private String companyId;

    @ThriftField(6)
    @FieldDoc(description = "关账公司名称")
    private String companyName;

    /**
     * Kept as a boxed Integer, so null is a third state besides the two codes in the annotation.
     * The setter accepts any other value too.
     */
    @ThriftField(9)
    @FieldDoc(description = "是否有密码，1有密码，2无密码")
    private Integer hasPassWord;

    /**
     * Sits beside balance with no link between them here: neither value is checked against or
     * derived from the other.
     */
    @ThriftField(7)
    @FieldDoc(description = "挂账金额")
    private Long payed;

    /**
     * equals calls the other object's canEqual with this one. A subclass that overrides canEqual
     * to accept only its own type is then unequal to a plain OnAccountDO in both directions, which
     * keeps equals symmetric.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof OnAccountDO;
    }

    /**
     * Returns true at once for the same reference and false for null or any non-OnAccountDO, since
     * instanceof is false for null. It then compares the nine fields declared here, where null
     * equals only null. No call reaches the superclass's equals, so only these fields decide the
     * result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OnAccountDO)) {
            return false;
        } else {
            OnAccountDO oado = (OnAccountDO)o;
            if (!oado.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out when the pair matches. Falling through to the
                // return false at its end means a mismatch, so these blocks and the plain
                // if-chains below apply the same rule in two shapes.
                accIdCheck: {
                    Object this$accId = this.getAccId();
                    Object other$accId = oado.getAccId();
                    if (this$accId == null) {
                        if (other$accId == null) {
                            break accIdCheck;
                        }
                    } else if (this$accId.equals(other$accId)) {
                        break accIdCheck;
                    }

                    return false;
                }

                accNameCheck: {
                    Object this$accName = this.getAccName();
                    Object other$accName = oado.getAccName();
                    if (this$accName == null) {
                        if (other$accName == null) {
                            break accNameCheck;
                        }
                    } else if (this$accName.equals(other$accName)) {
                        break accNameCheck;
                    }

                    return false;
                }

                Object this$accType = this.getAccType();
                Object other$accType = oado.getAccType();
                if (this$accType == null) {
                    if (other$accType != null) {
                        return false;
                    }
                } else if (!this$accType.equals(other$accType)) {
                    return false;
                }

                accMobileCheck: {
                    Object this$accMobile = this.getAccMobile();
                    Object other$accMobile = oado.getAccMobile();
                    if (this$accMobile == null) {
                        if (other$accMobile == null) {
                            break accMobileCheck;
                        }
                    } else if (this$accMobile.equals(other$accMobile)) {
                        break accMobileCheck;
                    }

                    return false;
                }

                companyIdCheck: {
                    Object this$companyId = this.getCompanyId();
                    Object other$companyId = oado.getCompanyId();
                    if (this$companyId == null) {
                        if (other$companyId == null) {
                            break companyIdCheck;
                        }
                    } else if (this$companyId.equals(other$companyId)) {
                        break companyIdCheck;
                    }

                    return false;
                }

                Object this$companyName = this.getCompanyName();
                Object other$companyName = oado.getCompanyName();
                if (this$companyName == null) {
                    if (other$companyName != null) {
                        return false;
                    }
                } else if (!this$companyName.equals(other$companyName)) {
                    return false;
                }

                // Long.equals compares values, so two separately boxed amounts of 500 match even
                // when they are different objects.
                Object this$payed = this.getPayed();
                Object other$payed = oado.getPayed();
                if (this$payed == null) {
                    if (other$payed != null) {
                        return false;
                    }
                } else if (!this$payed.equals(other$payed)) {
                    return false;
                }

                Object this$balance = this.getBalance();
                Object other$balance = oado.getBalance();
                if (this$balance == null) {
                    if (other$balance != null) {
                        return false;
                    }
                } else if (!this$balance.equals(other$balance)) {
                    return false;
                }

                Object this$hasPassWord = this.getHasPassWord();
                Object other$hasPassWord = oado.getHasPassWord();
                if (this$hasPassWord == null) {
                    if (other$hasPassWord != null) {
                        return false;
                    }
                } else if (!this$hasPassWord.equals(other$hasPassWord)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Starts at 1 and, in the same field order as equals, folds each field in as result * 59 plus
     * its hash, using 43 for null. With every field null the first steps give 1*59+43 = 102, then
     * 102*59+43 = 6061. With accId = 5L the first step gives 1*59+5 = 64 instead. Int overflow on
     * later steps wraps silently, which is expected.
     */
    @Override
    public int hashCode() {

        Object $accId = this.getAccId();
        int result = 1;
        result = result * 59 + ($accId == null ? 43 : $accId.hashCode());
        Object $accName = this.getAccName();
        result = result * 59 + ($accName == null ? 43 : $accName.hashCode());
        Object $accType = this.getAccType();
        result = result * 59 + ($accType == null ? 43 : $accType.hashCode());
        Object $accMobile = this.getAccMobile();
        result = result * 59 + ($accMobile == null ? 43 : $accMobile.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $companyName = this.getCompanyName();
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $payed = this.getPayed();
        result = result * 59 + ($payed == null ? 43 : $payed.hashCode());
        Object $balance = this.getBalance();
        result = result * 59 + ($balance == null ? 43 : $balance.hashCode());
        Object $hasPassWord = this.getHasPassWord();
        result = result * 59 + ($hasPassWord == null ? 43 : $hasPassWord.hashCode());
        return result;
    }

    /**
     * The setters store the given value as is, null included, with no range or format checks.
     */
    public void setAccId(Long accId) {
        this.accId = accId;
    }

    public void setAccMobile(String accMobile) {
        this.accMobile = accMobile;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHasPassWord(Integer hasPassWord) {
        this.hasPassWord = hasPassWord;
    }

    public void setPayed(Long payed) {
        this.payed = payed;
    }

    /**
     * Prints all nine fields in equals order, with null shown as "null". Name and phone appear in
     * full wherever this text is printed.
     */
    @Override public String toString() {
        return "OnAccountDO(accId=" + this.getAccId() + ", accName=" + this.getAccName() + ", accType=" + this.getAccType() + ", accMobile=" + this.getAccMobile() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", payed=" + this.getPayed() + ", balance=" + this.getBalance() + ", hasPassWord=" + this.getHasPassWord() + ")";
    }

    /**
     * Leaves every field null until the setters or the Thrift codec assign them.
     */
    public OnAccountDO() {
    }

    public Long getAccId() {
        return this.accId;
    }

    public String getAccName() {
        return this.accName;
    }

    public String getAccType() {
        return this.accType;
    }

    public String getAccMobile() {
        return this.accMobile;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public Long getPayed() {
        return this.payed;
    }

    public Long getBalance() {
        return this.balance;
    }

    public Integer getHasPassWord() {
        return this.hasPassWord;
    }
}
