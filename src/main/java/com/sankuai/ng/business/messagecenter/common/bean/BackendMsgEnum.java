/*
 * Names backend message type and subtype pairs; its only constant is PUSH_FORCE_MESSAGE, which is
 * 11 and 6. The isPushForceMessage overloads test a pair given as strings, as ints, or inside a
 * MessageVO whose data is a BackendMsg, against that constant.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;

/**
 * 后台下发的消息类型枚举，和BackendMsg配合使用
 */
public enum BackendMsgEnum {
    /**
     * 后台强推消息
     */
    PUSH_FORCE_MESSAGE(11, 6);

    private int type;
    private int subType;

    BackendMsgEnum(int type, int subType) {
        init(type, subType);
    }

    private void init(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }

    /**
     * Returns the decimal text of the int, so 11 gives "11".
     */
    public String getType() {
        return type + "";
    }

    public String getSubType() {
        return subType + "";
    }

    public int getTypeInt() {
        return type;
    }

    public int getSubTypeInt() {
        return subType;
    }

    /**
     * equals is called on the enum's own strings, so null arguments give false; ("11", "6") is
     * true and ("11", null) is false.
     */
    public static boolean isPushForceMessage(String type, String subType) {
        return PUSH_FORCE_MESSAGE.getType().equals(type) && PUSH_FORCE_MESSAGE.getSubType().equals(subType);
    }

    public static boolean isPushForceMessage(int type, int subType) {
        return PUSH_FORCE_MESSAGE.getTypeInt() == type && PUSH_FORCE_MESSAGE.getSubTypeInt() == subType;
    }


    /**
     * MessageVO中是否是后台强推消息
     *
     * @param vo MessageVO
     * @return true or false
     */
    public static boolean isPushForceMessage(MessageVO vo) {
        // A null vo, or data that is not a BackendMsg, falls through to false.
        if (vo != null) {
            Object data = vo.getData();
            if (data instanceof BackendMsg) {
                BackendMsg backendMsg = (BackendMsg) data;
                return isPushForceMessage(backendMsg.getType(), backendMsg.getSubType());
            }
        }
        return false;
    }
}
