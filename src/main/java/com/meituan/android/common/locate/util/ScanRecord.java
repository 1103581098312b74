/*
 * Parses a raw Bluetooth LE advertisement byte array into an immutable ScanRecord. The record
 * holds service UUIDs, manufacturer data keyed by company id, service data keyed by UUID, flags,
 * TX power and device name. parseFromBytes walks the length-type-value fields, using parseUuids,
 * parseUuid and extractBytes/copyBytes to slice and convert the bytes, and passes the results to
 * the private constructor. Hex formatting helpers build the log text and the manufacturer and
 * service data strings stored with the record. Any parse error gives a record that holds only the
 * raw bytes and default values.
 */
package com.meituan.android.common.locate.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ParcelUuid;
import android.support.annotation.Nullable;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Represents a scan record from Bluetooth LE scan. BLE扫描结果中的信息.
 */
@SuppressLint("NewApi")
public class ScanRecord {

    private static final String TAG = "ScanRecordUtil";

    private static final int ADV_FLAGS_TYPE = 0X01; // 蓝牙数据类型，对应广播包时类型为1

    private static final int UUID16_PARTIAL_TYPE = 0X02; // 蓝牙数据类型，对应广播包时类型为2

    private static final int UUID16_COMPLETE_TYPE = 0X03; // 蓝牙数据类型，对应广播包时类型为3

    private static final int UUID32_PARTIAL_TYPE = 0X04; // 蓝牙数据类型，对应广播包时类型为4

    private static final int UUID32_COMPLETE_TYPE = 0X05; // 蓝牙数据类型，对应广播包时类型为5

    private static final int UUID128_PARTIAL_TYPE = 0X06; // 蓝牙数据类型，对应广播包时类型为6

    private static final int UUID128_COMPLETE_TYPE = 0X07; // 蓝牙数据类型，对应广播包时类型为7

    private static final int NAME_SHORT_TYPE = 0X08; // 蓝牙数据类型，对应广播包时类型为8

    private static final int NAME_COMPLETE_TYPE = 0X09; // 蓝牙数据类型，对应广播包时类型为9

    private static final int TX_POWER_TYPE = 0X0A; // 蓝牙数据类型，对应广播包时类型为A

    private static final int SERVICE_DATA16_TYPE = 0X16; // 蓝牙数据类型，对应广播包时类型为16

    private static final int SERVICE_DATA32_TYPE = 0X20; // 蓝牙数据类型，对应广播包时类型为20

    private static final int SERVICE_DATA128_TYPE = 0X21; // 蓝牙数据类型，对应广播包时类型为21

    private static final int MANUFACTURER_DATA_TYPE = 0XFF; // 蓝牙数据类型，厂家自定义类型为FF

    /**
     * Bluetooth Base UUID: 16- and 32-bit UUIDs are expanded by adding their value into the top 32
     * bits of this UUID's most significant half.
     */
    private static final ParcelUuid BASE_UUID = ParcelUuid
            .fromString("00000000-0000-1000-8000-00805F9B34FB");
    // 元素的uuids。一个蓝牙beacon可能同时有多个uuid

    @Nullable
    private final List<ParcelUuid> serviceUuids;

    /**
     * 特殊字段数据
     * <p>
     * 使用getManufacturerSpecificData()得到此属性
     */
    private final SparseArray<byte[]> manufacturerSpecificData;
    // key为uuid对应的byte[]，
    //value为除了uuid后剩余的byte[]
    private final Map<ParcelUuid, byte[]> serviceData;

    // 蓝牙广播包的发射功率
    private final int txPowerLevel;

    // 蓝牙名称
    private final String deviceName;

    // 蓝牙广播的flag属性，如 FLAG_LIMITED_DISCOVERABLE、FLAG_GENERAL_DISCOVERABLE、FLAG_DISCARD_BR_EDR等
    /**
     * advertiseFlags
     * 使用getAdvertiseFlags()得到此属性
     */
    private final int advertiseFlags;

