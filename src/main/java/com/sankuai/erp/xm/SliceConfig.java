package com.sankuai.erp.xm;

import com.google.gson.annotations.SerializedName;

/**
 * 分片信息参数
 * <p> 这是一组分片的配置参数，包括分片的大小、分片的超时、重传的次数 等等
 */
public class SliceConfig {

    /**
     * 最大并发数
     */
    @SerializedName("max_concurrent")
    public int maxConcurrent = 1;


    /**
     * 最大并发分片数
     */
    @SerializedName("max_concurrent_slice")
    public int maxConcurrentSlice = 0;


    /**
     * 最大接收方数量
     */
    @SerializedName("max_receiver_count")
    public int maxReceiverCount = 5;

    /**
     * 允许的最大数据大小，字节为单位
     */
    @SerializedName("max_data_size")
    public int maxDataSize = 10 * 1024 * 1024;

    /**
     * 数据总大小的上限，字节为单位
     */
    @SerializedName("max_data_total_size")
    public int maxDataTotalSize = 10 * 1024 * 1024;


    /**
     * 分片信息的大小
     */
    @SerializedName("slice_info_size")
    public int sliceInfoSize = 40 * 1024;

    /**
     * 每个数据分片的大小
     */
    @SerializedName("slice_data_size")
    public int sliceDataSize = 50 * 1024;

    /**
     * 分片确认的间隔时间，毫秒
     */
    @SerializedName("slice_ack_interval")
    public int sliceAckInterval = 100;

    /**
     * 分片定时器的间隔时间，毫秒
     */
    @SerializedName("slice_timer_interval")
    public int sliceTimerInterval = 500;


    /**
     * 分片信息发送之后的间隔时间
     */
    @SerializedName("slice_info_send_interval")
    public int sliceInfoSendInterval = 5000;

    /**
     * 分片信息的最大重发次数
     */
    @SerializedName("slice_info_send_max_retry")
    public int sliceInfoSendMaxRetry = 2;

    /**
     * 分片数据发送之后的间隔时间
     */
    @SerializedName("slice_data_send_interval")
    public int sliceDataSendInterval = 5000;

    /**
     * 分片数据的最大重发次数
     */
    @SerializedName("slice_data_send_max_retry")
    public int sliceDataSendMaxRetry = 2;

    /**
     * 分片接收的超时时长
     */
    @SerializedName("slice_recv_timeout")
    public int sliceRecvTimeout = 15000;
}
