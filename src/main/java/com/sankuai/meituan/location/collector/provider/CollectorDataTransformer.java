/*
 * Packs a batch of collected location records, given as JSON objects, into one compact binary
 * upload. serialize walks the records in order and fills a fresh fixed-size buffer for each one
 * through the shared writePos cursor. Fixed-width integers go out little-endian via the *ToBytes
 * helpers, strings as a one-byte length plus UTF-8 bytes, and optional groups (cell, Wi-Fi, GPS,
 * sensor, Bluetooth) sit behind a count or flag byte. Each record's bytes are followed by an
 * 8-byte CRC32, and records are concatenated with no separators, so a reader must parse every
 * field to find the next record. The public static bytesTo* methods turn little-endian bytes and
 * MAC bytes back into values.
 */
package com.sankuai.meituan.location.collector.provider;

import android.text.TextUtils;

import com.meituan.android.common.locate.util.LogUtils;

import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one record's working state in buffer and writePos; serialize resets both for each record
 * and the private write helpers advance them. Those helpers work only while serialize has a buffer
 * in place, because serialize sets buffer to null once a record's CRC is taken.
 */
public class CollectorDataTransformer {
    /**
     * Prefix for the debug log lines from the cell, Wi-Fi and CRC steps.
     */
    private static String logTag = "CollectorDataTran ";
    /**
     * Records past this index are dropped, so serialize encodes at most 400 of them.
     */
    private static final int MAX_RECORD_COUNT = 400;
    /**
     * Next free index in buffer. Every write adds the number of bytes it stored, so at the end of
     * a record it equals that record's content length.
     */
    private int writePos;
    /**
     * Scratch area for the record being built; it is allocated per record at recordSize bytes and
     * cleared after its CRC is taken.
     */
    private byte[] buffer;
    /**
     * Capacity in bytes for one record, used both for buffer and for each record's slot in the
     * upload array: 5 * 1024 = 5120.
     */
    int recordSize = 1024*5;

