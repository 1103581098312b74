/*
 * Parses a reply listing the user's bound quick-pay cards, read from the JSON key quickinfo into a
 * list of QuickPayBank entries. Each entry holds bank name, card tail, card type, bank code, icon
 * and a paused value, all as strings. The nested class also turns the string card type into an int
 * constant through getBankCardType.
 */
package com.sankuai.pay.model.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.BaseResult;

import java.util.List;

@JsonBean
public class QueryPayBindStatusResult extends BaseResult {
    @SerializedName("quickinfo")
    private List<QuickPayBank> bankList;

    public List<QuickPayBank> getBankList() {
        return bankList;
    }

    public void setBankList(List<QuickPayBank> bankList) {
        this.bankList = bankList;
    }

    @JsonBean
    public static class QuickPayBank{
        /**
         * CREDIT and DEBIT are the strings compared against cardType; TYPE_CREDIT and TYPE_DEBIT
         * are the ints that getBankCardType returns.
         */
        public static final String CREDIT = "CREDIT";
        public static final String DEBIT = "DEBIT";
        public static final int TYPE_CREDIT = 0;
        public static final int TYPE_DEBIT = 1;
        @SerializedName("name")
        private String bankName;
        @SerializedName("card_tail")
        private String cardTail;
        @SerializedName("type")
        private String cardType;
        /**
         * The JSON key code fills bankType, while the key type fills cardType, so the names do not
         * line up one to one.
         */
        @SerializedName("code")
        private String bankType;
        private String icon;
        /**
         * Kept as a string exactly as received; nothing in this class interprets it.
         */
        private String paused;


        public String getPaused() {
            return paused;
        }

        public void setPaused(String paused) {
            this.paused = paused;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardTail() {
            return cardTail;
        }

        public void setCardTail(String cardTail) {
            this.cardTail = cardTail;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Only an exact, case-sensitive match on DEBIT yields TYPE_DEBIT (1); CREDIT, null,
         * lowercase debit or any other value all fall through to TYPE_CREDIT (0).
         */
        public int getBankCardType(){
            if(DEBIT.equals(this.cardType)){
                return TYPE_DEBIT;
            }
            return TYPE_CREDIT;
        }
    }
}
