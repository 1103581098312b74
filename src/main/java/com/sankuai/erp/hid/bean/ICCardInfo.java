/*
 * Immutable result of reading an IC card: a uid string, a numeric card type and manufacturer text.
 * Each is stored exactly as given, including null.
 */
package com.sankuai.erp.hid.bean;

/**
 * IC卡的信息
 */
public class ICCardInfo {
    private final String uid;
    private final int cardType;
    private final String manufacturerInfo;

    public ICCardInfo(String uid, int cardType, String manufacturerInfo) {
        this.uid = uid;
        this.cardType = cardType;
        this.manufacturerInfo = manufacturerInfo;
    }

    /**
     * Returns the uid as passed in. Unlike HIDevice, this class does not replace null here.
     */
    public String getUID() {
        return uid;
    }

    public int getCardType() {
        return cardType;
    }

    public String getManufacturerInfo() {
        return manufacturerInfo;
    }

    @Override
    public String toString() {
        return "ICCardInfo{" +
                "mUID='" + uid + '\'' +
                ", mCardType=" + cardType +
                ", mManufacturerInfo='" + manufacturerInfo + '\'' +
                '}';
    }
}
