/*
 * Carries one printer's record as a plain data holder with no logic of its own. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString over all fields, so every field
 * takes part in equality.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 打印机上传前置机实体
 */
@Data
public class PrintUploadPrinter {

    private Long id;
    private String name;
    private Integer deviceIdOwn;
    private Integer deviceIdSdk;
    private String puid;
    private String puidDisplay;
    private String brand;
    private String model;
    private Integer comm;
    private Integer instruct;
    private Integer width;
    private Integer buzz;
    private Integer status;
    private Integer buzzTimes;
    private Integer printMethod;
    private Integer buzzLevel;
    private Integer started;
    private String extraConfig;
    private Integer type;
    private Integer feedLine;
    private Integer retryTimes;
    /**
     * A boxed Boolean, so it may be null as well as true or false; unboxing it without a null
     * check throws.
     */
    private Boolean deleted;
    private Long createdTimeLong;
    private Long modifyTimeLong;
    private Integer printerDpi;
    private Integer source;
    private Integer deviceType;
    private String originPuidDisplay;
}