    // 所有的字节数据
    private final byte[] bytes;
    /**
     * Hex text of the last manufacturer-specific field parsed, including its two company-id bytes,
     * as formatted by formatBytes.
     */
    private String manufacturerDataString;

    public String getServiceDataString() {
        return serviceDataString;
    }

    /**
     * Hex text of the last service data field parsed, with the UUID bytes reversed and placed in
     * front of the payload.
     */
    private String serviceDataString;

    /**
     * Returns the advertising flags indicating the discoverable mode and capability of the device. Returns -1 if the flag field is not set.
     */
    public int getAdvertiseFlags() {
        return advertiseFlags;
    }

    /**
     * Returns a list of service UUIDs within the advertisement that are used to identify the bluetooth GATT services. Returns null if service UUIDs are not present.
     */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /**
     * Returns a sparse array of manufacturer identifier and its corresponding manufacturer specific data.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    /**
     * Returns a map of service UUID and its corresponding service data.
     */
    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    /**
     * Returns the transmission power level of the packet in dBm. Returns {@link Integer#MIN_VALUE} if the field is not set. This value can be used to calculate the path loss of a received packet using the following equation:
     * <p>
     * <code>pathloss = txPowerLevel - rssi</code>
     */
    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    /**
     * Returns the local name of the BLE device.
     */
    @Nullable
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns raw bytes of scan record.
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Parse scan record bytes to {@link ScanRecord}.
     */
    public static ScanRecord parseFromBytes(byte[] bytes) {
        // Each field is one length byte L, one type byte and L−1 data bytes; for example 02 01 06
        // is a flags field with value 6, after which currentPos points at the next length byte.
        LogUtils.d(TAG + "parseFromBytes");
        if (bytes == null) {
            return null;
        }

        int currentPos = 0;// 设置当前位置为初始位置0
        int advertiseFlag = -1;// 当前的flag
        // mServiceUuids列表中用于存放uuid
        List<ParcelUuid> serviceUuids = new ArrayList<>();
        String deviceName = null;
        // 初始化
        SparseArray<byte[]> manufacturerData = new SparseArray<>();
        Map<ParcelUuid, byte[]> serviceData;
        // android.util.ArrayMap exists only from API 19, so older systems fall back to HashMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            serviceData = new ArrayMap<>();
        } else {
            serviceData = new HashMap<>();
        }

