/*
 * Declares the native reader calls bound through JNA; each returns an int status and passes data
 * through byte arrays the caller allocates.
 */
package com.sankuai.erp.hid.smart.Sinlan;

import com.sun.jna.Library;

public interface SinLanLibrary extends Library {
    int initReader(int port);

    int readDeviceInfo(byte[] buf, byte[] bufLen);


    int detectCards(byte[] cardNum, byte[] typeInfo, byte[] UIDInfo);

    int writeCard(byte[] sector, byte[] block, byte[] length, byte[] data);

    int readSerialNumber(byte[] sNum, byte[] block);

    int readCard(byte[] sector, byte[] block, byte[] length, byte[] data);
}
