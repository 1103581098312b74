/*
 * Guesses a charset name for the first length bytes of a buffer by running checks in a fixed
 * order. Pure ASCII and then UTF-8 both yield "UTF-8". Only when both fail do the two double-byte
 * range checks run, and their results are combined into a bit index that picks "GBK" or "UNICODE".
 * The GBK range check rewrites some byte pairs of the caller's array to spaces, so detectCharset
 * changes its input. The GB2312 check runs before it and so still sees the original bytes. Each
 * check reads data[0] to data[length-1], so length must not exceed data.length.
 */
package com.meituan.android.common.locate.util;

public class CharsetDetector {

    public static String detectCharset(byte[] data, int length) {
        //check ascii data
        if(isAscii(data, length)){
            return "UTF-8";
        }
        
        //check utf-8 data
        if(isUtf8(data, length)){
            return "UTF-8";
        }
        
        // This runs before stripGbkSymbols, which overwrites symbol pairs in data.
        int isGb2312 = isGb2312(data, length);
        int isGbk = stripGbkSymbols(data, length);
        
        /* bit 2: isGb2312, bit 1: isGbk */

        int index = isGb2312 << 2 | isGbk << 1;

        // The index only ever has bits 2 and 1 set, so it is 0, 2, 4 or 6. It is 0 (UNICODE) when
        // neither range check passes, and GBK whenever at least one passes; for example, GB2312
        // failing and GBK passing gives 0<<2 | 1<<1 = 2.
        switch (index) {
            case 0: //not be gbk and gb2312, assume_unicode
                return "UNICODE";
            case 1: // assume_big5
                return "BIG5";
            case 2: // gbk only, assume_gbk
                return "GBK";
            case 3: // assume_big5
                return "BIG5";
            case 4: // not be gbk, assume_gbk
                return "GBK";
            case 5: // assume_big5
                return "BIG5";
            case 6: // gb2312 and gbk, assume_gbk
                return "GBK";
            case 7: // everyone match, assume gbk
                return "GBK";
            default:
                return "UNICODE";
        }
    }
    
    /**
     * Returns false at the first byte with the high bit set; a zero length returns true.
     */
    private static boolean isAscii(byte[] data,int len){
        for(int i = 0; i < len; i++){
            if((data[i] & 0xFF & (0x80)) >= 1){
                return false;
            }
        }
        return true;
    }
    
    /**
     * The first complete multi-byte sequence decides the result: three or more bytes returns true
     * and two bytes returns false, so E4 B8 AD gives true while C3 A9 gives false. A bad lead
     * byte, a continuation byte outside 0x80-0xBF, or a sequence that would run past len returns
     * false.
     */
    private static boolean isUtf8(byte[] data, int len){

        boolean assume_utf8 = true;
        int nbytes = 0;
        int occurUTF8Sequences = -1;
        int byte1;

        for (int pos = 0; pos < len; pos++) {
            byte1 = data[pos] & 0xFF;
            // ASCII bytes are skipped before the sequence logic, even between a lead byte and its
            // continuation bytes, and they leave nbytes as it was.
            if ((byte) (data[pos] & 0x80) == 0) { // ascii
                assume_utf8 = true;
                continue;
            }
            if (nbytes == 0) {
                if (byte1 < 0x80) {
                    return false;
                } else if (byte1 >= 0xFC && byte1 <= 0xFD) { // 6-byte sequence
                    nbytes = 6;
                } else if (byte1 >= 0xF8) { // 5-byte sequence
                    nbytes = 5;
                } else if (byte1 >= 0xF0) { // 4-byte sequence
                    nbytes = 4;
                } else if (byte1 >= 0xE0) { // 3-byte sequence
                    nbytes = 3;
                } else if (byte1 >= 0xC0) { // 2-byte sequence
                    nbytes = 2;
                } else {
                    return false;
                }
                occurUTF8Sequences = nbytes;
                if ((pos + nbytes) > len) {
                    return false;
                }
                // nbytes now counts only the continuation bytes still expected; for lead byte E4
                // it goes from 3 to 2.
                nbytes--;  //减去一位头位
            } else {
                if (byte1 < 0x80 || byte1 > 0xbf) {
                    return false;
                }
                if (--nbytes == 0) {
                    
                    /* a completed sequence longer than 2 bytes means the data is UTF-8 */ 
                    if (occurUTF8Sequences > 2) {
                        return true;
                    // a completed 2-byte sequence is not taken as UTF-8
                    } else if (occurUTF8Sequences == 2) {
                        return false;
                    }
                }
            }
            // assume_utf8 is false only when the last byte examined was non-ASCII, and the final
            // return turns that into true when no sequence completed.
            assume_utf8 = false;
        }

        return !assume_utf8;

    }
    
