/*
 * Declares the constants of a framed message protocol as static fields, with no logic. Address
 * constants give TE ids from 0x0A up to 0xF0, RE ids from 0xF0 to 0xFA and a broadcast id of 0xFB.
 * The non-negative TYPE_ values are operation codes for table, dish, billing, payment, time, sleep
 * and power messages, and each fits in one unsigned byte; they are not declared in ascending order
 * (0x21 comes before 0x1F), so look them up by name. Five opcodes carry SupportVersion with a
 * minimum of DCBVersions.V1_1_0. The byte arrays hold fixed GET, SET, heartbeat and OK payloads,
 * and the single bytes mark the frame head, middle, tail and escape.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;

/**
 * 操作码实现
 */
public class WxOpCode {
    private static final String TAG = "WxOpCode";
    /**
     * 通道起始ID
     */
    public static final int TE_START = 0x0A;
    /**
     * 通道结束ID
     */
    public static final int TE_END = 0xF0;
    /**
     * 通道起始ID
     */
    public static final int RE_START = 0xF0;
    /**
     * 通道结束ID
     */
    public static final int RE_END = 0xFA;
    /**
     * 广播到所有收银程序
     */
    public static final int TE_BROADCAST = 0xFB;

    /**
     * Channel 0 is below TE_START, so it lies outside both the TE and the RE id ranges.
     */
    public static final int AP_DEFULT_CHANNEL = 0;

    /**
     * Has one slot per unsigned byte value from 0 to 255, so an opcode read from a single byte can
     * index it directly; each slot is null until it is assigned.
     */
    public static final String[] TYPE_STRS = new String[256];

    /**
     * TYPE_ERROR, TYPE_UNKNOW and TYPE_UN_LOGIN are negative, so they can never equal a one-byte
     * opcode and can mark error, unknown and not-logged-in results without colliding with a real
     * operation code.
     */
    public static final int TYPE_ERROR = -2;
    public static final int TYPE_UNKNOW = -1;
    /**
     * 锁屏池
     */
    public static final int TYPE_POOL = 0;
    /**
     * 确认帧
     */
    public static final int TYPE_ACK = 1;
    /**
     * 否认帧
     */
    public static final int TYPE_NCK = 2;
    /**
     * 登录帧
     */
    public static final int TYPE_LOGIN = 3;
    /**
     * 注销帧
     */
    public static final int TYPE_LOGOUT = 4;
    /**
     * 开台帧
     */
    public static final int TYPE_OPEN_TABLE = 5;
    /**
     * 清台帧
     */
    public static final int TYPE_CLEAR_TABLE = 6;
    /**
     * 编辑台帧
     */
    public static final int TYPE_MODIFY_TABLE = 7;
    /**
     * 换台
     */
    public static final int TYPE_SWITCH_TABLE = 8;
    /**
     * 并台
     */
    public static final int TYPE_MERGE_TABLE = 9;
    /**
     * 退台
     */
    public static final int TYPE_CANCEL_TABLE = 0x0A;
    /**
     * 修改菜品
     */
    public static final int TYPE_MODIFY_FOOD = 0x0B;
    /**
     * 打印菜单
     */
    public static final int TYPE_PRINT_MENU = 0x0C;
    /**
     * 操作员登录
     */
    public static final int TYPE_USER_LOGIN = 0x0D;
    /**
     * 客人呼叫
     */
    public static final int TYPE_CUSTOMER_REQ = 0x0E;
    /**
     * 点菜
     */
    public static final int TYPE_ORDER_FOOD = 0x10;
    /**
     * 预开台帧
     */
    public static final int TYPE_OPEN_PRE_TABLE = 0x11;
    /**
     * 非常时期点菜
     */
    public static final int TYPE_TEMP_FOOD = 0x12;
    /**
     * 退菜帧
     */
    public static final int TYPE_RETREAT_FOOD = 0x13;
    /**
     * 查询账单
     */
    public static final int TYPE_BILL_QUERY = 0x14;
    /**
     * 查询可合并的台号
     */
    public static final int TYPE_LIST_IDLE_TABLE = 0x16;
    /**
     * 查询可合并的台号，按分类和桌台分类ID查询
     */
    public static final int TYPE_LIST_IDLE_TABLE_BYCATEGORY = 0x17;
    /**
     * 查询可合并的台号，按分类和桌台名称
     */
    public static final int TYPE_LIST_IDLE_TABLE_BYNAME = 0x18;
    /**
     * 查询预开台号
     */
    public static final int TYPE_LIST_PRE_TABLE = 0x19;
    /**
     * 查询预开台号，按照分类和桌台名称
     */
    public static final int TYPE_LIST_PRE_TABLE_BYNAME = 0x1A;
    /**
     * 催单
     */
    public static final int TYPE_URGE_ALL = 0x1B;
    /**
     * 什么时候上齐菜
     */
    public static final int TYPE_URGE_BY_FOOD = 0x1C;