        // Integer.MIN_VALUE marks a missing TX power field, which matches what getTxPowerLevel
        // documents.
        int txPowerLevel = Integer.MIN_VALUE;// -2147483648
        //定义存放serviceDataString的字符串
        String serviceDataString = "";
        String manufacturerDataString = "";
        try {
            // At the top of each pass currentPos points at a length byte, and each case advances
            // it by exactly dataLength so later fields stay aligned.
            while (currentPos < bytes.length) {    // 当前位置从0开始依次递增
                // 长度
                int length = bytes[currentPos++] & 0xFF;    // 取得一个字节的数据流并转成10进制整形
                // A zero length ends parsing, so any zero padding after the last field is ignored.
                if (length == 0) {
                    break;//如果等于0
                }

                int dataLength = length - 1;    // 去掉类型字段所占的字节数
                // 类型  先取一次就+1
                int fieldType = bytes[currentPos++] & 0xFF;

                LogUtils.d(TAG + "fieldType： " + fieldType);

                switch (fieldType) {
                    case ADV_FLAGS_TYPE:
                        // Only the first data byte is read as the flags value; any further bytes
                        // in the field are skipped.
                        advertiseFlag = bytes[currentPos] & 0xFF;
                        currentPos += dataLength;
                        break;

                    case UUID16_PARTIAL_TYPE:
                    case UUID16_COMPLETE_TYPE:
                        // parseUuids appends one UUID for each 2-byte slice of the field, so a
                        // 4-byte field gives two UUIDs.
                        parseUuids(bytes, currentPos, dataLength, 2, serviceUuids);
                        currentPos += dataLength;
                        break;

                    case UUID32_PARTIAL_TYPE:
                    case UUID32_COMPLETE_TYPE:
                        parseUuids(bytes, currentPos, dataLength, 4, serviceUuids);
                        currentPos += dataLength;
                        break;

                    case UUID128_PARTIAL_TYPE:
                    case UUID128_COMPLETE_TYPE:
                        parseUuids(bytes, currentPos, dataLength, 16, serviceUuids);
                        currentPos += dataLength;
                        break;

                    case NAME_SHORT_TYPE:
                    case NAME_COMPLETE_TYPE:
                        // The name bytes are decoded with the platform default charset, and a
                        // later name field replaces an earlier one.
                        deviceName = new String(extractBytes(bytes, currentPos, dataLength));
                        currentPos += dataLength;
                        break;

                    case TX_POWER_TYPE:
                        // The byte is read as signed, so 0xC5 gives −59 dBm.
                        txPowerLevel = bytes[currentPos];
                        currentPos += dataLength;
                        break;

                    // service data: 0x16 (16位uuid), 0x20 (32位uuid), 0x21 (128位uuid)
                    case SERVICE_DATA16_TYPE:
                    case SERVICE_DATA32_TYPE:
                    case SERVICE_DATA128_TYPE:
                        // uuidLength ends up as 2, 4 or 16 bytes depending on the field type; the
                        // UUID sits little-endian at the start of the field's data.
                        Integer uuidLength = SERVICE_DATA16_TYPE;
                        if (fieldType == SERVICE_DATA16_TYPE) {
                            uuidLength = 2;
                        } else if (fieldType == SERVICE_DATA32_TYPE) {
                            uuidLength = 4;
                        } else if (fieldType == SERVICE_DATA128_TYPE) {
                            uuidLength = 16;
                        }
                        //取得uuid的组合字节数组
                        byte[] serviceUuidBytes = copyBytes(bytes, currentPos, uuidLength, true);
                        // The map key comes from the little-endian bytes through parseUuid, while
                        // serviceUuidBytes holds the same bytes reversed for display.
                        ParcelUuid serviceDataUuid = parseUuid(extractBytes(bytes, currentPos, uuidLength));
                        // The payload is everything after the UUID, dataLength − uuidLength bytes;
                        // a repeated UUID overwrites the earlier payload in serviceData.
                        byte[] serviceDataArray = extractBytes(bytes, currentPos + uuidLength,
                                dataLength - uuidLength);
                        // For example, data bytes AA FE 10 00 give serviceUuidBytes FE AA and
                        // serviceDataString "[ FE AA 10 00 ]".
                        byte[] serviceDataString2 = concatBytes(serviceUuidBytes, serviceDataArray);
                        serviceData.put(serviceDataUuid, serviceDataArray);

                        //原始数据
                        String serviceDataString1 = formatBytes(extractBytes(bytes, currentPos, dataLength));
                        //组合数据
                        serviceDataString = formatBytes(serviceDataString2);
                        LogUtils.d(TAG + "serviceData uuid:" + formatBytes(serviceUuidBytes));
                        LogUtils.d(TAG + "serviceData data:" + formatBytes(serviceDataArray));
                        LogUtils.d(TAG + "serviceDataStrings concat:" + serviceDataString);
                        LogUtils.d(TAG + "serviceDataStrings orignin:" + serviceDataString1);
                        currentPos += dataLength;
                        break;
                    case MANUFACTURER_DATA_TYPE:
                        // The company id is little-endian: data bytes 34 12 give (0x12 << 8) +
                        // 0x34 = 0x1234.
                        int manufacturerId = ((bytes[currentPos + 1] & 0xFF) << 8) +
                                (bytes[currentPos] & 0xFF);
                        // The payload leaves out the two id bytes; a field with fewer than two
                        // data bytes makes a negative length, which throws and lands in the catch
                        // below.
                        byte[] manufacturerDataBytes = extractBytes(bytes, currentPos + 2,
                                dataLength - 2);
                        manufacturerDataString = formatBytes(extractBytes(bytes, currentPos, dataLength));
                        // A repeated company id replaces the earlier payload.
                        manufacturerData.put(manufacturerId, manufacturerDataBytes);
                        currentPos += dataLength;
                        break;
                    default:
                        // Unknown field types are skipped using their declared length.
                        currentPos += dataLength;
                        break;
                }
            }

            // 判断serviceUuids是否为空，空则设置为null
            if (serviceUuids.isEmpty()) serviceUuids = null;

            LogUtils.d(TAG + " serviceData:" + serviceData.toString());
            // Unlike serviceUuids, the map and the sparse array are stored even when empty, so a
            // successful parse gives empty collections rather than null.
            return new ScanRecord(serviceUuids, manufacturerData, serviceData, advertiseFlag,
                    txPowerLevel,
                    deviceName, bytes, manufacturerDataString, serviceDataString);
        } catch (Throwable e) {
            // Any Throwable lands here, such as an index past the end from a field whose length
            // runs beyond the array.
            LogUtils.d(TAG + "unable to parse scan record: " + Arrays.toString(bytes));
            // On failure every parsed value goes back to its "absent" default and the collections
            // are null, but the raw bytes are kept.
            return new ScanRecord(null, null, null, -1, Integer.MIN_VALUE, null, bytes, null, null);
        }
    }

    /**
     * 合并uuid和data的字节数组
     *
     * @param uuid uuid 字节数组
     * @param data data 数据字节数组
     * @return 合并后的数组，任一参数为null时返回null
     */
    private static byte[] concatBytes(byte[] uuid, byte[] data) {
        // 判断参数的合法性
        if (uuid != null && data != null) {
            // 初始化合并数组，长度为两个数组之和
            byte[] combinedByte = new byte[uuid.length + data.length];
            // The result holds uuid's bytes first and then data's, so {1,2} and {3} give {1,2,3}.
            int index = 0;
            // 循环填充uuid
            for (byte b : uuid) {
                combinedByte[index++] = b;
            }
            // 循环填充data
            for (byte b : data) {
                combinedByte[index++] = b;
            }
            // 返回合并数组
            return combinedByte;
        } else {
            return null;
        }
    }

    /**
     * 字节数组转十六进制字符串，格式为 "[ XX XX ]"
     *
     * @param bytes byte 字节数组
     * @return 对应的十六进制字符串
     */
    public static String formatBytes(byte[] bytes) {
        // Each byte becomes two uppercase hex digits followed by a space, so {0x0A, 0xFF} gives "[
        // 0A FF ]" and an empty array gives "[ ]".
        StringBuilder builder = new StringBuilder();

        builder.append("[ ");

        for (byte b : bytes) {
            String str = Integer.toHexString(b & 0xFF);

            // Integer.toHexString drops the leading zero of values below 0x10, so it is added back
            // here.
            if (str.length() == 1) {
                str = "0" + str;
            }

            builder.append(str.toUpperCase()).append(" ");
        }

        builder.append("]");

        return builder.toString();
    }


    public static String toHexString(byte[] bytes) {
        // Gives the same digits as formatBytes without the brackets, so {0x0A, 0xFF} gives "0A FF
        // " with a trailing space.
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String str = Integer.toHexString(b & 0xFF);
            if (str.length() == 1) {
                str = "0" + str;
            }
            builder.append(str.toUpperCase()).append(" ");
        }
        return builder.toString();
    }

    static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        // Writes two characters per byte with no separator, so {0x0A, 0xFF} gives "0AFF".
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            // The high nibble picks the first character and the low nibble the second; masking
            // with 0xFF first keeps negative bytes in the range 0–255.
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }


    private ScanRecord(List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerData, Map<ParcelUuid, byte[]> serviceData, int advertiseFlags, int txPowerLevel, String localName, byte[] bytes, String manufacturerDataString, String serviceDataString) {
        // Arguments are stored as given, so the getters return these same instances and arrays,
        // not copies.
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = localName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.bytes = bytes;
        this.manufacturerDataString = manufacturerDataString;
        this.serviceDataString = serviceDataString;
    }

    public String getManufacturerDataString() {
        return manufacturerDataString;
    }

    public int getManufacturerId(SparseArray<byte[]> sparseArray) {
        // Returns the first key of the array, which for a SparseArray is the smallest id; a null
        // or empty array gives -1.
        if (sparseArray == null) {
            return -1;
        }
        int key = -1;
        if (sparseArray.size() != 0) {
            try {
                key = sparseArray.keyAt(0);
            } catch (Throwable throwable) {
                LogUtils.log(throwable);
            }
        }
        return key;
    }

    /**
     * Function  将Map转换为String
     *
     * @param map map
     * @return return
     */
    public static <T> String mapToString(Map<T, byte[]> map) {
        // Formats as {key=[b1, b2], ...}, using each key's toString and Arrays.toString for the
        // values; a null map gives "null" and an empty map gives "{}".
        if (map == null) {
            return "null";
        }

        if (map.isEmpty()) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('{');

        for (Iterator<Map.Entry<T, byte[]>> iterator = map.entrySet().iterator();
             iterator.hasNext(); ) {
            T key = iterator.next().getKey();
            builder.append(key);
            builder.append("=");
            builder.append(Arrays.toString(map.get(key)));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append('}');

        return builder.toString();
    }

    /**
     * 解析uuid
     *
     * @param scanRecord   bytes[]
     * @param currentPos   int
     * @param dataLength   int
     * @param uuidLength   int
     * @param serviceUuids list
     * @return int
     */
    private static int parseUuids(byte[] scanRecord,
                                  int currentPos, int dataLength, int uuidLength, List<ParcelUuid> serviceUuids) {
        // Each pass consumes uuidLength bytes while dataLength is still positive, so dataLength is
        // expected to be a multiple of uuidLength; returns the position just after the last UUID
        // read.
        while (dataLength > 0) {
            // 根据 currentPos, uuidLength将uuid的字节提取出来
            byte[] uuidBytes = extractBytes(scanRecord, currentPos, uuidLength);
            // 根据parseUuid方法，将其转成 ParcelUuid 放在 list中
            serviceUuids.add(parseUuid(uuidBytes));
            // 已处理的字段和位置加上uuid的字节数
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }

    private static byte[] extractBytes(byte[] scanRecord, int start, int length) {
        return copyBytes(scanRecord, start, length, false);
    }

    /**
     * System.arraycopy throws if start + length runs past the array, and a negative length throws
     * when the array is allocated; both exceptions go to the caller.
     */
    private static byte[] copyBytes(byte[] originalBytes, int start, int length, boolean isReverse) {
        byte[] copyBytes = new byte[length];
        System.arraycopy(originalBytes, start, copyBytes, 0, length);

        // Reversal is asked for only when building the service data UUID for display, so the bytes
        // read most significant first.
        if (isReverse) {
            reverseBytes(copyBytes);
        }

        return copyBytes;
    }

    /**
     * 逆向Byte数组
     *
     * @param array
     */
    private static void reverseBytes(byte[] array) {
        // Swaps in place from both ends, and for odd lengths the middle element stays put, so
        // {1,2,3} becomes {3,2,1}.
        if (array == null || array.length == 0) {
            return;
        }
        byte temp = 0;
        for (int i = 0; i < array.length / 2; i++) {
            temp = array[i];
            array[i] = array[array.length - 1 - i];
            array[array.length - 1 - i] = temp;
        }
    }

    //将字节数组转换成ParcelUuid
    public static ParcelUuid parseUuid(byte[] uuidBytes) {
        // Accepts only 2, 4 or 16 little-endian bytes, and throws IllegalArgumentException for
        // null or any other length.
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        //先判断uuid的字节数组是否正确
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }

        // Construct a 128 bit UUID.
        if (length == 16) {
            // Because the reads are little-endian, array bytes 15 down to 8 form the most
            // significant half, so the array holds the UUID in reverse byte order.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);//按小端序读取
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }

        // For 16 bit and 32 bit UUID we need to convert them to 128 bit value.
        long shortUuid;
        if (length == 2) {//16位UUID
            // For example, bytes 0F 18 give shortUuid 0x180F.
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid =//32位UUID
                    uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // Shifting by 32 puts the short value in the first 32 bits of the base UUID, so 0x180F
        // becomes 0000180F-0000-1000-8000-00805F9B34FB.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }

    public static final int unsignedByteAt(byte[] data,
                                    int offset) {
        // Returns the byte at offset as an unsigned value from 0 to 255, and throws
        // InvalidParameterException when offset is outside the array.
        if (offset < 0 || offset >= data.length)
            throw new InvalidParameterException("offset is between 0(included) and " + data.length + "(excluded).");
        if (offset + 1 > data.length)
            throw new InvalidParameterException("the result(offset + 1) should be not more than" + data.length);
        return data[offset] & 0x0FF;
    }

    public static final String readCString(byte[] data,
                                           int offset, int maxStringLength) {
        // All three checks throw InvalidParameterException, so the read window from offset to
        // offset+maxStringLength−1 is always inside the array.
        if (offset < 0 || offset >= data.length)
            throw new InvalidParameterException("offset should be between 0(included) and " + data.length + "(excluded).");
        if (maxStringLength <= 0 || maxStringLength > data.length)
            throw new InvalidParameterException("length should be between 0(excluded) and " + data.length + "(included).");
        if ((offset + maxStringLength) > data.length)
            throw new InvalidParameterException("the result(offset + " + maxStringLength + ") should be not more than " + data.length);

        int stringLength = 0;
        // Stops at the first zero byte or after maxStringLength bytes; for example 41 42 00 43
        // with offset 0 and a maximum of 4 decodes "AB" as UTF-8.
        while (stringLength < maxStringLength && data[offset + stringLength] != 0x00) {
            stringLength++;
        }
        return new String(data, offset, stringLength, Charset.forName("UTF-8"));
    }

    public static final String bytesToHexRange(byte[] bytes,
                                               int offset, int length) {
        //byte相当于八位，如果转16进制的话，相当于两位.
        StringBuffer hexString = new StringBuffer(length * 2);
        // Turns length bytes starting at offset into uppercase hex with no separators, so offset 1
        // and length 2 over 00 0A FF give "0AFF"; indexes out of range throw.
        for (int i = 0; i < length; ++i) {
            String hexByte = Integer.toHexString(bytes[i + offset] & 0xFF);
            if (hexByte.length() < 2)
                hexString.append(0);
            hexString.append(hexByte.toUpperCase());
        }
        return hexString.toString();
    }

    @Override
    public String toString() {
        // Shows only the manufacturer id from getManufacturerId, not the manufacturer payload, and
        // shows the service data through mapToString.
        return "ScanRecord [mAdvertiseFlags=" + advertiseFlags + ", mServiceUuids=" + serviceUuids
                + ", mManufacturerSpecificData=" + getManufacturerId(manufacturerSpecificData) + ", mServiceData=" + mapToString(serviceData)
                + ", mTxPowerLevel=" + txPowerLevel + ", mDeviceName=" + deviceName + "]";
    }


    /**
     * Function   两个字节合组为一个整数，高字节在前
     *
     * @param fh 高字节
     * @param fl 低字节
     * @return 组合后的整数
     */
    public static int toUnsignedShort(byte fh, byte fl) {
        // Reads the pair as big-endian, so 0x01 and 0xFF give 0x01FF = 511; the result is always
        // between 0 and 65535.
        int h = (fh & 0xff) << 8;
        int l = fl & 0xff;
        return h + l;
    }

}
