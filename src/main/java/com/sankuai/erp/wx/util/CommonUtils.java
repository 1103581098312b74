/*
 * Static helpers used across the module: guarded sleeping and closing, a monotonic millisecond
 * clock, null-tolerant byte-array merging and comparison, and string/number parsing that returns 0
 * or "" instead of throwing. Byte/string conversion decodes with GBK, except parseIntFromBytes,
 * which uses the platform default charset. A few helpers pad a DeviceBuffer, test executor
 * liveness, hash bytes with MD5 and split or match strings. Every method is stateless apart from
 * logging.
 */
package com.sankuai.erp.wx.util;

import com.sankuai.erp.device.DeviceBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static final String CHARSET_GBK = "GBK";

    private static final Logger logger = LoggerFactory.getLogger("dcb.CommonUtils");

    /**
     * 休眠
     *
     * @param millis 休眠毫秒数
     */
    public static void safeSleep(final long millis) {
        // A zero or negative delay returns at once and never touches the thread's interrupt state.
        if(millis <= 0){
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            logger.warn("safeSleep error", e);
            // Catching InterruptedException clears the interrupt flag, so it is set again here;
            // without this, a caller's loop could not see that the thread was asked to stop.
            Thread.currentThread().interrupt();
        }
    }

    public static long nanoTimeMillis() {
        // Based on System.nanoTime, so the value has no fixed origin and only differences between
        // two readings mean anything.
        return System.nanoTime() / 1000000L;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * aTime must come from nanoTimeMillis; passing a currentTimeMillis value gives a meaningless
     * difference.
     */
    public static long elapsedSince(long aTime) {
        return nanoTimeMillis() - aTime;
    }


    /**
     * 关闭IO资源
     *
     * @param o 要关闭的资源
     */
    public static void safeClose(Closeable o) {
        try {
            if (null != o) {
                o.close();
            }
        } catch (Throwable t) {
            logger.warn("safeClose error", t);
        }
    }

    public static GregorianCalendar getCalendar(String zoneId) {
        // An unknown zoneId yields GMT rather than an error, per TimeZone.getTimeZone.
        TimeZone timeZone = TimeZone.getTimeZone(zoneId);
        GregorianCalendar gc = new GregorianCalendar(timeZone);
        gc.setTimeInMillis(currentTimeMillis());
        return gc;
    }

    /**
     * 把二进制数据放在一起
     *
     * @param src  前半部分
     * @param data 后半部分
     * @return 合并后的数组
     */
    public static byte[] mergeArray(byte[] src, byte[] data) {
        int oldLen;
        // When one side is null, the other argument itself is returned, not a copy; both null
        // gives null.
        if (src == null) {
            logger.info("mergeArray src null ");
            return data;
        } else {
            if (data == null) {
                logger.info("mergeArray data null ");
                return src;
            } else {
                oldLen = src.length;
                // Example: src of 3 bytes and data of 2 give a 5-byte array with data starting at
                // index 3.
                byte[] dest = new byte[oldLen + data.length];
                System.arraycopy(src, 0, dest, 0, oldLen);
                System.arraycopy(data, 0, dest, oldLen, data.length);
                return dest;
            }
        }
    }

    /**
     * String 转 byte[](GBK)
     *
     * @param data 字符串
     * @return GBK字节数据
     */
    public static byte[] getGBKBytes(String data) {
        // Null or empty input returns null, not an empty array, so callers must null-check.
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            return data.getBytes(CHARSET_GBK);
        } catch (UnsupportedEncodingException e) {
            logger.warn("getGBKData  error ", e);
            return null;
        }
    }

    public static int str2Int(String str){
        // Null, empty or unparseable text all give 0, so "0" and "abc" look the same; text is not
        // trimmed, so " 5" also gives 0.
        int value = 0;
        if(isEmpty(str)){
            return value ;
        }
        try{
            value = Integer.parseInt(str) ;
        }catch (Exception e){
            logger.warn("str2Int error",e);
        }
        return value ;
    }

    public static float str2Float( String strValue ){
        float value = 0.0f ;
        if( isEmpty(strValue)){
            return value ;
        }

        try{
           value = Float.parseFloat(strValue);
        }catch (Exception e){
            logger.debug("str2float error",e);
            value  = 0.0f ;
        }
        return value ;
    }

    /**
     * 判断两个byte数组的前len个字节是否相等
     * @param src 数组1
     * @param dst 数组2
     * @param len 比较长度
     * @return 是否相等
     */
    public static boolean equalsFirstBytes( byte[] src,byte[] dst ,int len ){
        if( src == null || dst == null ){
            return false ;
        }

        // len is not checked against either array: len <= 0 returns true, and a len longer than
        // either array throws ArrayIndexOutOfBoundsException.
        for( int i = 0;i< len;i++ ){
            if(src[i] != dst[i]){
                return false ;
            }
        }
        return true ;
    }

    public static boolean isEqual(Object a,Object b){
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 写0隔开
     * @param dv 输出缓冲
     * @param len 个数
     */
    public static void writeZeros(DeviceBuffer dv,int len) {
        if( dv == null ){
            return ;
        }
        for (int i = 0; i < len; i++) {
            // Writes the byte value 0x00, unlike writeAsciiZeros, which writes the character '0'
            // (0x30).
            dv.write(0x00);
        }
    }

    /**
     * 写ASCII字符'0'
     * @param dv 输出缓冲
     * @param len 个数
     */
    public static void writeAsciiZeros(DeviceBuffer dv,int len) {
        if( dv == null ){
            return ;
        }
        for (int i = 0; i < len; i++) {
            dv.write(0x30);
        }
    }

    /**
     * 从byte[]中获取String .
     * 可能出现中文编码拆分乱码问题
     * @param data  存放内容数组
     * @param start 开始位置
     * @param length 内容长度数组
     * @return 字符串
     */
    public static String getStringFromByteArray(byte[] data, int start, int length) {
        String s = null;
        // The do-while(false) is a breakable block; each break falls through to return s while it
        // is still null.
        do {
            // Three outcomes: null data or a negative length give null, an empty range or a
            // decoding exception give "", and otherwise the trimmed text is returned.
            if (data == null ) {
                break;
            }

            if (length < 0) {
                break;
            }

            int len = 0;
            try {
                // Clamps to the bytes left after start; e.g. a 10-byte array, start 8, length 5
                // gives len 2. A start past the end makes len <= 0 and returns "", and a negative
                // start throws inside the try and also returns "".
                len = Math.min(data.length - start, length);
                if (len > 0) {
                    // trim() also strips NUL padding and other characters up to a space; a
                    // two-byte GBK character cut by the window decodes to a replacement character.
                    s = new String(data, start, len, CHARSET_GBK).trim();
                } else {
                    return "";
                }
            } catch (Exception e) {
                logger.debug("getStringFromByteArray error", e);
                return "";
            }
        } while (false);

        return s;
    }


    /**
     * 从byte[]中获取String. 至0结束
     *
     * @param data   存放内容数组
     * @param start  开始位置
     * @param length 字节数组
     * @return 字符串
     */
    public static String getStringFromByteArrayWithNul(byte[] data,
                                                       int start, int length) {
        String s = null;
        do {
            if (data == null) {
                break;
            }

            if (length < 0) {
                break;
            }

            // Unlike getStringFromByteArray, a negative start is rejected here and gives null.
            if (start < 0){
                break;
            }
            int len = 0;
            try {
                len = Math.min(data.length - start, length);
                int strLen = 0;
                // Stops at the first 0x00 inside the window; e.g. {0x41,0x42,0x00,0x43}, start 0,
                // length 4 gives strLen 2 and "AB".
                for (int i = 0; i < len; i++) {
                    if (data[start + i] == 0x00) {
                        break;
                    }
                    strLen++;
                }
                if (strLen > 0) {
                    s = new String(data, start, strLen, CHARSET_GBK).trim();
                }else{
                    return "";
                }
            } catch (Exception e) {
                logger.debug("getStringFromByteArrayWithNul error", e);
                return "";
            }
        } while (false);

        return s;
    }


    /**
     * start and length count GBK bytes, not characters; e.g. "中文AB" encodes to 6 bytes, and start
     * 2, length 2 gives "文".
     */
    public static String getGbkSubstring(String str, int start, int length) {
        byte[] data = null;
        String v = null;

        do {
            if (str == null) {
                break;
            }

            if (length < 0) {
                break;
            }
            // byte[]
            try {
                // If encoding fails, data stays null and getStringFromByteArray then returns null.
                data = str.getBytes(CHARSET_GBK);
            } catch (UnsupportedEncodingException e) {
                logger.error("getSplitFromString error", e);
            }

            // String
            v = getStringFromByteArray(data, start, length);

        } while (false);

        return v;
    }


    /**
     * 从byte[]中获取Int
     *
     * @param data   存放内容数组
     * @param start  开始位置
     * @param length 内容长度数组
     * @return 解析出的整数, 失败为0
     */
    public static int parseIntFromBytes(byte[] data,
                                        int start, int length) {
        try {
            // Decodes with the platform default charset, not GBK; any exception, such as null data
            // or a bad range, gives 0.
            String temp = new String(data, start, length).trim();
            return CommonUtils.str2Int(temp);
        } catch (Exception e) {
            logger.warn("string2Int  error", e);
            return 0;
        }
    }

    /**
     * 数组长度, null 为 0
     * @param data 数组
     */
    public static int  lengthOrZero( Object[] data ){
        return data == null ? 0 : data.length ;
    }

    /**
     * 以小端模式读取整数
     *
     * @param data      数组
     * @param pos       开始位置
     * @param byteCount 字节数(1~4)
     * @return 读取的值, 参数不合法时为-1
     */
    public static int readLittleEndianInt(byte[] data,
                                          int pos, int byteCount) {
        if (data == null || data.length == 0) {
            return -1;
        }
        if (byteCount < 1 || byteCount > 4) {
            return -1;
        }
        // Example: a 3-byte array with pos 1 and byteCount 2 passes (3 <= 3); pos 2 would fail and
        // return -1.
        if (pos + byteCount > data.length) {
            return -1;
        } else {
            int value = 0;
            for (int i = 0; i < byteCount; i++) {
                // Masking with 0xff stops sign extension; e.g. {0x34,0x12} at pos 0 with 2 bytes
                // gives 0x1234 = 4660.
                value |= (data[i + pos] & 0xff) << (i * 8);
            }

            return value;
        }
    }



    public static boolean isExecutorAlive( ThreadPoolExecutor pool ){
        // Returns false as soon as shutdown() has been called, even while queued tasks are still
        // finishing.
        return pool != null && !pool.isShutdown() && !pool.isTerminating() && !pool.isTerminated() ;
    }

    public static boolean isServiceAlive( ExecutorService pool ){
        return pool != null && !pool.isShutdown() && !pool.isTerminated() ;
    }

    public static boolean containsInteger( Integer[] data ,Integer item ){
        if( data == null ){
            return false ;
        }

        for( Integer i : data ){
            // Compares with equals, so equal values match even when they are different Integer
            // objects.
            if( i.equals( item )){
                return true ;
            }
        }
        return false ;
    }

    public static boolean hasMinLength( byte[] bytes , int minLen ){
        if( bytes == null ){
            return false ;
        }
        // A minLen of zero or less is met by any non-null array.
        return bytes.length >= minLen ? true : false ;
    }

    public static  boolean isNotEmpty( String str ){
        return str != null && !str.isEmpty() ;
    }

    public static boolean isEmpty( String str ){
        return str == null || str.isEmpty();
    }

    /**
     *  信息摘要
     * @param input 输入数据
     * @return MD5的16进制字符串
     */
    public static String md5Hex(byte ... input ){
        // Null or empty input returns "" rather than the digest of empty data.
        if( input == null || input.length < 1 ){
            logger.info("getCheckCode  bytes is null ");
            return  "" ;
        }

        try {
            // 1. md5
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(input);
            // 2. 十六进制
            byte[] resultBytes = md5.digest();
            StringBuilder sb = new StringBuilder();

            for ( byte b : resultBytes ){
                // The byte is sign-extended and ORed into 0xffffff00, giving eight hex digits
                // whose last two are the byte; e.g. 0x05 gives "ffffff05" and then "05", and -118
                // gives "ffffff8a" and then "8a". The result is 32 lowercase digits.
                sb.append( Integer.toHexString(0xffffff00 | b).substring(6));
            }
            return sb.toString();
        } catch (Exception e) {
            logger.error("getKeyByData ",e);
        }
        return "" ;
    }


    public static boolean matchesRegex( String reg , String content ){
        if( isEmpty(reg) || isEmpty(content) ){
            return false ;
        }

        // The pattern is compiled on every call; an invalid pattern throws PatternSyntaxException
        // to the caller.
        Pattern p = Pattern.compile(reg);

        Matcher matcher = p.matcher(content);
        // find() accepts a match anywhere, so "\\d" matches "a1" without anchors.
        return matcher.find() ;
    }


    public static String[] splitFixed( String content , int splitLen ){

        String[] ret = new String[0];
        if (isEmpty(content)) {
            return ret;
        }

        if( content.length() < splitLen ){
            return ret ;
        }

        if( splitLen <= 0 ){
            return ret ;
        }

        // Leftover characters are dropped; e.g. "abcdefg" with splitLen 3 gives ["abc","def"] and
        // loses "g".
        int len = content.length() / splitLen ;
        ret = new String[len];
        for( int j = 0 ; j <len; j++){
            ret[j] = content.substring(j*splitLen,(j+1)*splitLen );
        }
        return ret ;
    }
}