    /**
     * Writes the low byte first, so 0x0102 becomes {0x02, 0x01, 0, 0, 0, 0, 0, 0}; bytesToLong
     * reverses it.
     */
    private static byte[] longToBytes(long number) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i++) {
            // Shifting then masking keeps only byte i. An arithmetic shift of a negative number
            // brings in sign bits, but the mask drops them, so -1 gives eight 0xFF bytes.
            bytes[i] = (byte) ((number >> (8 * i)) & 0xff);
        }

        return bytes;
    }

    /**
     * Turns "aa:bb:cc:dd:ee:ff" into six bytes {0xAA, 0xBB, ...}, stored as signed bytes, so 0xFF
     * is -1. A string that does not split into exactly six parts becomes six zero bytes instead.
     */
    private static byte[] macToBytes(String mac) {
        // format: xx:xx:xx:xx:xx:xx
        String[] splits = mac.split(":");
        if (splits == null || splits.length != 6) {
            splits = new String[6];
            for (int i = 0; i < splits.length; i++) {
                splits[i] = "0";
            }
        }

        byte[] bytes = new byte[6];
        for (int i = 0; i < splits.length; i++) {
            // Only the first two characters of a part are parsed, so "abc" reads as 0xAB.
            if (splits[i].length() > 2) {
                splits[i] = splits[i].substring(0, 2);
            }

            // A part that is empty or not hex makes parseInt throw NumberFormatException, which
            // neither this method nor serialize catches.
            bytes[i] = (byte) Integer.parseInt(splits[i], 16);
        }

        return bytes;
    }

    /**
     * Two bytes, low first: (short) 0x1234 becomes {0x34, 0x12}, which bytesToShort reads back.
     */
    private static byte[] shortToBytes(short number) {
        byte[] bytes = new byte[2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((number >> (8 * i)) & 0xff);
        }

        return bytes;

    }

    /**
     * Four bytes, low first: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, which bytesToInt reads
     * back.
     */
    private static byte[] intToBytes(int number) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((number >> (8 * i)) & 0xff);
        }

        return bytes;

    }

    /**
     * Returns null for a null or empty array. Every element must be a JSON object holding "cgi"
     * and "wifi" arrays, because both are dereferenced without a null check. Single-byte values go
     * through Byte.parseByte on their decimal text, so such a value outside -128..127 that is
     * neither clamped nor inside a try block throws NumberFormatException out of this method. The
     * Bluetooth list, gpsModelValue and isCharge are read from collectorDataBuilder and repeated
     * in every record of the batch.
     */
    public byte[] serialize(JSONArray joRecords, CollectorDataBuilder collectorDataBuilder) {
        if (joRecords == null || joRecords.length() == 0) {
            return null;
        }

        int recordCount = joRecords.length();
        // A batch of 450 records yields only the first 400; the rest are not encoded.
        if (recordCount > MAX_RECORD_COUNT) {
            recordCount = MAX_RECORD_COUNT;
        }

        // Upper bound for the whole batch, one 5120-byte slot per record; 3 records reserve 15360
        // bytes, and the result is trimmed to the bytes actually used at the end.
        byte[] baUploadReal = new byte[recordSize * recordCount];
        int uploadRealPos = 0;

        for (int i = 0; i < recordCount; i++) {
            JSONObject joRecord = joRecords.optJSONObject(i);

            // A fresh zero-filled buffer per record, so bytes from the previous record never reach
            // this one.
            buffer = new byte[recordSize];


            // Header: one version byte, then gpstime and systime as 8-byte little-endian longs, 17
            // bytes in all.
            writePos = 0;
            {
                int ver = joRecord.optInt("ver");
                // A missing "ver" reads as 0; a version above 127 or below -128 throws here.
                byte one = Byte.parseByte(String.valueOf(ver));
                buffer[writePos++] = one;
            }

            {
                long gpsTime = joRecord.optLong("gpstime");
                byte[] baGpsTime = longToBytes(gpsTime);
                System.arraycopy(baGpsTime, 0, buffer, writePos, baGpsTime.length);
                writePos += baGpsTime.length;
            }

            {
                long sysTime = joRecord.optLong("systime");
                byte[] baSysTime = longToBytes(sysTime);
                System.arraycopy(baSysTime, 0, buffer, writePos, baSysTime.length);
                writePos += baSysTime.length;
            }

            {
                // Text fields are cut to a character limit, then written as a length byte plus
                // UTF-8 bytes. At 30 characters the UTF-8 form takes at most 90 bytes, so the
                // length fits a signed byte. A missing key gives an empty string and a single 0
                // length byte.
                String strImeiMeid = joRecord.optString("imeimeid");
                if (strImeiMeid.length() > 30) {
                    strImeiMeid = strImeiMeid.substring(0, 30);
                }
                try {
                    byte[] baImeiMeid = strImeiMeid.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baImeiMeid.length));
                    System.arraycopy(baImeiMeid, 0, buffer, writePos, baImeiMeid.length);
                    writePos += baImeiMeid.length;
                } catch (Exception e) {
                    // The catch writes a 0 length byte and no string bytes, so a reader sees the
                    // field as empty.
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            {
                // The IMSI uses the same 30-character, length-prefixed layout as the field before
                // it.
                String strImsi = joRecord.optString("imsi");
                if (strImsi.length() > 30) {
                    strImsi = strImsi.substring(0, 30);
                }
                try {
                    byte[] baImsi = strImsi.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baImsi.length));
                    System.arraycopy(baImsi, 0, buffer, writePos, baImsi.length);
                    writePos += baImsi.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            {
                // One flag byte: 1 followed by the six MAC bytes when a scanned BSSID is present,
                // or 0 alone otherwise, giving 7 or 1 bytes.
                String strScanMac = joRecord.optString("smacbssid");
                if (TextUtils.isEmpty(strScanMac)) {
                    buffer[writePos++] = 0;
                } else {
                    // 有连接mac信息
                    buffer[writePos++] = 1;

                    byte[] baScanMac = macToBytes(strScanMac);
                    System.arraycopy(baScanMac, 0, buffer, writePos, baScanMac.length);
                    writePos += baScanMac.length;
                }
            }

            {
                // The limit here is 100 characters, so multi-byte UTF-8 text can produce a byte
                // length over 127. Byte.parseByte then throws, and the catch below writes the 0
                // byte.
                String strUuid = joRecord.optString("uuid");
                if (strUuid.length() > 100) {
                    strUuid = strUuid.substring(0, 100);
                }
                try {
                    byte[] baUuid = strUuid.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baUuid.length));
                    System.arraycopy(baUuid, 0, buffer, writePos, baUuid.length);
                    writePos += baUuid.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }


            {
                // The API level goes out as a 2-byte short; the cast keeps only the low 16 bits.
                int apilevel = joRecord.optInt("apilevel");
                short sApilevel = (short) apilevel;
                byte[] baApilevel = shortToBytes(sApilevel);
                System.arraycopy(baApilevel, 0, buffer, writePos, baApilevel.length);
                writePos += baApilevel.length;
            }

            {
                // The model string follows the 30-character, length-prefixed layout.
                String strModel = joRecord.optString("model");
                if (strModel.length() > 30) {
                    strModel = strModel.substring(0, 30);
                }
                try {
                    byte[] baModel = strModel.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baModel.length));
                    System.arraycopy(baModel, 0, buffer, writePos, baModel.length);
                    writePos += baModel.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            {
                // Same 100-character limit as uuid, with the same rule that the byte length must
                // fit a signed byte.
                String strAppName = joRecord.optString("appname");
                if (strAppName.length() > 100) {
                    strAppName = strAppName.substring(0, 100);
                }
                try {
                    byte[] baAppName = strAppName.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baAppName.length));
                    System.arraycopy(baAppName, 0, buffer, writePos, baAppName.length);
                    writePos += baAppName.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            {
                // Written like appname: a length byte, then at most 100 characters of UTF-8.
                String strAppUid = joRecord.optString("appuid");
                if (strAppUid.length() > 100) {
                    strAppUid = strAppUid.substring(0, 100);
                }
                try {
                    byte[] baAppUid = strAppUid.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baAppUid.length));
                    System.arraycopy(baAppUid, 0, buffer, writePos, baAppUid.length);
                    writePos += baAppUid.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            {
                // Cell section. An array whose JSON text is under 10 characters, such as "[]" or
                // "[{}]", counts as empty, and then only one 0 byte is written.
                JSONArray jaCgi = joRecord.optJSONArray("cgi");
                int cgiNum = jaCgi.length();
                if (jaCgi.toString().length() < 10) {
                    cgiNum = 0;
                }

                // cgiNum itself is not capped, so more than 127 cells makes the count byte's parse
                // throw.
                if (cgiNum > 0) {
                    int iCgiRoaming = joRecord.optInt("cgiroaming");
                    int iCgiAge = (joRecord.optInt("cgiage"));
                    int iCgiType = (joRecord.optInt("cgitype"));
                    int iCginetType = joRecord.optInt("cginettype");

                    // check whether the cgi type is supported
                    boolean hasCgiType = false;
                    // Linear search of supportedCgiTypes for the record's cgitype.
                    for (int k = 0; k < supportedCgiTypes.length; k++) {
                        if (supportedCgiTypes[k] == iCgiType) {
                            hasCgiType = true;
                            break;
                        }
                    }
                    // Setting an unsupported type to 9 routes the switch below to its default. As
                    // a result, no cell entries follow the single 0 count byte written in the else
                    // branch.
                    if (!hasCgiType) {
                        iCgiType = 9;
                    }

                    if (hasCgiType) {
                        // A supported type gets a 5-byte header of count, roaming, age, type and
                        // network type. Age outside 0..127 is sent as 127, so -5 and 300 both
                        // become 127.
                        buffer[writePos++] = Byte.parseByte(String.valueOf(cgiNum));

                        buffer[writePos++] = Byte.parseByte(String.valueOf(iCgiRoaming));

                        if (iCgiAge < 0 || iCgiAge > 127) {
                            iCgiAge = 127;
                        }
                        buffer[writePos++] = Byte.parseByte(String.valueOf(iCgiAge));

                        buffer[writePos++] = Byte.parseByte(String.valueOf(iCgiType));

                        buffer[writePos++] = Byte.parseByte(String.valueOf(iCginetType));
                    } else {
                        buffer[writePos++] = 0;
                        LogUtils.d("cgitype error");
                    }

                    // The entry layout depends on the type. Type 1 takes 11 bytes: mcc, mnc and
                    // lac as shorts, cid as an int, and one signal byte. Type 2 takes 19 bytes:
                    // mcc, mnc, sid, nid and bid as shorts, longitude and latitude as ints, and
                    // one signal byte. Two type-1 cells thus add 5 + 22 = 27 bytes.
                    switch (iCgiType) {
                        case 1:
                            for (int j = 0; j < cgiNum; j++) {
                                JSONObject joCgi = jaCgi.optJSONObject(j);

                                LogUtils.d(logTag + " joCgi : " + (joCgi == null ? null : joCgi.toString()));

                                // A slot that is not a JSON object is written as zeros for every
                                // field of this entry.
                                short iMcc = joCgi != null ? (short) joCgi.optInt("mcc") : 0;
                                byte[] baMcc = shortToBytes(iMcc);
                                System.arraycopy(baMcc, 0, buffer, writePos, baMcc.length);
                                writePos += baMcc.length;

                                short iMnc = joCgi != null ? (short) joCgi.optInt("mnc") : 0;
                                byte[] baMnc = shortToBytes(iMnc);
                                System.arraycopy(baMnc, 0, buffer, writePos, baMnc.length);
                                writePos += baMnc.length;

                                short iLac = joCgi != null ? (short) joCgi.optInt("lac") : 0;
                                byte[] baLac = shortToBytes(iLac);
                                System.arraycopy(baLac, 0, buffer, writePos, baLac.length);
                                writePos += baLac.length;

                                int iCid = joCgi != null ? (int) joCgi.optInt("cid") : 0;
                                byte[] baCid = intToBytes(iCid);
                                System.arraycopy(baCid, 0, buffer, writePos, baCid.length);
                                writePos += baCid.length;

                                int iCgiSig = joCgi != null ? joCgi.optInt("cgisig") : 0;

                                // Integer.MAX_VALUE in the signal field is sent as -99; any other
                                // value outside -128..127 throws at the parse below.
                                if (iCgiSig == Integer.MAX_VALUE) {
                                    LogUtils.d(logTag + " iCgiSig = Int.MAX_VALUE ");
                                    iCgiSig = -99;
                                }
                                LogUtils.d(logTag + " iCgiSig = " + iCgiSig);
                                buffer[writePos++] = Byte.parseByte(String.valueOf(iCgiSig));
                            }
                            break;
                        case 2:
                            for (int j = 0; j < cgiNum; j++) {
                                JSONObject joCgi = jaCgi.optJSONObject(j);

                                // Unlike type 1, a null entry here is dereferenced directly, so
                                // every slot up to cgiNum must be a JSON object.
                                short iMcc = (short) joCgi.optInt("mcc");
                                byte[] baMcc = shortToBytes(iMcc);
                                System.arraycopy(baMcc, 0, buffer, writePos, baMcc.length);
                                writePos += baMcc.length;

                                short iMnc = (short) joCgi.optInt("mnc");
                                byte[] baMnc = shortToBytes(iMnc);
                                System.arraycopy(baMnc, 0, buffer, writePos, baMnc.length);
                                writePos += baMnc.length;

                                short iSid = (short) joCgi.optInt("sid");
                                byte[] baSid = shortToBytes(iSid);
                                System.arraycopy(baSid, 0, buffer, writePos, baSid.length);
                                writePos += baSid.length;

                                short iNid = (short) joCgi.optInt("nid");
                                byte[] baNid = shortToBytes(iNid);
                                System.arraycopy(baNid, 0, buffer, writePos, baNid.length);
                                writePos += baNid.length;

                                short iBid = (short) joCgi.optInt("bid");
                                byte[] baBid = shortToBytes(iBid);
                                System.arraycopy(baBid, 0, buffer, writePos, baBid.length);
                                writePos += baBid.length;

                                // cdmalon and cdmalat are taken as ints as they stand, with no
                                // scaling applied here.
                                int iLon = joCgi.optInt("cdmalon");
                                byte[] baLon = intToBytes(iLon);
                                System.arraycopy(baLon, 0, buffer, writePos, baLon.length);
                                writePos += baLon.length;

                                int iLat = joCgi.optInt("cdmalat");
                                byte[] baLat = intToBytes(iLat);
                                System.arraycopy(baLat, 0, buffer, writePos, baLat.length);
                                writePos += baLat.length;

                                int iCgiSig = joCgi.optInt("cgisig");
                                if (iCgiSig == Integer.MAX_VALUE) {
                                    LogUtils.d(logTag + " iCgiSig = Int.MAX_VALUE ");
                                    iCgiSig = -99;
                                }
                                LogUtils.d(logTag + " iCgiSig = " + iCgiSig);
                                buffer[writePos++] = Byte.parseByte(String.valueOf(iCgiSig));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // this joRecord has no cgi
                    buffer[writePos++] = 0;
                }
            }

            {
                // Connected-network block: either flag byte 0, or flag 1 followed by six MAC bytes
                // and a length-prefixed SSID of at most 30 characters. An empty SSID writes one 0
                // length byte.
                String mmacbssid = joRecord.optString("mmacbssid");
                if (TextUtils.isEmpty(mmacbssid)) {
                    // no mmac
                    buffer[writePos++] = 0;
                } else {
                    // has mmac but maybe no mmacssid
                    buffer[writePos++] = 1;

                    byte[] baBssid = macToBytes(mmacbssid);
                    System.arraycopy(baBssid, 0, buffer, writePos, baBssid.length);
                    writePos += baBssid.length;

                    String mmacssid = joRecord.optString("mmacssid");
                    if (mmacssid.length() > 30) {
                        mmacssid = mmacssid.substring(0, 30);
                    }
                    try {
                        if (TextUtils.isEmpty(mmacssid)) {
                            // no ssid
                            buffer[writePos++] = 0;
                        } else {
                            // has ssid
                            byte[] baSsid = mmacssid.getBytes("UTF-8");
                            buffer[writePos++] = Byte.parseByte(String.valueOf(baSsid.length));
                            System.arraycopy(baSsid, 0, buffer, writePos, baSsid.length);
                            writePos += baSsid.length;
                        }
                    } catch (Exception e) {
                        buffer[writePos++] = 0;
                        LogUtils.log(this.getClass(), e);
                    }
                }
            }

            {
                // Wi-Fi section; as with cells, JSON text under 10 characters means no entries.
                JSONArray jaWifi = joRecord.optJSONArray("wifi");
                int wifiNum = jaWifi.length();
                if (jaWifi.toString().length() < 10) {
                    wifiNum = 0;
                }

                // The count byte is always written, even when it is 0. The age byte and entries
                // follow only when it is positive. A count above 127 is capped at 127.
                if (wifiNum > 127) {
                    wifiNum = 127;
                }
                buffer[writePos++] = Byte.parseByte(String.valueOf(wifiNum));

                // The declared wifinum is only compared for logging. The array length, capped
                // above, is what gets written.
                if (wifiNum != joRecord.optInt("wifinum")) {
                    LogUtils.d("wifinum error");
                }

                if (wifiNum > 0) {
                    // A missing wifiage defaults to 127; a present value outside the byte range
                    // throws.
                    String strWifiAge = String.valueOf(joRecord.optInt("wifiage", 127));
                    LogUtils.d(logTag + "wifiage: " + strWifiAge);
                    buffer[writePos++] = Byte.parseByte(strWifiAge);

                    // Each entry holds 6 MAC bytes, a length-prefixed SSID of at most 30
                    // characters, a signal byte, a 4-byte frequency, an encryption flag, a sub-age
                    // byte and a length-prefixed encryption type of at most 100 characters. An
                    // entry with an empty SSID and type takes 6 + 1 + 1 + 4 + 1 + 1 + 1 = 15
                    // bytes.
                    for (int j = 0; j < wifiNum; j++) {
                        // Each slot up to wifiNum must be a JSON object; a null slot fails on the
                        // optString call below.
                        JSONObject joWifi = jaWifi.optJSONObject(j);

                        byte[] baBssid = macToBytes(joWifi.optString("bssid"));
                        System.arraycopy(baBssid, 0, buffer, writePos, baBssid.length);
                        writePos += baBssid.length;

                        String wifiSsid = joWifi.optString("ssid");
                        if (wifiSsid.length() > 30) {
                            wifiSsid = wifiSsid.substring(0, 30);
                        }
                        try {
                            byte[] baSsid = wifiSsid.getBytes("UTF-8");
                            buffer[writePos++] = Byte.parseByte(String.valueOf(baSsid.length));
                            System.arraycopy(baSsid, 0, buffer, writePos, baSsid.length);
                            writePos += baSsid.length;
                        } catch (Exception e) {
                            buffer[writePos++] = 0;
                            LogUtils.log(this.getClass(), e);
                        }

                        int iWifiSig = joWifi.optInt("wifisig");
                        // out-of-range values are written as 0
                        if (iWifiSig > 127 || iWifiSig < -128) {
                            iWifiSig = 0;
                        }
                        buffer[writePos++] = Byte.parseByte(String.valueOf(iWifiSig));

                        int wifiFrequency = joWifi.optInt("wififrequency");
                        if(wifiFrequency > Integer.MAX_VALUE){
                            wifiFrequency = Integer.MAX_VALUE;
                        }
                        if(wifiFrequency < Integer.MIN_VALUE){
                            wifiFrequency = Integer.MIN_VALUE;
                        }

                        byte[] baFrequency = intToBytes(wifiFrequency);
                        System.arraycopy(baFrequency, 0, buffer, writePos, baFrequency.length);
                        writePos += baFrequency.length;

                        // optBoolean treats a missing key as false, so the flag is then 0.
                        int wifiEncrypt = joWifi.optBoolean("wifiencrypt") ? 1 : 0;
                        buffer[writePos++] = Byte.parseByte(String.valueOf(wifiEncrypt));

                        // The cast keeps the low 8 bits instead of range-checking, so 200 becomes
                        // -56 and 256 becomes 0.
                        byte wifiSubAge = (byte) joWifi.optInt("wifisubage");
                        LogUtils.d(logTag+"wifisubage"+wifiSubAge);
                        buffer[writePos++] = wifiSubAge;
                        String wifiEncryptType = joWifi.optString("wifiencrypttype");
                        if (wifiEncryptType.length() > 100) {
                            wifiEncryptType = wifiEncryptType.substring(0, 100);
                        }
                        try {
                            byte[] baEncrypt = wifiEncryptType.getBytes("UTF-8");
                            buffer[writePos++] = Byte.parseByte(String.valueOf(baEncrypt.length));
                            System.arraycopy(baEncrypt, 0, buffer, writePos, baEncrypt.length);
                            writePos += baEncrypt.length;
                        } catch (Exception e) {
                            buffer[writePos++] = 0;
                            LogUtils.log(this.getClass(), e);
                        }
                    }
                }
            }

            {
                // GPS block: flag 0 alone when hasgps is absent or false, otherwise 33 bytes
                // including the flag.
                boolean hasGps = joRecord.optBoolean("hasgps", false);
                if (hasGps) {
                    buffer[writePos++] = 1;

                    // Mock defaults to true, so a fix without the key is sent with this byte set
                    // to 1.
                    boolean isGpsMock = joRecord.optBoolean("ismock", true);
                    buffer[writePos++] = Byte.parseByte(String.valueOf(isGpsMock ? 1 : 0));

                    // Age defaults to 127 when absent; values outside -128..127 throw.
                    int gpsAge = (joRecord.optInt("gpsage", 127));
                    buffer[writePos++] = Byte.parseByte(String.valueOf(gpsAge));


                    // Longitude and latitude are sent as the ints stored in the record, 4 bytes
                    // each.
                    int iLon = joRecord.optInt("gpslon");
                    byte[] baLon = intToBytes(iLon);
                    System.arraycopy(baLon, 0, buffer, writePos, baLon.length);
                    writePos += baLon.length;

                    int iLat = joRecord.optInt("gpslat");
                    byte[] baLat = intToBytes(iLat);
                    System.arraycopy(baLat, 0, buffer, writePos, baLat.length);
                    writePos += baLat.length;

                    short iAltitude = (short) joRecord.optInt("altitude");
                    byte[] baAltitude = shortToBytes(iAltitude);
                    System.arraycopy(baAltitude, 0, buffer, writePos, baAltitude.length);
                    writePos += baAltitude.length;

                    // Negative accuracy is sent as 127. This includes values whose short cast
                    // wraps negative, such as 40000, which casts to -25536.
                    short iAccu = (short) joRecord.optInt("accu");
                    if (iAccu < 0) {
                        iAccu = 127;
                    }
                    byte[] baAccu = shortToBytes(iAccu);
                    System.arraycopy(baAccu, 0, buffer, writePos, baAccu.length);
                    writePos += baAccu.length;

                    int iSpeed = (joRecord.optInt("speed"));
                    // Speed is kept to one byte: anything outside 0..127 becomes 127.
                    if (iSpeed < 0 || iSpeed > 127) {
                        iSpeed = 127;
                    }
                    buffer[writePos++] = Byte.parseByte(String.valueOf(iSpeed));

                    // Bearing and altitude keep their low 16 bits; neither they nor the dop values
                    // are scaled here.
                    short iBearing = (short) joRecord.optInt("bearing");
                    byte[] baBearing = shortToBytes(iBearing);
                    System.arraycopy(baBearing, 0, buffer, writePos, baBearing.length);
                    writePos += baBearing.length;

                    int iHdop = joRecord.optInt("hdop");
                    byte[] baHdop = intToBytes(iHdop);
                    System.arraycopy(baHdop, 0, buffer, writePos, baHdop.length);
                    writePos += baHdop.length;

                    int iPdop = joRecord.optInt("pdop");
                    byte[] baPdop = intToBytes(iPdop);
                    System.arraycopy(baPdop, 0, buffer, writePos, baPdop.length);
                    writePos += baPdop.length;

                    // vdop is read but the pdop value is written in its place
                    int iVdop = joRecord.optInt("vdop");
                    iVdop = iPdop;
                    byte[] baVdop = intToBytes(iVdop);
                    System.arraycopy(baVdop, 0, buffer, writePos, baVdop.length);
                    writePos += baVdop.length;

                    // Status follows the same rule as the two counts below: outside the byte range
                    // it is sent as 0.
                    int gpsStatus = joRecord.optInt("gpsstatus");
                    if (gpsStatus > 127 || gpsStatus < -128) {
                        gpsStatus = 0;
                    }
                    buffer[writePos++] = Byte.parseByte(String.valueOf(gpsStatus));

                    // out-of-range values are written as 0
                    int mateliteNum = joRecord.optInt("satenum");
                    if (mateliteNum > 127 || mateliteNum < -128) {
                        mateliteNum = 0;
                    }
                    buffer[writePos++] = Byte.parseByte(String.valueOf(mateliteNum));

                    // out-of-range values are written as 0
                    int usedInFixNum = joRecord.optInt("usedinfixnum");
                    if (usedInFixNum > 127 || usedInFixNum < -128) {
                        usedInFixNum = 0;
                    }
                    buffer[writePos++] = Byte.parseByte(String.valueOf(usedInFixNum));
                } else {
                    // this joRecord has no gps info
                    buffer[writePos++] = 0;
                }
            }

            {
                // VPN flag, 0 when the key is missing.
                int iVpn = joRecord.optBoolean("isvpn", false) ? 1 : 0;
                buffer[writePos++] = Byte.parseByte(String.valueOf(iVpn));
            }

            // nettype
            {
                int netType = joRecord.optInt("nettype");
                // nettype is sent raw as one byte; a value outside -128..127 throws.
                buffer[writePos++] = Byte.parseByte(String.valueOf(netType));
            }

            // brand
            {
                // Brand is written the same way as model, at most 30 characters.
                String strBrand = joRecord.optString("brand");
                if (strBrand.length() > 30) {
                    strBrand = strBrand.substring(0, 30);
                }
                try {
                    byte[] baBrand = strBrand.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baBrand.length));
                    System.arraycopy(baBrand, 0, buffer, writePos, baBrand.length);
                    writePos += baBrand.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            // 1 byte for isroot
            {
                int rooted = joRecord.optBoolean("isrooted", false) ? 1 : 0;
                buffer[writePos++] = Byte.parseByte(String.valueOf(rooted));
            }

            // screenparam
            {
                // screenparam, os_language and devicename each use the same 30-character,
                // length-prefixed form.
                String strScreenparam = joRecord.optString("screenparam");
                if (strScreenparam.length() > 30) {
                    strScreenparam = strScreenparam.substring(0, 30);
                }
                try {
                    byte[] baBrand = strScreenparam.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baBrand.length));
                    System.arraycopy(baBrand, 0, buffer, writePos, baBrand.length);
                    writePos += baBrand.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            // os_language
            {
                String strOsLanguage = joRecord.optString("os_language");
                if (strOsLanguage.length() > 30) {
                    strOsLanguage = strOsLanguage.substring(0, 30);
                }
                try {
                    byte[] baBrand = strOsLanguage.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baBrand.length));
                    System.arraycopy(baBrand, 0, buffer, writePos, baBrand.length);
                    writePos += baBrand.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            // devicename
            {
                String strDevicename = joRecord.optString("devicename");
                if (strDevicename.length() > 30) {
                    strDevicename = strDevicename.substring(0, 30);
                }
                try {
                    byte[] baDevicename = strDevicename.getBytes("UTF-8");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(baDevicename.length));
                    System.arraycopy(baDevicename, 0, buffer, writePos, baDevicename.length);
                    writePos += baDevicename.length;
                } catch (Exception e) {
                    buffer[writePos++] = 0;
                    LogUtils.log(this.getClass(), e);
                }
            }

            // 8 byte for devicestartedtime
            {
                long iDevicestartedtime = joRecord.optLong("devicestartedtime");
                byte[] baDevicestartedtime = longToBytes(iDevicestartedtime);

                System.arraycopy(baDevicestartedtime, 0, buffer, writePos, baDevicestartedtime.length);
                writePos += baDevicestartedtime.length;
            }

            // 1 byte for hassensordata
            int iHasSensorData = joRecord.optInt("hassensordata");
            // The flag byte is written as given, but the sensor block follows only when it equals
            // exactly 1; a value of 2, for instance, writes the flag alone.
            buffer[writePos++] = Byte.parseByte(String.valueOf(iHasSensorData));

            {
                if (iHasSensorData == 1) {
                    // The sensor block takes 37 bytes: x and y as ints, time as a long, altitude
                    // as a short, a magnetic accuracy byte, three magnetic ints, a screen-on byte,
                    // a position byte and a step-count int.
                    int iSensorGpsX = joRecord.optInt("sensor_gpsx");
                    byte[] baGpsX = intToBytes(iSensorGpsX);
                    System.arraycopy(baGpsX, 0, buffer, writePos, baGpsX.length);
                    writePos += baGpsX.length;

                    int iSensorGpsY = joRecord.optInt("sensor_gpsy");
                    byte[] baGpsY = intToBytes(iSensorGpsY);
                    System.arraycopy(baGpsY, 0, buffer, writePos, baGpsY.length);
                    writePos += baGpsY.length;

                    long iSensorGpstime = joRecord.optLong("sensor_gpstime");
                    byte[] baGpstime = longToBytes(iSensorGpstime);
                    System.arraycopy(baGpstime, 0, buffer, writePos, baGpstime.length);
                    writePos += baGpstime.length;

                    short iSensorGpsaltitude = (short) joRecord.optInt("sensor_gpsaltitude");
                    byte[] baGpsaltitude = shortToBytes(iSensorGpsaltitude);
                    System.arraycopy(baGpsaltitude, 0, buffer, writePos, baGpsaltitude.length);
                    writePos += baGpsaltitude.length;

                    int iSensorMagneticAccu = joRecord.optInt("sensor_magnetic_accu");
                    // These single-byte sensor values throw if they fall outside -128..127.
                    buffer[writePos++] = Byte.parseByte(String.valueOf(iSensorMagneticAccu));

                    int iSensorMagneticX = joRecord.optInt("sensor_magnetic_x");
                    byte[] baMagneticX = intToBytes(iSensorMagneticX);
                    System.arraycopy(baMagneticX, 0, buffer, writePos, baMagneticX.length);
                    writePos += baMagneticX.length;

                    int iSensorMagneticY = joRecord.optInt("sensor_magnetic_y");
                    byte[] baMagneticY = intToBytes(iSensorMagneticY);
                    System.arraycopy(baMagneticY, 0, buffer, writePos, baMagneticY.length);
                    writePos += baMagneticY.length;

                    int iSensorMagneticZ = joRecord.optInt("sensor_magnetic_z");
                    byte[] baMagneticZ = intToBytes(iSensorMagneticZ);
                    System.arraycopy(baMagneticZ, 0, buffer, writePos, baMagneticZ.length);
                    writePos += baMagneticZ.length;

                    int iSensorScreenOn = joRecord.optInt("sensor_screen_on");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(iSensorScreenOn));

                    int iSensorPos = joRecord.optInt("sensor_pos");
                    buffer[writePos++] = Byte.parseByte(String.valueOf(iSensorPos));

                    int iSensorStepCount = (int) joRecord.optInt("sensor_step_count");
                    byte[] baStepCount = intToBytes(iSensorStepCount);
                    System.arraycopy(baStepCount, 0, buffer, writePos, baStepCount.length);
                    writePos += baStepCount.length;
                }
            }

            LogUtils.d("before appendBluetooths"+ writePos);
            // Bluetooth data, the GPS model string and the charging flag come from
            // collectorDataBuilder, not from joRecord, and always close the record in this order.
            appendBluetooths(collectorDataBuilder);
            LogUtils.d("after appendBluetooths"+writePos);

            // gpsModelValue has no character limit here. If its UTF-8 length does not fit a signed
            // byte, the catch in writeLengthPrefixedString writes a 0 byte.
            writeLengthPrefixedString(collectorDataBuilder.gpsModelValue);

            writeByte((byte)(collectorDataBuilder.isCharge? 1:0));
            // Copies exactly the bytes written, so the CRC covers the record content and not the
            // unused tail of buffer.
            byte[] baContentWithoutCrc32 = new byte[writePos];
            System.arraycopy(buffer, 0, baContentWithoutCrc32, 0, writePos);

            // Clearing buffer means the write helpers cannot be used until the next record
            // allocates a new one.
            buffer = null;

            // CRC32 yields a 32-bit value held in a long. Written as 8 little-endian bytes, its
            // upper four bytes are always zero.
            CRC32 crc32Obj = new CRC32();
            crc32Obj.update(baContentWithoutCrc32);
            byte[] baCrc32 = longToBytes(crc32Obj.getValue());
            byte[] baContentWithCrc32 = new byte[writePos + baCrc32.length];

            System.arraycopy(baContentWithoutCrc32, 0, baContentWithCrc32, 0, writePos);
            System.arraycopy(baCrc32, 0, baContentWithCrc32, writePos, baCrc32.length);
            LogUtils.d(logTag + "after baContentWithoutCrc32" + baContentWithoutCrc32.length);
            LogUtils.d(logTag + "after baCrc32" + baCrc32.length);
            // writePos now counts the CRC too, so the next slot starts right after it; a record of
            // 100 content bytes advances uploadRealPos by 108.
            writePos += baCrc32.length;
            System.arraycopy(baContentWithCrc32, 0, baUploadReal, uploadRealPos, baContentWithCrc32.length);
            uploadRealPos += writePos;
        }

        // Trims to the bytes actually used: 2 records of 108 and 120 bytes return 228 bytes out of
        // a 10240-byte scratch array.
        byte[] baRet = new byte[uploadRealPos];
        LogUtils.d("after baUploadReal" + baRet.length);
        System.arraycopy(baUploadReal, 0, baRet, 0, uploadRealPos);

        return baRet;
    }

    /**
     * Writes a count byte, which is the list size capped at 127 or 0 for a null list, then one
     * entry per device in iteration order.
     */
    private void appendBluetooths(CollectorDataBuilder collectorDataBuilder) {
        LogUtils.d("appendBluetooths");
        int numBts = collectorDataBuilder.bles == null ? 0 : collectorDataBuilder.bles.size();
        if (numBts > 127) {
            numBts = 127;
        }
        writeByte((byte) numBts);
        if (numBts == 0) {
            return;
        }

        int written = 0;
        for (BluetoothInfo deviceInfo : collectorDataBuilder.bles) {
            // Stops after numBts devices, so a list of 200 writes only its first 127. An entry
            // matching none of the branches below still uses one of those slots but adds no bytes.
            if (written++ >= numBts) {
                break;
            }
            // The type byte and the runtime class must agree before a cast. A beacon needs bletype
            // 0; other devices need bletype 1, with subtype 1 for classic or 2 or 3 for BLE and
            // dual.
            if (deviceInfo.bletype == 0 && deviceInfo instanceof BluetoothInfo.BeaconInfo) {
                appendBeacon((BluetoothInfo.BeaconInfo) deviceInfo);
            } else if (deviceInfo.bletype == 1 && deviceInfo instanceof BluetoothInfo.BluetoothDeviceBase) {
                BluetoothInfo.BluetoothDeviceBase deviceBase = (BluetoothInfo.BluetoothDeviceBase) deviceInfo;
                if (deviceBase.blesubtype == 1) {
                    appendClassicBluetooth(deviceBase);
                } else if (deviceBase.blesubtype == 2 || deviceBase.blesubtype == 3) {
                    // Subtypes 2 and 3 are cast to BleDeviceInfo, so such an entry must be of that
                    // class or the cast throws ClassCastException.
                    appendBleDual((BluetoothInfo.BleDeviceInfo) deviceInfo);
                }
            }
        }
    }


    /**
     * Beacon entry: a type byte, a UUID of at most 127 characters with a length byte, major and
     * minor as 4-byte ints, RSSI and transmit power as single bytes, age as a 4-byte int, then the
     * MAC.
     */
    private void appendBeacon(BluetoothInfo.BeaconInfo beaconInfo) {
        LogUtils.d("parseBeacon");
        writeByte(beaconInfo.bletype);

        writeTruncatedString(beaconInfo.uuid, 127);

        writeInt(beaconInfo.major);
        writeInt(beaconInfo.minor);
        writeByte(beaconInfo.rssi);
        writeByte(beaconInfo.txpower);
        writeInt(beaconInfo.age);
        writeMac(beaconInfo.mac);
    }

    /**
     * Classic entry: a type byte then the MAC, which is 7 bytes for a 6-byte MAC.
     */
    private void appendClassicBluetooth(BluetoothInfo.BluetoothDeviceBase deviceBase) {
        LogUtils.d("parseClassicBluetooth");
        writeByte(deviceBase.bletype);
        writeMac(deviceBase.mac);
    }

    /**
     * BLE and dual-mode entries share the classic layout: a type byte then the MAC.
     */
    private void appendBleDual(BluetoothInfo.BleDeviceInfo deviceInfo) {
        LogUtils.d("parseBLE OR DUAL");
        writeByte(deviceInfo.bletype);
        writeMac(deviceInfo.mac);
    }


    /**
     * These helpers write at writePos in buffer and advance it. They need serialize to have
     * allocated buffer for the current record.
     */
    private void writeInt(int integer) {
        byte[] bytes = intToBytes(integer);
        System.arraycopy(bytes, 0, buffer, writePos, bytes.length);
        writePos += bytes.length;
    }

    /**
     * Two little-endian bytes at writePos.
     */
    private void writeShort(short s) {
        byte[] baS = shortToBytes(s);
        System.arraycopy(baS, 0, buffer, writePos, baS.length);
        writePos += baS.length;
    }

    private void writeByte(byte b) {
        buffer[writePos++] = b;
    }

    /**
     * A null MAC becomes six zero bytes. A MAC of another length is only logged and then written
     * at its own length, which shifts every later field of the record.
     */
    private void writeMac(byte[] mac) {
        if (mac == null) {
            mac = new byte[6];
        }
        if (mac.length != 6) {
            LogUtils.d("exception,the length of bytes not 6");
        }
        writeRawBytes(mac);
    }

    /**
     * Copies the array at writePos with no length prefix.
     */
    private void writeRawBytes(byte[] bytes) {
        if (bytes == null) {
            LogUtils.d("writeBytes null obj");
        }
        System.arraycopy(bytes, 0, buffer, writePos, bytes.length);
        writePos += bytes.length;
    }

    /**
     * Null or empty becomes "", then the text is cut to maxLength characters before the
     * length-prefixed write.
     */
    private void writeTruncatedString(String value, int maxLength) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        if (value.length() > maxLength) {
            value = value.substring(0, maxLength);
        }
        writeLengthPrefixedString(value);

    }
    /**
     * Writes one length byte, then the UTF-8 bytes; null or empty writes a single 0. A byte length
     * above 127 makes the parse throw, and the catch then writes a 0 byte.
     */
    private void writeLengthPrefixedString(String value) {
        try {
            byte[] baValue;
            if (TextUtils.isEmpty(value)) {
                baValue = "".getBytes("UTF-8");
            } else {
                baValue = value.getBytes("UTF-8");
            }
            buffer[writePos++] = Byte.parseByte(String.valueOf(baValue.length));
            System.arraycopy(baValue, 0, buffer, writePos, baValue.length);
            writePos += baValue.length;
        } catch (Exception e) {
            buffer[writePos++] = 0;
            LogUtils.log(this.getClass(), e);
        }
    }
    /**
     * Little-endian decode of up to 8 bytes, so {0x02, 0x01} gives 258. The & 0xFF stops a byte
     * such as -1 from sign-extending into the higher bits.
     */
    public static long bytesToLong(byte[] bytes) {
        long number = 0;
        for (int i = 0; i < bytes.length; i++) {
            number += (long) (bytes[i] & 0xFF) << (8 * i);
        }

        return number;
    }

    /**
     * Formats each byte as two lowercase hex digits joined by colons, so {0x0A, -1} gives "0a:ff".
     * An empty array has no colon, so lastIndexOf returns -1 and substring throws.
     */
    public static String bytesToMac(byte[] baMac) {
        StringBuilder sbMac = new StringBuilder();
        for (int i = 0; i < baMac.length; i++) {
            String strStaMac = Integer.toHexString(baMac[i] & 0xFF);
            if (strStaMac.length() == 1) {
                sbMac.append("0");
            }

            sbMac.append(strStaMac);
            sbMac.append(":");
        }
        String strMac = sbMac.substring(0, sbMac.lastIndexOf(":"));

        return strMac;
    }

    /**
     * Sums into a short, so two bytes {-1, -1} give -1; the compound += narrows each step back to
     * 16 bits.
     */
    public static short bytesToShort(byte[] bytes) {
        short number = 0;
        for (int i = 0; i < bytes.length; i++) {
            number += (bytes[i] & 0xFF) << (8 * i);
        }

        return number;
    }

    /**
     * The same sum is kept in an int, so {-1, -1} gives 65535 rather than -1.
     */
    public static int bytesToUnsignedShort(byte[] bytes) {
        int number = 0;
        for (int i = 0; i < bytes.length; i++) {
            number += (bytes[i] & 0xFF) << (8 * i);
        }
        if (number < 0) {
            number += 256 * 256;
        }
        return number;
    }

    /**
     * Four bytes decode to a signed int: {0x01, 0, 0, 0x80} gives -2147483647, because the top
     * byte lands in the sign bit.
     */
    public static int bytesToInt(byte[] bytes) {
        int number = 0;
        for (int i = 0; i < bytes.length; i++) {
            number += (bytes[i] & 0xFF) << (8 * i);
        }

        return number;
    }

    /**
     * Cell types that have an entry layout in serialize's switch. Any other cgitype writes a lone
     * 0 count byte and no cell data.
     */
    private static final int[] supportedCgiTypes = {1, 2};
}
