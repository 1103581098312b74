/*
 * Declares the operations of a connected card reader: connection and card checks, card lookup and
 * UID, block reads and writes with or without key verification, PIN checks, and control of beep
 * time, name, lights and version; ReaderManager.createReader returns this type.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.LightState;

public interface CardReaderDevice {

    boolean isConnected();

    //检测卡片是否就位
    boolean isCardPresent();

    //检测返回ISO14443A高级卡信息
    AdvancedFindCard findAdvancedCard();

    //寻卡命令
    byte[] getUid();

    //复位M1卡的对秘状态
    void reset();

    //读取某个块内的数据
    byte[] readBlock(int block);

    //返回卡片类型
    CardType getCardType();

    //返回IC卡读取代码
    ICReaderCode getReaderCode();

    //把16进制字符串写入卡片内
    boolean writeBlock(int block, byte[] data);

    //把16进制字符串写入卡片内以验证秘钥方式
    boolean writeBlockWithKey(int block, byte[] data, boolean useKeyA);

    //验证卡片扇区的密码
    boolean verifyPin(byte[] pin);

    //修改读卡器响声的时长
    void setBeepTime(int beepTime);

    //修改读卡器名称命令
    void setDeviceName(String input);

    //设置读卡器灯光显示
    void setLightState(LightState lightState);

    //获取版本号
    String getVersion();
}
