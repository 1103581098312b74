/*
 * Models the JSON payload of a sub-account signup reply as two nested objects, a verification step
 * and an account record, filled by Gson through their @SerializedName keys. Any key missing from
 * the JSON leaves the Java default: null for objects and strings, 0 for ints and false for the
 * boolean. Both classes implement Serializable, so the whole result can be written with Java
 * serialization; VerifyTO is Serializable too, so the chain stays serializable.
 */
package com.meituan.epassport.libcore.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson sets the private fields directly by reflection, so parsing does not need the setters; they
 * serve code that builds or edits instances by hand.
 */
public class SubAccountBean implements Serializable {

    /**
     * verifyTO : {"verifyType":1,"verifyRequestCode":"","maskMobile":""}
     * bizAcctInfoTO : {"id":1,"dpID":1,"login":"","name":"","phone":"","interCode":"","status":1,"partType":1,"partKey":"","createTime":"","modifyTime":"","needChangePassword":true}
     */

    @SerializedName("verifyTO")
    private VerifyTO mVerifyTO;
    /**
     * Stays null when the reply has no bizAcctInfoTO key, so callers must check it before reading
     * account fields.
     */
    @SerializedName("bizAcctInfoTO")
    private BizAcctInfoTOBean mBizAcctInfoTO;

    public VerifyTO getVerifyTO() {
        return mVerifyTO;
    }

    public void setVerifyTO(VerifyTO verifyTO) {
        this.mVerifyTO = verifyTO;
    }

    public BizAcctInfoTOBean getBizAcctInfoTO() {
        return mBizAcctInfoTO;
    }

    public void setBizAcctInfoTO(BizAcctInfoTOBean bizAcctInfoTO) {
        this.mBizAcctInfoTO = bizAcctInfoTO;
    }

    /**
     * Flat account record, also returned on its own by EPassportApi.querySubAccInfo without the
     * surrounding wrapper.
     */
    public static class BizAcctInfoTOBean implements Serializable {
        /**
         * id : 1
         * dpID : 1
         * login :
         * name :
         * phone :
         * interCode :
         * status : 1
         * partType : 1
         * partKey :
         * createTime :
         * modifyTime :
         * needChangePassword : true
         */

        @SerializedName("id")
        private int mId;
        /**
         * dpID is an int, so a JSON number beyond int range, or a string that is not a number,
         * makes Gson fail the whole parse.
         */
        @SerializedName("dpID")
        private int mDpID;
        @SerializedName("login")
        private String mLogin;
        @SerializedName("name")
        private String mName;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("interCode")
        private String mInterCode;
        /**
         * status and partType are kept as raw integer codes; the bean does not interpret them, and
         * a missing key reads as 0.
         */
        @SerializedName("status")
        private int mStatus;
        @SerializedName("partType")
        private int mPartType;
        @SerializedName("partKey")
        private String mPartKey;
        /**
         * Both timestamps stay as the strings the server sent; no date parsing happens here, so
         * format handling is left to the caller.
         */
        @SerializedName("createTime")
        private String mCreateTime;
        @SerializedName("modifyTime")
        private String mModifyTime;
        /**
         * A missing needChangePassword key reads as false, so an absent flag looks the same as the
         * server saying no change is needed.
         */
        @SerializedName("needChangePassword")
        private boolean mNeedChangePassword;

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        public int getDpID() {
            return mDpID;
        }

        public void setDpID(int dpID) {
            this.mDpID = dpID;
        }

        public String getLogin() {
            return mLogin;
        }

        public void setLogin(String login) {
            this.mLogin = login;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            this.mPhone = phone;
        }

        public String getInterCode() {
            return mInterCode;
        }

        public void setInterCode(String interCode) {
            this.mInterCode = interCode;
        }

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            this.mStatus = status;
        }

        public int getPartType() {
            return mPartType;
        }

        public void setPartType(int partType) {
            this.mPartType = partType;
        }

        public String getPartKey() {
            return mPartKey;
        }

        public void setPartKey(String partKey) {
            this.mPartKey = partKey;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            this.mCreateTime = createTime;
        }

        public String getModifyTime() {
            return mModifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.mModifyTime = modifyTime;
        }

        public boolean isNeedChangePassword() {
            return mNeedChangePassword;
        }

        public void setNeedChangePassword(boolean needChangePassword) {
            this.mNeedChangePassword = needChangePassword;
        }
    }
}
