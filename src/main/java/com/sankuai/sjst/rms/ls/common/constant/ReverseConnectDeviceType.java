/*
 * An event kind with two values, so code that switches on it handles only CREATE and DELETE.
 */
package com.sankuai.sjst.rms.ls.common.constant;

/**
 * 反控连接设备类型：新增、删除
 */
public enum ReverseConnectDeviceType {
    CREATE, DELETE;
}
