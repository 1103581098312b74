/*
 * Request for a connection to the main POS, assembled through the nested Builder and then read
 * through getters. The Builder writes straight into one ConnectReqTO that build() returns. Channel
 * type, device info and the XM flag have no Builder setter, so they are filled afterwards through
 * their own setters, and updateConnectType can replace the connect type later. toString prints a
 * short summary of only some fields. clone gives a shallow copy whose UserTO, LoginReqTO and
 * DeviceInfoTO references are shared with the source.
 */
package com.sankuai.ng.account.waiter.to;

import android.support.annotation.Keep;

import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.io.Serializable;

/**
 * 连接主POS请求体
 *
 */
@Keep
public class ConnectReqTO implements Serializable, Cloneable {

    private LoginMethod loginMethod;// 登录方式

    private ConnectType mConnectType;// 连接类型

    private ConnectSourceType mConnectSourceType;// 连接请求来源

    private ConnectChannelType mChannelType;//连接通道

    /**
     * Set through Builder.setFirstLogin; toString prints it under the label isFirstLogin.
     */
    private boolean isFirstBind;//是否首次绑定

    private boolean isXM;//是否是智慧版

    private UserTO mUserTO;// 用户信息

    private LoginReqTO loginReqTO;// 用户输入的登录信息

    private DeviceInfoTO mDeviceInfoTO;

    /**
     * Set through Builder.setAutoLogin and read through isAutoLogin; toString does not include it.
     */
    private boolean mIsAutoLogin;//自动启动校验

    public boolean isFirstBind() {
        return isFirstBind;
    }

    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public ConnectType getConnectType() {
        return mConnectType;
    }

    /**
     * Replaces the connect type on an already built request. It changes this instance in place, so
     * every holder of the same reference sees the new type.
     */
    public void updateConnectType(ConnectType connectType){
        mConnectType = connectType;
    }

    public ConnectSourceType getConnectSourceType() {
        return mConnectSourceType;
    }

    public UserTO getUserTO() {
        return mUserTO;
    }

    public LoginReqTO getLoginReqTO() {
        return loginReqTO;
    }

    public DeviceInfoTO getDeviceInfoTO() {
        return mDeviceInfoTO;
    }

    public void setDeviceInfoTO(DeviceInfoTO mDeviceInfoTO) {
        this.mDeviceInfoTO = mDeviceInfoTO;
    }

    public boolean isAutoLogin() {
        return mIsAutoLogin;
    }

    public boolean isXM() {
        return isXM;
    }

    public void setXM(boolean XM) {
        isXM = XM;
    }

    /**
     * The channel type stays null until setmChannelType is called, because the Builder never sets
     * it.
     */
    public ConnectChannelType getmChannelType() {
        return mChannelType;
    }

    public void setmChannelType(ConnectChannelType mChannelType) {
        this.mChannelType = mChannelType;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // hasNoParam stays true until something has been written, so ", " goes only between items
        // and never right after the opening parenthesis.
        boolean hasNoParam = true;
        StringBuilder builder = new StringBuilder();
        builder.append("ConnectReqTO(");
        // Each enum is printed through getDesc() and skipped entirely when null, so a missing
        // value leaves no label behind.
        if (mConnectSourceType != null) {
            hasNoParam = false;
            builder.append("connectSourceType:");
            builder.append(mConnectSourceType.getDesc());
        }
        if (mConnectType != null) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            builder.append("connectType:");
            builder.append(mConnectType.getDesc());
        }
        if (loginMethod != null) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            builder.append("loginMethod:");
            builder.append(loginMethod.getDesc());
        }
        // isFirstBind is always printed, so here hasNoParam only decides the separator before it.
        // For example, with only a connect type set the text is ConnectReqTO(connectType:<desc>,
        // isFirstLogin:false).
        if (hasNoParam) {
            hasNoParam = false;
        } else {
            builder.append(", ");
        }
        builder.append("isFirstLogin:");
        builder.append(isFirstBind);
        // The user is appended via UserTO.toString(). loginReqTO, device info, channel type, the
        // XM flag and auto-login are never printed.
        if (mUserTO != null) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            builder.append("mUserTO:");
            builder.append(mUserTO.toString());
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public ConnectReqTO clone() {
        // super.clone copies every field by reference. Because the class implements Cloneable,
        // Object.clone does not throw here; the catch would print the trace and return null.
        ConnectReqTO dataTO = null;
        try {
            dataTO = (ConnectReqTO) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return dataTO;
    }

    public static class Builder {
        /**
         * The Builder creates its target once and build() hands out that same object. Two build()
         * calls therefore return one instance, and setters called after build() change a request
         * that was already returned.
         */
        private ConnectReqTO mConnectReqTO = new ConnectReqTO();

        public Builder setLoginMethod(LoginMethod loginMethod) {
            mConnectReqTO.loginMethod = loginMethod;
            return this;
        }

        public Builder setUserTO(UserTO userTO) {
            mConnectReqTO.mUserTO = userTO;
            return this;
        }

        public Builder setConnectType(ConnectType connectType) {
            mConnectReqTO.mConnectType = connectType;
            return this;
        }

        public Builder setConnectSourceType(ConnectSourceType connectSourceType) {
            mConnectReqTO.mConnectSourceType = connectSourceType;
            return this;
        }

        public Builder setFirstLogin(boolean firstLogin) {
            mConnectReqTO.isFirstBind = firstLogin;
            return this;
        }

        public Builder setLoginReqTO(LoginReqTO loginReqTO) {
            mConnectReqTO.loginReqTO = loginReqTO;
            return this;
        }

        public Builder setAutoLogin(boolean autoLogin) {
            mConnectReqTO.mIsAutoLogin = autoLogin;
            return this;
        }

        public ConnectReqTO build() {
            return mConnectReqTO;
        }
    }

}