    /**
     * Walks the bytes, treating each ASCII byte as a single character and each byte with the high
     * bit set as the first of a pair. Returns 1 only if every pair, read as a big-endian 16-bit
     * value, lies in 0xA1A1..0xFEFE; for example, D6 D0 gives 0xD6D0 and passes. A lead byte in
     * the last position returns 0, and empty input returns 1.
     */
    private static int isGb2312(byte[] data, int len){

        int[] tmpbuf = new int[2];
        for (int i = 0; i < len; i += 2) {
            tmpbuf[0] = data[i] & 0xff;
            if ((tmpbuf[0] & 0x80) == 0) {
                // Backs i up by one so that the loop's i += 2 moves past a single ASCII byte.
                i -= 1;
                continue;
            } else {
                if (i + 1 >= len) {
                    return 0;
                }
                tmpbuf[1] = data[i + 1] & 0xff;
                int tmp = tmpbuf[0] << 8 & 0xff00 | tmpbuf[1] & 0xff;
                if (tmp > 0xfefe || tmp < 0xA1A1) {
                    return 0;
                }
            }
        }
        return 1;
     
    }
    
    /**
     * Uses the same pair walk as isGb2312 with the wider range 0x8140..0xFEFE. Pairs in
     * 0xA140-0xA7A0, 0xAAA1-0xAFFE and 0xF8A1-0xFEFE still pass but are overwritten in data with
     * two 0x20 bytes, which changes the caller's buffer. Returns 1 when every pair is in range,
     * else 0.
     */
    private static int stripGbkSymbols(byte[] data, int len){
        
        int[] tmpbuf=new int[2];
        for(int i=0; i<len ; i=i+2){
            tmpbuf[0]=data[i] & 0xff;
            if(tmpbuf[0] < 0x80){
                i = i - 1;
                continue;
            }else{
                if(i + 1 >= len){
                    return 0;
                }
                tmpbuf[1]=data[i+1] & 0xff;
                int tmp = tmpbuf[0] << 8 & 0xff00 | tmpbuf[1] & 0xff;
                if( tmp > 0xfefe || tmp < 0x8140 ){
                    return 0;
                }
                else if(tmp <= 0xaffe && tmp >= 0xaaa1
                        || tmp <= 0xfefe && tmp >= 0xf8a1
                        || tmp <= 0xa7a0 && tmp >= 0xa140
                        )
                {
                    /*we just ignore those code ranges, only use gbk encoding chars to compare*/                      
                    data[i] = (byte) 0x20;
                    data[i+1] = (byte) 0x20;
                    continue;
                }

            }
        }
        return 1;
    }
    
    private static int isGb2312Text(byte[] data,int len){
        
        int[] tmpbuf = new int[1];
        for( int i =0; i < (int)(len/2); i++){
            tmpbuf[0] = data[i] & 0xff;
            if( ( tmpbuf[0] <= 0xf97e && tmpbuf[0] >= 0xA140) || ( tmpbuf[0] <= 0xf9fe && tmpbuf[0] >= 0xA1A1)){
              //for gb2312 encoding, we check some range.
                continue;
            }else{
              //this range is not in gb2312 encoding, reject it.
                return 0;
            }
        }
        return 1;
        
    }

}
