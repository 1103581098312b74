package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Getter;
import lombok.Setter;

/**
 * 打印配置的绑定关系
 * */
@Getter
@Setter
public class PrintUploadConfigBind {
    /**
     * 绑定类型
     * */
    private Integer bindType;
    /**
     * 打印配置id
     * */
    private Long configId;
    /**
     * 设备id
     * */
    private Integer deviceId;
    /**
     * 设备类型
     * */
    private Integer deviceType;
    /**
     * 是否删除
     * */
    private Integer deleted;
    /**
     *  绑定id
     * */
    private Long bindId;
    /**
     * 创建人
     * */
    private Integer creator;
    /**
     * 修改人
     * */
    private Integer modifier;
    /**
     * 创建时间
     * */
    private Long createdTime;
    /**
     * 修改时间
     * */
    private Long modifyTime;
}
