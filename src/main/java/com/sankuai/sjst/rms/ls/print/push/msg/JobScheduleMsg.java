/*
 * Holds one print job sent to a printer: its content, device and printer identity, and paper,
 * buzzer and feed settings. Lombok supplies the accessors, equals, hashCode and toString, and the
 * no-arg constructor lets setters fill it.
 */
package com.sankuai.sjst.rms.ls.print.push.msg;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 作业调度，发送给打印机的消息
 */
@NoArgsConstructor
@Data
@ToString
public class JobScheduleMsg {

    /**
     * 是否为测试单
     */
    private boolean test;

    /**
     * 作业Id
     */
    private String jobId;

    /**
     * 打印内容
     */
    private String data;

    /**
     * 设备id
     */
    private int devId;

    private String puid;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 机型
     */
    private String model;

    private int width;

    /**
     * 是否业务单
     */
    private boolean bizz;

    /**
     * 是否tspl打印机
     */
    private boolean tspl;


    /**
     * 蜂鸣次数
     */
    private int buzzTimes;

    /**
     * 传递pos的打印方法
     */
    private int printMethod;

    /**
     * 蜂鸣级别
     */
    private int buzzLevel;

    /**
     * 小票类型
     */
    private int receiptType;

    /**
     * 走纸行数
     */
    private int feedLine;

    private int type;

    private long createTime;

    private int mediaType;

    /**
     * Paper uses Integer, so width and height can be null, while the primitive int fields default
     * to 0.
     */
    private Paper paper;

    @Data
    public static class Paper {
        private Integer width;
        private Integer height;
    }

    private String extraConfig;

    private int printerDpi;
}
