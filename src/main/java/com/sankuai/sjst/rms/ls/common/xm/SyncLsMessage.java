/*
 * Holds a message sent down by the cloud: a numeric type plus a user. XmDisconnectMsgHandler
 * builds it from JSON and resolves the type through SyncLsType.getByCode. Equality and hashing
 * compare the type and userInfo values, not object identity.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.local.server.xm.UserInfo;

/**
 * 云端下发的同步连接消息
 */
public class SyncLsMessage {

    /**
     * {@link SyncLsType} 的 code
     */
    private int type;

    /**
     * Null unless set; passed unchanged to MultiXmClient.clientDisconnect for a CLIENT_DISCONNECT
     * message.
     */
    private UserInfo userInfo;

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getType() {
        return this.type;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SyncLsMessage)) {
            return false;
        } else {
            SyncLsMessage other = (SyncLsMessage)o;
            // canEqual lets a subclass that overrides it refuse equality, which keeps equals
            // symmetric between this class and its subclasses.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getType() != other.getType()) {
                return false;
            } else {
                UserInfo this$userInfo = this.getUserInfo();
                UserInfo other$userInfo = other.getUserInfo();
                // Two null users count as equal; a null on only one side makes the messages
                // unequal.
                if (this$userInfo == null) {
                    if (other$userInfo != null) {
                        return false;
                    }
                } else if (!this$userInfo.equals(other$userInfo)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SyncLsMessage;
    }

    public int hashCode() {
        int result = 1;
        // Example: type 1 with a null userInfo gives (1*59+1)*59+43 = 3540+43 = 3583.
        result = result * 59 + this.getType();
        UserInfo $userInfo = this.getUserInfo();
        result = result * 59 + ($userInfo == null ? 43 : $userInfo.hashCode());
        return result;
    }

    public String toString() {
        return "SyncLsMessage(type=" + this.getType() + ", userInfo=" + this.getUserInfo() + ")";
    }
}