    /**
     * 按照菜品分类什么时候上齐菜
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    public static final int TYPE_URGE_BY_FOOD_TYPE = 0x1D;
    /**
     * 设置沽清菜品
     */
    public static final int TYPE_SOLD_OUT_LIST = 0x21;
    /**
     * 赠送菜品
     */
    public static final int TYPE_GIFT_FOOD = 0x1F;
    /**
     * 打印帐单
     */
    public static final int TYPE_PRINT_BILL = 0x22;
    /**
     * 单品优惠、帐单优惠
     */
    public static final int TYPE_ORDER_DISCOUNT = 0x23;
    /**
     * 电话订单查询
     */
    public static final int TYPE_PHONE_ORDER_QUERY = 0x50;
    /**
     * 登录绑定
     */
    public static final int TYPE_LOGIN_BIND = 0x83;
    /**
     * 数据下载
     */
    public static final int TYPE_DOWNLOAD = 0x2C;
    /**
     * 返回操作码
     */
    public static final int TYPE_RESPONSE = 0x30;

    /**
     * 结帐
     */
    public static final int TYPE_FINISH_FOOD = 0x1E;

    /**
     * 快速结帐
     */
    public static final int TYPE_QUICK_FINISH_FOOD = 0x53;

    /**
     * 下载可变大小数据
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    public static final int TYPE_VAR_SPEC_DOWNLOAD = 0x91;

    /**
     * 点单品
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    public static final int TYPE_ORDER_VAR_SPEC_FOOD = 0x90;

    /**
     * 按照台号结帐
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    public static final int TYPE_FINISH_FOOD_BY_TABLE_NO = 0x92;

    /**
     * 按照菜品结帐
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    public static final int TYPE_FINISH_FOOD_BY_DISH_TYPE = 0x93;
    /**
     * 发送应用数据
     */
    public static final int TYPE_SEND_ASK = 0xE0;
    /**
     * 睡眠
     */
    public static final int TYPE_SLEEP = 0xE5;
    /**
     * 关机
     */
    public static final int TYPE_POWER_OFF = 0xE6;
    /**
     * 请求时间
     */
    public static final int TYPE_TIME_QUERY = 0xE7;
    /**
     * 返回同步时间点
     */
    public static final int TYPE_TIME_QUERY_RESPONSE = 0xE8;
    /**
     * 返回请求支付
     */
    public static final int TYPE_PAY_URL_QUERY_RESPONSE = 0xE9;
    /**
     * 支付流水查询返回
     */
    public static final int TYPE_QUERY_PAY_RESULT_RESPONSE = 0xEB;
    /**
     * 支付结果返回
     */
    public static final int TYPE_PAY_RESULT_RESPONSE = 0xEC;
    /**
     * 未登录
     */
    public static final int TYPE_UN_LOGIN = -3;

    /**
     * 接收到的GET数据包
     */
    public static byte[] GET = {71, 69, 84, 42, 42};
    /**
     * 接收到的SET数据包
     */
    public static byte[] SET = {83, 69, 84};
    /**
     * 心跳
     */
    public static byte[] HEART_BEAT = {71, 72, 49, 46, 46};

    /**
     * Three bytes long, the same length as SET, while GET and HEART_BEAT are five bytes each.
     */
    public static final byte[] OK_DATA = {71, 79, 75};

    /**
     * Because of the cast to byte, the stored value is -1. An int read from a stream holds 255 for
     * this byte, so it must be masked with & 0xFF or cast to byte before the comparison, or it
     * will never match.
     */
    public static final byte MSG_HEAD = (byte) 0xFF;
    /**
     * 功能包中间帧
     */
    public static final byte MSG_PACKAGE_MIDDLE = (byte) 0xFC;
    /**
     * Stored as -3 in a byte; head, middle, tail and escape together take the four highest byte
     * values, 0xFC to 0xFF.
     */
    public static final byte MSG_TAIL = (byte) 0xFD;

    /**
     * Stored as -2 in a byte; its value lies between the tail at 0xFD and the head at 0xFF.
     */
    public static final byte MSG_ESCAPE = (byte) 0xFE;
}
