/*
 * Converts collector records between JSON and a little-endian byte stream. encodeRecords writes
 * each record into a 4096-byte instance buffer at the shared offset, has appendBluetooth and the
 * write helpers add the devices held by CollectorInfo, then appends an 8-byte CRC32 of those bytes
 * and concatenates the records. decodeRecords is static and walks one cursor through the same
 * layout, reading some sections only when the version byte is above 2 or above 3. It returns the
 * records completed before a record-level read runs past the end. Because buffer and offset are
 * instance fields, an instance encodes one call at a time.
 */
package com.meituan.mars.android.collector.provider;

import android.text.TextUtils;

import com.meituan.mars.android.collector.utils.LogUtils;

import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encodes collector records (JSON) into a compact byte[] and decodes such a byte[] back to JSON.
 *
 * This codec is external accessible.
 */
public class CollectorDataCodec {

    /** TAG. */
    private static String logTag = "CollectorDataTran ";

    /** Prevent from huge data. */
    private static final int MAX_RECORDS = 400;
    /**
     * Cell types the encoder accepts. A record whose cgitype is not listed still gets its cell
     * count byte, but as 0, and no cell header or cells follow. The cell switches in encodeRecords
     * and decodeRecords have cases for exactly these values, so a new type needs an entry here
     * plus a case in both.
     */
    private static final int[] CGI_TYPES = {
            1, 2
    };

    // per-record buffer used while encoding, cleared after each record.
    private byte[] buffer;
    /**
     * Write position inside buffer. Each write step stores at offset and then advances it by the
     * bytes written. encodeRecords sets it to 0 for every record and, after appendBluetooth, uses
     * it as the record length, so the write helpers are only meaningful while a record is being
     * built.
     */
    private int offset;

    /**
     * Little-endian, least significant byte first. The shift binds tighter than the mask, so byte
     * i is (n >> 8i) & 0xff. For example 0x0102 becomes 02 01 00 00 00 00 00 00, and bytesToLong
     * turns those bytes back into 258.
     */
    private static byte[] longToBytes(long n) {
        byte[] b = new byte[8];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (n >> (i * 8) & 0xff);
        }
        return b;
    }

    /**
     * Parses a colon-separated MAC address into 6 bytes; a malformed address gives all zeros.
     */
    private static byte[] macToBytes(String mac) {
        // Each colon-separated part is cut to its first two characters and parsed as hex, so "abc"
        // reads as 0xab and "5" as 0x05. A part that is empty or holds non-hex characters makes
        // Integer.parseInt throw NumberFormatException; it is not caught here and leaves
        // encodeRecords. An empty string splits into a single part and so takes the all-zero path.
        String[] bytesStr = mac.split(":");
        if (bytesStr == null || bytesStr.length != 6) {
            bytesStr = new String[6];
            for (int i = 0; i < bytesStr.length; i++) {
                bytesStr[i] = "0";
            }
        }
        byte[] bin = new byte[6];
        for (int i = 0; i < bytesStr.length; i++) {
            if (bytesStr[i].length() > 2) {
                bytesStr[i] = bytesStr[i].substring(0, 2);
            }
            // The cast keeps the low 8 bits, so "ff" parses to 255 and is stored as the byte -1,
            // which carries the same bits.
            bin[i] = (byte) Integer.parseInt(bytesStr[i], 16);
        }
        return bin;
    }

    /**
     * Two bytes, low byte first. Callers cast an int to short before calling, so only the low 16
     * bits survive: 70000 (0x11170) becomes 4464 and is stored as 70 11.
     */
    private static byte[] shortToBytes(short n) {
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((n >> (i * 8)) & 0xff);
        }
        return b;
    }

    /**
     * Four bytes, low byte first. Negatives keep their two's-complement bits, so -1 becomes FF FF
     * FF FF and bytesToInt gives -1 again.
     */
    private static byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (n >> (i * 8) & 0xff);
        }
        return b;
    }

    /**
     * Returns null for a null or empty array, otherwise the concatenated records. Each of the
     * first MAX_RECORDS elements must be a JSON object carrying 'cgi' and 'wifi' arrays, because
     * those are dereferenced without null checks. collectorInfo must be non-null, since
     * appendBluetooth reads it for every record. The Bluetooth section comes from collectorInfo,
     * not from the record, so every record in one call carries the same device list.
     */
    public byte[] encodeRecords(JSONArray records, CollectorInfo collectorInfo) {
        if ((records == null) || (records.length() == 0)) {
            return null;
        }
        // Extra records are dropped, not split into another batch: 450 input records give 400
        // encoded ones.
        int recordLength = records.length() <= MAX_RECORDS ? records.length() : MAX_RECORDS;
        // Reserves 4096 bytes per record, the size of each record buffer; the unused tail is
        // trimmed off before returning.
        byte[] baUploadReal = new byte[recordLength * 4 * 1024];
        int uploadLen = 0;
        byte[] baRealWithOutCrc;
        byte[] baCrc32;
        // Per record, in this order: version, gpstime, systime, imeimeid, imsi, smacbssid block,
        // uuid, apilevel, model, appname, appuid, cell block, mmacbssid block, wifi block, GPS
        // block, isvpn, nettype, brand, isrooted, screenparam, os_language, devicename,
        // devicestartedtime, sensor block, Bluetooth section and CRC. decodeRecords reads in the
        // same order, so moving or adding a field here needs the same change there.
        for (int numRecord = 0; numRecord < recordLength; numRecord++) {
            JSONObject record = records.optJSONObject(numRecord);
            // A new buffer per record keeps bytes from the previous record out of this one. All of
            // one record's fields, the Bluetooth section included, must fit in these 4096 bytes.
            buffer = new byte[4096];
            offset = 0;
            // ver
            // 1
            int ver = record.optInt("ver");
            // parseByte reads the decimal text and accepts only -128..127, so a larger ver throws
            // NumberFormatException out of encodeRecords; a missing ver gives 0. The decoder reads
            // later sections only for ver above 2 or above 3, while this encoder writes all of
            // them. A record therefore needs ver 4 or more for decodeRecords to consume exactly
            // these bytes.
            buffer[offset] = Byte.parseByte(String.valueOf(ver));
            offset = offset + 1;

            // gpsTime
            // 8
            long gpsTime = record.optLong("gpstime");
            // A missing gpstime reads as 0 through optLong and still takes 8 bytes, so the version
            // and both times always form a 17-byte head.
            byte[] baGpstime = longToBytes(gpsTime);
            // Each fixed-width value is copied in at offset, and offset then moves by the array
            // length; every fixed-width field below follows this pattern.
            System.arraycopy(baGpstime, 0, buffer, offset, baGpstime.length);
            offset = offset + baGpstime.length;

            // sysTime
            // 8
            long sysTime = record.optLong("systime");
            byte[] baSystime = longToBytes(sysTime);
            System.arraycopy(baSystime, 0, buffer, offset, baSystime.length);
            offset = offset + baSystime.length;

            // imeiMeid
            // 1
            String imeiMeid = record.optString("imeimeid");
            // The 30-char cut keeps the UTF-8 form at most 90 bytes, since one char needs at most
            // 3 bytes and a surrogate pair needs 4 bytes for 2 chars. The signed length byte below
            // therefore cannot overflow.
            if (imeiMeid.length() > 30) {
                imeiMeid = imeiMeid.substring(0, 30);
            }
            try {
                byte[] baImeimeid = imeiMeid.getBytes("UTF-8");
                // Storing the length before the bytes tells the decoder how many bytes to take; a
                // prefix of 5 followed by five bytes spans 6.
                buffer[offset] = Byte.parseByte(String.valueOf(baImeimeid.length));

                offset = offset + 1;
                // Copies the string bytes right after their prefix; offset then moves past both.
                System.arraycopy(baImeimeid, 0, buffer, offset, baImeimeid.length);
                offset = offset + baImeimeid.length;
            } catch (Exception e) {
                // When getBytes or parseByte throws, nothing has been stored yet. A zero length at
                // the same offset keeps every later field aligned, and the value reads back as
                // empty.
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // imsi
            // 1
            String imsi = record.optString("imsi");
            // imsi uses the same 30-char, length-prefixed form. In decodeRecords a negative length
            // for imeimeid or imsi ends decoding and drops this record, while the later strings
            // only treat it as absent.
            if (imsi.length() > 30) {
                imsi = imsi.substring(0, 30);
            }
            try {
                byte[] baImsi = imsi.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baImsi.length));

                offset = offset + 1;
                System.arraycopy(baImsi, 0, buffer, offset, baImsi.length);
                offset = offset + baImsi.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // smacBssid
            // 1
            String smacBssid = record.optString("smacbssid");
            // The flag byte tells the decoder whether a MAC follows: 0 alone takes 1 byte, 1 plus
            // the MAC takes 7. optString gives "" for a missing key, which takes the 0 branch.
            if (TextUtils.isEmpty(smacBssid)) {
                buffer[offset] = 0;

                offset = offset + 1;
            } else {
                // smacBssid exists

                // 1
                buffer[offset] = 1;

                offset = offset + 1;

                // 6
                byte[] baSmacBssid = macToBytes(smacBssid);
                // macToBytes returns exactly 6 bytes, matching the fixed width the decoder reads
                // after a flag of 1. A MAC string without six parts is written as six zero bytes.
                System.arraycopy(baSmacBssid, 0, buffer, offset, baSmacBssid.length);
                offset = offset + baSmacBssid.length;
            }

            // uuid
            String uuid = record.optString("uuid");
            // Cut to 100 chars, but the prefix below is one signed byte. 100 ASCII chars give 100
            // bytes and fit. 50 three-byte characters give 150 bytes, parseByte("150") throws
            // inside the try, and the uuid is written as empty.
            if (uuid.length() > 100) {
                uuid = uuid.substring(0, 100);
            }
            try {
                byte[] baUuid = uuid.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baUuid.length));

                offset = offset + 1;
                System.arraycopy(baUuid, 0, buffer, offset, baUuid.length);
                offset = offset + baUuid.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // apiLevel
            // 2
            int apiLevel = record.optInt("apilevel");
            // apiLevel is cut to 16 bits. decodeRecords reads these bytes unsigned, so values
            // 0..65535 come back unchanged: 40000 casts to -25536, is stored as 40 9C, and reads
            // back as 40000.
            byte[] baApilevel = shortToBytes((short) apiLevel);
            System.arraycopy(baApilevel, 0, buffer, offset, baApilevel.length);
            offset = offset + baApilevel.length;

            // model
            // 1
            String model = record.optString("model");
            // model uses the same 30-char cut as imeimeid, so its length prefix stays in range.
            // The decoder leaves the 'model' key out when that length byte is 0.
            if (model.length() > 30) {
                model = model.substring(0, 30);
            }
            try {
                byte[] baModel = model.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baModel.length));

                offset = offset + 1;
                System.arraycopy(baModel, 0, buffer, offset, baModel.length);
                offset = offset + baModel.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // appname
            // 1
            String appName = record.optString("appname");
            // appname and appuid below use the 100-char cut, so like uuid they are written as
            // empty whenever their UTF-8 form is longer than 127 bytes.
            if (appName.length() > 100) {
                appName = appName.substring(0, 100);
            }
            try {
                byte[] baAppname = appName.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baAppname.length));

                offset = offset + 1;
                System.arraycopy(baAppname, 0, buffer, offset, baAppname.length);
                offset = offset + baAppname.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // appuid
            // 1
            String appUid = record.optString("appuid");
            if (appUid.length() > 100) {
                appUid = appUid.substring(0, 100);
            }
            try {
                byte[] baAppuid = appUid.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baAppuid.length));

                offset = offset + 1;
                System.arraycopy(baAppuid, 0, buffer, offset, baAppuid.length);
                offset = offset + baAppuid.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // cginum
            // 1
            JSONArray cgis = record.optJSONArray("cgi");
            // optJSONArray returns null when 'cgi' is missing or not an array, and length() is
            // called on it directly, so every record must carry a 'cgi' array.
            int cginum = cgis.length();
            // An array whose JSON text is shorter than 10 characters counts as having no cells,
            // whatever length() says: "[]" (2 chars), "[{}]" (4) and "[{},{}]" (7) all give cginum
            // 0.
            if (cgis.toString().length() < 10) {
                cginum = 0;
            }

            // Cell block: with cells and a listed type it is count, roaming, age, type and net
            // type (5 bytes), followed by the cells. In every other case it is one 0 byte, written
            // either in the invalid-type branch or in the else branch at the end of this block.
            if (cginum > 0) {
                // cgiroaming
                int cgiroaming = record.optInt("cgiroaming");

                // cgiage
                int cgiage = record.optInt("cgiage");

                // cgitype
                int cgitype = record.optInt("cgitype");

                // only known cgi types are encoded
                boolean isValidCgiType = false;
                // Linear scan over CGI_TYPES. A cgitype of 0, which optInt gives for a missing
                // key, is not listed and takes the else branch.
                for (int i=0; i<CGI_TYPES.length; i++) {
                    if (CGI_TYPES[i] == cgitype) {
                        isValidCgiType = true;
                        break;
                    }
                }
                if (isValidCgiType) {
                    // cginettype
                    int cginettype = record.optInt("cginettype");
                    // The count is not capped here, so more than 127 cells makes parseByte throw
                    // NumberFormatException. cgiroaming, cgitype and cginettype must likewise fit
                    // -128..127.
                    buffer[offset] = Byte.parseByte(String.valueOf(cginum));

                    offset = offset + 1;
                    buffer[offset] = Byte.parseByte(String.valueOf(cgiroaming));

                    offset = offset + 1;
                    // Age outside 0..127 is replaced, not rejected: -5 and 300 both encode as 127.
                    if (cgiage < 0 || cgiage > 127) {
                        cgiage = 127;
                    }
                    buffer[offset] = Byte.parseByte(String.valueOf(cgiage));

                    offset = offset + 1;
                    // cgitype is written as taken from the record, which the check above limits to
                    // a listed type.
                    buffer[offset] = Byte.parseByte(String.valueOf(cgitype));

                    offset = offset + 1;
                    // cginettype has no range check and must fit -128..127.
                    buffer[offset] = Byte.parseByte(String.valueOf(cginettype));

                    offset = offset + 1;
                } else {
                    // Writing a 0 count means the decoder reads no cell header and no cells, so
                    // nothing else of the cell block may follow.
                    buffer[offset] = 0;

                    offset = offset + 1;

                    LogUtils.d("cgitype error");
                    // An unhandled type sends the switch below to default, so no cell bytes follow
                    // the 0 count just written.
                    cgitype = 9;
                }
                // Only types 1 and 2 add per-cell bytes, and each case reads cginum elements from
                // the array.
                switch (cgitype) {
                    case 1: {
                        // Type 1 cells are 11 bytes each: mcc, mnc and lac as shorts, cid as an
                        // int, and one signal byte. Three cells add 33 bytes after the 5-byte
                        // header.
                        for (int i = 0; i < cginum; i++) {
                            // Every element must be a JSON object; optJSONObject returns null
                            // otherwise, and the next line would throw NullPointerException.
                            JSONObject cgi = cgis.optJSONObject(i);
                            // 2
                            int baseMcc = cgi.optInt("mcc");
                            // mcc, mnc and lac each take two bytes through a short cast, so values
                            // above 65535 lose their high bits.
                            byte[] baMccbase = shortToBytes((short) baseMcc);
                            System.arraycopy(baMccbase, 0, buffer, offset, baMccbase.length);
                            offset = offset + baMccbase.length;

                            // 2
                            int baseMnc = cgi.optInt("mnc");
                            byte[] baMncbase = shortToBytes((short) baseMnc);
                            System.arraycopy(baMncbase, 0, buffer, offset, baMncbase.length);
                            offset = offset + baMncbase.length;

                            // 2
                            int basenumlac = cgi.optInt("lac");
                            byte[] baLacbase = shortToBytes((short) basenumlac);
                            System.arraycopy(baLacbase, 0, buffer, offset, baLacbase.length);
                            offset = offset + baLacbase.length;

                            // 4
                            int basenumcid = cgi.optInt("cid");
                            // cid takes a full 4-byte int.
                            byte[] baCidbase = intToBytes(basenumcid);
                            System.arraycopy(baCidbase, 0, buffer, offset, baCidbase.length);
                            offset = offset + baCidbase.length;

                            // 1
                            int cgisig = cgi.optInt("cgisig");
                            // The cell signal must fit -128..127 or parseByte throws; it is not
                            // clamped the way wifisig is.
                            buffer[offset] = Byte.parseByte(String.valueOf(cgisig));

                            offset = offset + 1;
                        }
                    }
                        break;
                    case 2: {
                        // Type 2 cells are 19 bytes each: mcc, mnc, sid, nid and bid as shorts,
                        // lon and lat as ints, and one signal byte.
                        for (int i = 0; i < cginum; i++) {
                            JSONObject cgi = cgis.optJSONObject(i);
                            // 2
                            int cdmaMcc = cgi.optInt("mcc");
                            byte[] baMccbase = shortToBytes((short) cdmaMcc);
                            System.arraycopy(baMccbase, 0, buffer, offset, baMccbase.length);
                            offset = offset + baMccbase.length;

                            // 2
                            int cdmaMnc = cgi.optInt("mnc");
                            byte[] baMncbase = shortToBytes((short) cdmaMnc);
                            System.arraycopy(baMncbase, 0, buffer, offset, baMncbase.length);
                            offset = offset + baMncbase.length;

                            // 2
                            int sid = cgi.optInt("sid");
                            // sid, nid and bid each take two bytes through a short cast, the same
                            // rule as mcc and mnc.
                            byte[] baSidbase = shortToBytes((short) sid);
                            System.arraycopy(baSidbase, 0, buffer, offset, baSidbase.length);
                            offset = offset + baSidbase.length;

                            // 2
                            int nid = cgi.optInt("nid");
                            byte[] baNidbase = shortToBytes((short) nid);
                            System.arraycopy(baNidbase, 0, buffer, offset, baNidbase.length);
                            offset = offset + baNidbase.length;

                            // 2
                            int bid = cgi.optInt("bid");
                            byte[] baBidbase = shortToBytes((short) bid);
                            System.arraycopy(baBidbase, 0, buffer, offset, baBidbase.length);
                            offset = offset + baBidbase.length;

                            // cdmaLon
                            // 4
                            int cdmaLon = cgi.optInt("cdmalon");
                            // Longitude and latitude are taken as ints through optInt, so they are
                            // stored in whatever integer units the record already uses.
                            byte[] baCdmalon = intToBytes(cdmaLon);
                            System.arraycopy(baCdmalon, 0, buffer, offset, baCdmalon.length);
                            offset = offset + baCdmalon.length;

                            // cdmaLat
                            // 4
                            int cdmalat = cgi.optInt("cdmalat");
                            byte[] baCdmalat = intToBytes(cdmalat);
                            System.arraycopy(baCdmalat, 0, buffer, offset, baCdmalat.length);
                            offset = offset + baCdmalat.length;

                            // cgiSig
                            // 1
                            int cgisig = cgi.optInt("cgisig");
                            // Same unclamped signal byte as in type 1 cells.
                            buffer[offset] = Byte.parseByte(String.valueOf(cgisig));

                            offset = offset + 1;
                        }
                    }
                        break;
                    default:
                        break;
                }
            } else {
                // No usable cells: one 0 byte stands for the whole cell block.
                buffer[offset] = 0;
                offset = offset + 1;
            }

            // mmacBssid
            // 1
            String mmacBssid = record.optString("mmacbssid");
            // Either flag 0 alone, or flag 1, six MAC bytes and a length-prefixed ssid of up to 30
            // chars. The ssid prefix is written even when the ssid is empty, because the decoder
            // always reads it after a flag of 1.
            if (TextUtils.isEmpty(mmacBssid)) {
                buffer[offset] = 0;

                offset = offset + 1;
            } else {
                // mmac exists

                // 1
                buffer[offset] = 1;

                offset = offset + 1;

                // 6
                byte[] baMmacBssid = macToBytes(mmacBssid);
                // Six MAC bytes follow the 1 flag, and the ssid prefix follows them.
                System.arraycopy(baMmacBssid, 0, buffer, offset, baMmacBssid.length);
                offset = offset + baMmacBssid.length;


                // mmacSSidLen
                // 1
                String mmacSsid = record.optString("mmacssid");
                // The ssid keeps at most 30 chars, so its UTF-8 length fits the prefix byte.
                if (mmacSsid.length() > 30) {
                    mmacSsid = mmacSsid.substring(0, 30);
                }
                try {
                    // An empty ssid gets only a 0 prefix, the same byte the catch writes.
                    if (TextUtils.isEmpty(mmacSsid)) {
                        buffer[offset] = 0;

                        offset = offset + 1;
                    } else {
                        byte[] baMmacSSid = mmacSsid.getBytes("UTF-8");
                        buffer[offset] = Byte.parseByte(String.valueOf(baMmacSSid.length));

                        offset = offset + 1;
                        System.arraycopy(baMmacSSid, 0, buffer, offset, baMmacSSid.length);
                        offset = offset + baMmacSSid.length;
                    }
                } catch (Exception e) {
                    buffer[offset] = 0;
                    offset =  offset + 1;
                    LogUtils.log(getClass(), e);
                }

            }

            // wifiNum
            // 1
            JSONArray wifis = record.optJSONArray("wifi");
            // Same rules as the cell array: the record must carry a 'wifi' array, and one whose
            // JSON text is shorter than 10 characters counts as empty.
            int wifiNum = wifis.length();
            if (wifis.toString().length() < 10) {
                wifiNum = 0;
            }
            // The network count is always written, even when it is 0. A count above 127 is capped
            // at 127, and only that many networks are written.
            if (wifiNum > 127) {
                wifiNum = 127;
            }
            // The count byte comes before the age byte and the entries, so the decoder can tell
            // how many fixed-order entries to read.
            buffer[offset] = Byte.parseByte(String.valueOf(wifiNum));
            offset = offset + 1;
            // The stored wifinum is only compared for a debug log. The count written comes from
            // the array, so a stale wifinum does not change the output.
            if (wifiNum != record.optInt("wifinum")) {
                LogUtils.d("wifinum error");
            }
            // The age byte and entries follow only for a positive count, matching the decoder,
            // which reads them only when the count byte is above 0.
            if (wifiNum > 0) {
                // wifiAge
                // 1
                int wifiaage = record.optInt("wifiage", 127);
                // One age byte for the whole list, written only when there is at least one entry.
                // A missing wifiage defaults to 127, but a present value outside -128..127 makes
                // parseByte throw.
                buffer[offset] = Byte.parseByte(String.valueOf(wifiaage));

                offset = offset + 1;
                // Each entry holds a 6-byte bssid, ssid prefix and bytes, signal, 4-byte
                // frequency, encrypt flag, sub-age, and encrypt-type prefix and bytes. With empty
                // strings an entry is 6+1+1+4+1+1+1 = 15 bytes, so 127 such entries alone take
                // 1905 of the 4096 buffer bytes.
                for (int i = 0; i < wifiNum; i++) {
                    // Elements must be JSON objects; optJSONObject returns null otherwise, and
                    // wifi.optString would throw.
                    JSONObject wifi = wifis.optJSONObject(i);

                    // bssid
                    // 6
                    String bssid = wifi.optString("bssid");
                    // A missing bssid becomes "", which macToBytes turns into six zero bytes, so
                    // each entry keeps its 6-byte slot.
                    byte[] baBssid = macToBytes(bssid);
                    System.arraycopy(baBssid, 0, buffer, offset, baBssid.length);
                    offset = offset + baBssid.length;

                    // ssidLen
                    // 1
                    String ssid = wifi.optString("ssid");
                    // The ssid uses the 30-char cut, which keeps its UTF-8 length within the
                    // signed prefix byte.
                    if (ssid.length() > 30) {
                        ssid = ssid.substring(0, 30);
                    }
                    try {
                        byte[] baSsid = ssid.getBytes("UTF-8");
                        // Same length-prefix form as the record strings: the prefix and then the
                        // bytes, or a lone 0 when encoding fails.
                        buffer[offset] = Byte.parseByte(String.valueOf(baSsid.length));

                        offset = offset + 1;
                        System.arraycopy(baSsid, 0, buffer, offset, baSsid.length);
                        offset = offset + baSsid.length;
                    } catch (Exception e) {
                        buffer[offset] = 0;

                        offset = offset + 1;
                        LogUtils.log(getClass(), e);
                    }

                    // wifiSig
                    // 1
                    int wifisig = wifi.optInt("wifisig");
                    // Out-of-range signals become 0, not the nearest bound: -130 encodes as 0.
                    if (wifisig > 127 || wifisig < -128) {
                        wifisig = 0;
                    }
                    buffer[offset] = Byte.parseByte(String.valueOf(wifisig));

                    offset = offset + 1;

                    // wifiFrequency
                    // 4
                    int wififrequency = wifi.optInt("wififrequency");
                    if (wififrequency > Integer.MAX_VALUE) {
                        wififrequency = Integer.MAX_VALUE;
                    }
                    if (wififrequency < Integer.MIN_VALUE) {
                        wififrequency = Integer.MIN_VALUE;
                    }
                    // Frequency takes a full 4-byte int, low byte first.
                    byte[] baWififrequency = intToBytes(wififrequency);
                    System.arraycopy(baWififrequency, 0, buffer, offset, baWififrequency.length);
                    offset = offset + baWififrequency.length;

                    // wifiEncrypt
                    // 1
                    int wifiEncrypt = wifi.optBoolean("wifiencrypt") ? 1 : 0;
                    // optBoolean gives false for a missing key, so an unset encryption flag
                    // encodes as 0.
                    buffer[offset] = Byte.parseByte(String.valueOf(wifiEncrypt));

                    offset = offset + 1;

                    // wifiSubAge
                    // 1
                    int wifisubage = wifi.optInt("wifisubage");
                    // A plain cast instead of parseByte, so an out-of-range value wraps rather
                    // than throwing: 200 is stored as -56 and 256 as 0.
                    buffer[offset] = (byte)wifisubage;

                    offset = offset + 1;
                    // wifiEncryptTypeLen
                    // 1
                    String wifiEncryptType = wifi.optString("wifiencrypttype");
                    // The encrypt type may keep 100 chars but must stay within 127 UTF-8 bytes;
                    // beyond that the catch writes it as empty.
                    if (wifiEncryptType.length() > 100) {
                        wifiEncryptType = wifiEncryptType.substring(0, 100);
                    }
                    try {
                        byte[] baWifiEncryptType = wifiEncryptType.getBytes("UTF-8");
                        buffer[offset] = Byte.parseByte(String.valueOf(baWifiEncryptType.length));

                        offset = offset + 1;
                        System.arraycopy(baWifiEncryptType, 0, buffer, offset, baWifiEncryptType.length);
                        offset = offset + baWifiEncryptType.length;
                    } catch (Exception e) {
                        buffer[offset] = 0;

                        offset = offset + 1;
                        LogUtils.log(getClass(), e);
                    }
                }
            }

            // hasGps
            // 1
            boolean hasGps = record.optBoolean("hasgps", false);
            // With GPS the block is 33 bytes including this flag; without it there is just the 0
            // flag. A missing hasgps key means no GPS block.
            if (hasGps) {
                // gps exists

                // 1
                buffer[offset] = 1;

                offset = offset + 1;

                // isMock
                boolean isMock = record.optBoolean("ismock", true);
                // A missing ismock defaults to true, so absent data encodes as 1, not 0.
                int imock = isMock ? 1 : 0;
                buffer[offset] = Byte.parseByte(String.valueOf(imock));

                offset = offset + 1;

                // gpsAge
                int gpsage = record.optInt("gpsage", 127);
                // gpsage defaults to 127 when missing but is not clamped, so a present value above
                // 127 throws NumberFormatException.
                buffer[offset] = Byte.parseByte(String.valueOf(gpsage));

                offset = offset + 1;

                // Longitude and latitude are read with optInt and stored as 4-byte ints, so the
                // record must already hold them in integer units.
                int iGpsLon = record.optInt("gpslon");
                byte[] baGpsLon = intToBytes(iGpsLon);
                System.arraycopy(baGpsLon, 0, buffer, offset, baGpsLon.length);
                offset = offset + baGpsLon.length;

                int iGpsLat = record.optInt("gpslat");
                byte[] baGpsLat = intToBytes(iGpsLat);
                System.arraycopy(baGpsLat, 0, buffer, offset, baGpsLat.length);
                offset = offset + baGpsLat.length;


                // Altitude is cut to 16 bits; decodeRecords reads it back unsigned.
                int altitude = record.optInt("altitude");
                byte[] baAltitude = shortToBytes((short) altitude);
                System.arraycopy(baAltitude, 0, buffer, offset, baAltitude.length);
                offset = offset + baAltitude.length;

                // The cast comes before the sign test, so the test also catches values that
                // overflow 16 bits: -1 becomes 127, and 40000 casts to -25536 and becomes 127 too.
                short accu = (short) record.optInt("accu");
                if (accu < 0) {
                    accu = 127;
                }
                byte[] baAccu = shortToBytes(accu);
                System.arraycopy(baAccu, 0, buffer, offset, baAccu.length);
                offset = offset + baAccu.length;

                // Speed outside 0..127 becomes 127, so the stored byte is not negative.
                int speed = record.optInt("speed");
                if (speed < 0 || speed > 127) {
                    speed = 127;
                }
                buffer[offset] = Byte.parseByte(String.valueOf(speed));

                offset = offset + 1;

                // Bearing is cut to a short and takes 2 bytes.
                int bearing = record.optInt("bearing");
                byte[] baBearing = shortToBytes((short) bearing);
                System.arraycopy(baBearing, 0, buffer, offset, baBearing.length);
                offset = offset + baBearing.length;

                // hdop, pdop and vdop each take a full 4-byte int with no range check.
                int hdop = record.optInt("hdop");
                byte[] baHdop = intToBytes(hdop);
                System.arraycopy(baHdop, 0, buffer, offset, baHdop.length);
                offset = offset + baHdop.length;

                int pdop = record.optInt("pdop");
                byte[] baBpdop = intToBytes(pdop);
                System.arraycopy(baBpdop, 0, buffer, offset, baBpdop.length);
                offset = offset + baBpdop.length;

                int vdop = record.optInt("vdop");
                byte[] baVdop = intToBytes(vdop);
                System.arraycopy(baVdop, 0, buffer, offset, baVdop.length);
                offset = offset + baVdop.length;

                // gpsstatus, satenum and usedinfixnum share this rule: a value outside the byte
                // range becomes 0 before parseByte, so these three cannot throw.
                int gpsStatus = record.optInt("gpsstatus");
                if (gpsStatus > 127 || gpsStatus < -128) {
                    gpsStatus = 0;
                }
                buffer[offset] = Byte.parseByte(String.valueOf(gpsStatus));

                offset = offset + 1;

                int satenum = record.optInt("satenum");
                if (satenum > 127 || satenum < -128) {
                    satenum = 0;
                }
                buffer[offset] = Byte.parseByte(String.valueOf(satenum));
                offset = offset + 1;

                int usedInFixNum = record.optInt("usedinfixnum");
                if (usedInFixNum > 127 || usedInFixNum < -128) {
                    usedInFixNum = 0;
                }
                buffer[offset] = Byte.parseByte(String.valueOf(usedInFixNum));

                offset = offset + 1;
            } else {
                // No GPS: only the 0 flag is written, and the decoder goes straight on to the
                // device fields.
                buffer[offset] = 0;

                offset = offset + 1;
            }

            // isVPN
            // 1
            boolean isVPN = record.optBoolean("isvpn", false);
            // Booleans become 1 or 0; decodeRecords treats only 1 as true.
            int iIsVPN = isVPN ? 1 : 0;
            buffer[offset] = Byte.parseByte(String.valueOf(iIsVPN));

            offset = offset + 1;

            // netType
            // 1
            int netType = record.optInt("nettype");
            // netType is not range-checked, so a value outside -128..127 throws
            // NumberFormatException.
            buffer[offset] = Byte.parseByte(String.valueOf(netType));

            offset = offset + 1;

            // brand
            // 1
            String brand = record.optString("brand");
            // brand, screenparam, os_language and devicename all use the 30-char cut and the
            // length-prefix form, with the zero-length fallback.
            if (brand.length() > 30) {
                brand = brand.substring(0, 30);
            }
            try {
                byte[] baBrand = brand.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baBrand.length));

                offset = offset + 1;
                System.arraycopy(baBrand, 0, buffer, offset, baBrand.length);
                offset = offset + baBrand.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // isRooted
            // 1
            boolean isRooted = record.optBoolean("isrooted", false);
            int iIsRooted = isRooted ? 1 : 0;
            // isrooted defaults to false when missing and takes one byte.
            buffer[offset] = Byte.parseByte(String.valueOf(iIsRooted));

            offset = offset + 1;

            // screenParam
            // 1
            String screenParam = record.optString("screenparam");
            if (screenParam.length() > 30) {
                screenParam = screenParam.substring(0, 30);
            }
            try {
                byte[] baScreenParam = screenParam.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baScreenParam.length));

                offset = offset + 1;
                System.arraycopy(baScreenParam, 0, buffer, offset, baScreenParam.length);
                offset = offset + baScreenParam.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // osLanguage
            // 1
            String osLanguage = record.optString("os_language");
            if (osLanguage.length() > 30) {
                osLanguage = osLanguage.substring(0, 30);
            }
            try {
                byte[] baOsLanguage = osLanguage.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baOsLanguage.length));

                offset = offset + 1;
                System.arraycopy(baOsLanguage, 0, buffer, offset, baOsLanguage.length);
                offset = offset + baOsLanguage.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // deviceName
            // 1
            String deviceName = record.optString("devicename");
            if (deviceName.length() > 30) {
                deviceName = deviceName.substring(0, 30);
            }
            try {
                byte[] baDeviceName = deviceName.getBytes("UTF-8");
                buffer[offset] = Byte.parseByte(String.valueOf(baDeviceName.length));

                offset = offset + 1;
                System.arraycopy(baDeviceName, 0, buffer, offset, baDeviceName.length);
                offset = offset + baDeviceName.length;
            } catch (Exception e) {
                buffer[offset] = 0;

                offset = offset + 1;
                LogUtils.log(getClass(), e);
            }

            // deviceStartedTime
            // 8
            long deviceStartedTime = record.optLong("devicestartedtime");
            // The start time takes 8 bytes whether or not the key exists, written as 0 when it is
            // missing.
            byte[] baDeviceStartedTime = longToBytes(deviceStartedTime);
            System.arraycopy(baDeviceStartedTime, 0, buffer, offset, baDeviceStartedTime.length);
            offset = offset + baDeviceStartedTime.length;

            //hassensordata
            int hassensorModuleerror = record.optInt("hassensordata");
            // The raw integer is stored, not a 0/1 flag. Only the exact value 1 adds the sensor
            // block, and decodeRecords also treats only 1 as present, so a value such as 2 is
            // stored with no block following.
            buffer[offset] = Byte.parseByte(String.valueOf(hassensorModuleerror));
            offset = offset + 1;

            // Sensor block, 37 bytes: x and y ints, an 8-byte time, a 2-byte altitude, an accuracy
            // byte, three magnetic ints, screen-on and pos bytes, and a 4-byte step count, in the
            // order decodeRecords reads them.
            if(hassensorModuleerror == 1) {
                //sensor_gpsx
                int sensor_gpsx = record.optInt("sensor_gpsx");
                // Sensor x and y are written as 4-byte ints.
                byte[] sensor_gpsx_byte = intToBytes(sensor_gpsx);
                System.arraycopy(sensor_gpsx_byte, 0, buffer, offset, sensor_gpsx_byte.length);
                offset = offset + sensor_gpsx_byte.length;


                //sensor_gpsy
                int sensor_gpsy = record.optInt("sensor_gpsy");
                byte[] sensor_gpsy_byte = intToBytes(sensor_gpsy);
                System.arraycopy(sensor_gpsy_byte, 0, buffer, offset, sensor_gpsy_byte.length);
                offset = offset + sensor_gpsy_byte.length;


                //sensor_gpstime
                long sensor_gpstime = record.optLong("sensor_gpstime");
                // Sensor time takes 8 bytes, like the record times.
                byte[] baSensorGpstime = longToBytes(sensor_gpstime);
                System.arraycopy(baSensorGpstime, 0, buffer, offset, baSensorGpstime.length);
                offset = offset + baSensorGpstime.length;


                //sensor_gpsaltitude
                int sensor_altitude = record.optInt("sensor_gpsaltitude");
                // Cut to a short. decodeRecords reads this altitude signed, so -5 comes back as
                // -5.
                byte[] baAltitude = shortToBytes((short) sensor_altitude);
                System.arraycopy(baAltitude, 0, buffer, offset, baAltitude.length);
                offset = offset + baAltitude.length;


                //sensor_magnetic_accu
                int sensor_magnetic_accu = record.optInt("sensor_magnetic_accu");
                // sensor_magnetic_accu, sensor_screen_on and sensor_pos go through parseByte and
                // must fit -128..127.
                buffer[offset] = Byte.parseByte(String.valueOf(sensor_magnetic_accu));
                offset = offset + 1;

                //sensor_magnetic_x
                int sensor_magnetic_x = record.optInt("sensor_magnetic_x");
                // Magnetic x, y and z are written as 4-byte ints.
                byte[] sensor_magnetic_x_byte = intToBytes(sensor_magnetic_x);
                System.arraycopy(sensor_magnetic_x_byte, 0, buffer, offset, sensor_magnetic_x_byte.length);
                offset = offset + sensor_magnetic_x_byte.length;


                //sensor_magnetic_y
                int sensor_magnetic_y = record.optInt("sensor_magnetic_y");
                byte[] sensor_magnetic_y_byte = intToBytes(sensor_magnetic_y);
                System.arraycopy(sensor_magnetic_y_byte, 0, buffer, offset, sensor_magnetic_y_byte.length);
                offset = offset + sensor_magnetic_y_byte.length;


                //sensor_magnetic_z
                int sensor_magnetic_z = record.optInt("sensor_magnetic_z");
                byte[] sensor_magnetic_z_byte = intToBytes(sensor_magnetic_z);
                System.arraycopy(sensor_magnetic_z_byte, 0, buffer, offset, sensor_magnetic_z_byte.length);
                offset = offset + sensor_magnetic_z_byte.length;

                //sensor_screen_on
                int sensor_screen_on = record.optInt("sensor_screen_on");
                buffer[offset] = Byte.parseByte(String.valueOf(sensor_screen_on));
                offset = offset + 1;

                //sensor_pos
                int sensor_pos = record.optInt("sensor_pos");
                buffer[offset] = Byte.parseByte(String.valueOf(sensor_pos));
                offset = offset + 1;

                //sensor_step_count
                int sensor_step_count = record.optInt("sensor_step_count");
                // The step count closes the sensor block as a 4-byte int.
                byte[] sensor_step_count_byte = intToBytes(sensor_step_count);
                System.arraycopy(sensor_step_count_byte, 0, buffer, offset, sensor_step_count_byte.length);
                offset = offset + sensor_step_count_byte.length;
            }





            LogUtils.d("before appendBluetooths" + offset);

            // appendBluetooth writes through the same buffer and offset, so it must run after the
            // last record field and before the CRC is taken over buffer[0..offset).
            appendBluetooth(collectorInfo);

            LogUtils.d("after appendBluetooths" + offset);

            // Copies only the used part of the buffer, so the CRC covers exactly this record's
            // bytes.
            baRealWithOutCrc = new byte[offset];
            System.arraycopy(buffer, 0, baRealWithOutCrc, 0, offset);
            // The buffer is released here; the next iteration allocates a new one before any
            // write.
            buffer = null;

            // CRC32 returns a value in 0..2^32-1, so longToBytes fills only the low 4 of its 8
            // bytes, and the high 4 are zero.
            CRC32 crcAllDate = new CRC32();
            crcAllDate.update(baRealWithOutCrc);
            long crcValue = crcAllDate.getValue();

            baCrc32 = longToBytes(crcValue);

            // The record bytes followed by the 8-byte checksum; the checksum does not cover
            // itself.
            byte[] baRecord = new byte[offset + baCrc32.length];
            System.arraycopy(baRealWithOutCrc, 0, baRecord, 0, offset);
            System.arraycopy(baCrc32, 0, baRecord, offset, baCrc32.length);

            LogUtils.d("after baRealWithOutCrc" + baRealWithOutCrc.length);
            LogUtils.d("after baCrc32" + baCrc32.length);

            // offset now includes the checksum, so it equals baRecord.length and moves uploadLen
            // past the whole record.
            offset = offset + baCrc32.length;

            // Records are packed back to back with no separator or length header. Boundaries can
            // only be found by parsing every field, which is what decodeRecords does.
            System.arraycopy(baRecord, 0, baUploadReal, uploadLen, baRecord.length);
            uploadLen += offset;
        }

        // Trims the 4096-per-record reservation to the bytes actually written.
        byte[] baRealUpload = new byte[uploadLen];

        LogUtils.d("after baUploadReal" + baRealUpload.length);

        System.arraycopy(baUploadReal, 0, baRealUpload, 0, uploadLen);
        return baRealUpload;

    }

    /**
     * Bluetooth section: one count byte, then each device in a layout chosen by its type, subtype
     * and class. collectorInfo must be non-null; a null device list gives count 0.
     */
    private void appendBluetooth(CollectorInfo collectorInfo) {
        LogUtils.d("appendBluetooths");
        int blenum = 0;
        // A null list and an empty list both give count 0.
        if (collectorInfo.bles == null) {
            blenum = 0;
        } else {
            blenum = collectorInfo.bles.size();
        }
        // The count is capped at 127 so it fits one signed byte; only that many devices are written.
        if (blenum > 127) {
            blenum = 127;
        }
        // The cap keeps this cast from wrapping; without it, 200 devices would be written as -56.
        writeByte((byte) blenum);

        // With no devices, the section is just this 0 byte.
        if (blenum == 0) {
            return;
        }

        // written counts every entry visited, including entries that match none of the branches
        // below and so add no bytes. The loop stops after blenum entries.
        int written = 0;
        // Iterates in the collection's own order, so devices are written, and later decoded, in
        // that order.
        for (BluetoothInfo binfo : collectorInfo.bles) {
            if (written >= blenum) {
                break;
            }
            written++;
            // A device is written only when its type code and its class agree: type 0 needs a
            // BeaconInfo, and type 1 needs a ClassicInfo.
            if (binfo.bletype == 0 && binfo instanceof BluetoothInfo.BeaconInfo) {
                appendBeacon((BluetoothInfo.BeaconInfo) binfo);
            } else if (binfo.bletype == 1 && binfo instanceof BluetoothInfo.ClassicInfo) {
                BluetoothInfo.ClassicInfo ci = (BluetoothInfo.ClassicInfo) binfo;
                // Subtype 1 gets the short classic layout; subtypes 2 and 3 get the longer layout
                // with the extra BLE fields.
                if (ci.blesubtype == 1) {
                    appendClassicBluetooth(ci);
                } else if (ci.blesubtype == 2 || ci.blesubtype == 3) {
                    // This cast is applied to an entry that passed the ClassicInfo check. For
                    // subtypes 2 and 3 the entry must also be a BleInfo, or ClassCastException is
                    // thrown.
                    appendBle((BluetoothInfo.BleInfo) binfo);
                }
            }
        }
    }

    /**
     * 写入Beacon信息
     *
     * @param beacon beacon info
     */
    private void appendBeacon(BluetoothInfo.BeaconInfo beacon) {

        LogUtils.d("parseBeacon");

        // Beacon layout, read back by decodeRecords case 0: type byte, uuid, major and minor ints,
        // distance short, rssi and tx power bytes, age short, MAC and name. With empty strings it
        // is 1+1+4+4+2+1+1+2+6+1 = 23 bytes.
        writeByte(beacon.bletype);// 1
        // Both beacon strings are cut to 127 chars before writeString, which still falls back to
        // empty when the UTF-8 form passes 127 bytes.
        writeLimitedString(beacon.uuid, 127);// 1 + length
        writeInt(beacon.major);// 4
        writeInt(beacon.minor);// 4
        // dist and age are shorts written through writeShort, 2 bytes each.
        writeShort(beacon.dist);// 2
        writeByte(beacon.rssi);// 1
        writeByte(beacon.txpower);// 1
        writeShort(beacon.age);// 2
        // A null MAC here becomes six zero bytes.
        writeMac(beacon.mac);// 6
        writeLimitedString(beacon.name, 127);// 1 + length
    }

    /**
     * 写入经典蓝牙数据
     *
     * @param classicInfo classic bluetooth info
     */
    private void appendClassicBluetooth(BluetoothInfo.ClassicInfo classicInfo) {

        LogUtils.d("parseClassicBluetooth");
        // Classic layout: type, subtype, MAC and name, which is 9 bytes with an empty name.
        // decodeRecords case 1 reads these four fields and stops, because the subtype is 1.
        writeByte(classicInfo.bletype);// 1
        writeByte(classicInfo.blesubtype);// 1
        writeMac(classicInfo.mac);// 6
        // The classic name is cut to 127 chars, and it still becomes empty when its UTF-8 form
        // passes 127 bytes.
        writeLimitedString(classicInfo.name, 127);// 1 + length

    }

    /**
     * 写入低功耗蓝牙或双模蓝牙数据
     *
     * @param bleInfo ble info
     */
    private void appendBle(BluetoothInfo.BleInfo bleInfo) {
        LogUtils.d("parseBLE OR DUAL");

        // Starts with the same type, subtype, MAC and name that decodeRecords case 1 reads first.
        // Then come the fields it reads only for subtypes 2 and 3, in exactly this order.
        writeByte(bleInfo.bletype);// 1
        writeByte(bleInfo.blesubtype);// 1
        writeMac(bleInfo.mac);// 6
        // The name goes through writeString with no char limit, unlike the beacon and classic
        // names. A name over 127 UTF-8 bytes is written as empty by writeString's catch.
        writeString(bleInfo.name);//name
        writeShort(bleInfo.flag);//flag

        // Each string field below is a length byte plus its UTF-8 bytes; an empty or null value is
        // just a 0 byte.
        writeLimitedString(bleInfo.svc_uuid, 127);// 1

        writeLimitedString(bleInfo.svc_data_uuid, 127);// 1

        writeLimitedString(bleInfo.svc_data_content, 127);// 1

        writeLimitedString(bleInfo.local_name, 127);// 1

        // tx power takes one byte; the three intervals after it take two bytes each.
        writeByte(bleInfo.txpower);// 1

        writeShort(bleInfo.slave_connect_interval_min);// 2
        writeShort(bleInfo.slave_connect_interval_max);// 2
        writeShort(bleInfo.advertise_interval);// 2


        // A null address becomes six zero bytes in writeMac, and decodeRecords maps an all-zero
        // address back to an empty string.
        writeMac(bleInfo.public_address);// 6
        writeMac(bleInfo.random_address);// 6

        writeLimitedString(bleInfo.appearance, 127);// 1

        // The company code is a fixed 2-byte short between the appearance and manufacturer-content
        // strings.
        writeShort(bleInfo.manufac_data_company_code);// 2

        writeLimitedString(bleInfo.manufac_data_content, 127);// 1

        writeLimitedString(bleInfo.svc_solicitation, 127);// 1

        writeLimitedString(bleInfo.uri, 127);// 1

        writeLimitedString(bleInfo.le_feature, 127);// 1

    }



    /**
     * Copies four little-endian bytes at offset and advances it. Like every write helper, it
     * writes into the buffer encodeRecords allocated for the current record.
     */
    private void writeInt(int n) {
        byte[] ints = intToBytes(n);
        System.arraycopy(ints, 0, buffer, offset, ints.length);
        offset += ints.length;
    }

    private void writeShort(short n) {
        byte[] shorts = shortToBytes(n);
        System.arraycopy(shorts, 0, buffer, offset, shorts.length);
        offset += shorts.length;
    }


    /**
     * Stores the byte as given; callers apply any range limits before this call.
     */
    private void writeByte(byte b) {
        buffer[offset] = b;

        offset = offset + 1;
    }

    /**
     * Null writes six zero bytes. A non-null array of another length is only logged and is then
     * written at its own length.
     */
    private void writeMac(byte[] bytes) {
        if (bytes == null) {
            bytes = new byte[6];
        }
        if (bytes.length != 6) {
            LogUtils.d("exception,the length of bytes not 6");
        }

        writeRawBytes(bytes);
    }

    /**
     * No length prefix is written, so the reader must know the length in advance, as it does for
     * the 6-byte MAC.
     */
    private void writeRawBytes(byte[] bytes) {

        if (bytes == null) {
            LogUtils.d("writeBytes null obj");
        }
        System.arraycopy(bytes, 0, buffer, offset, bytes.length);
        offset += bytes.length;
    }

    /**
     * Limits by chars, not bytes. 127 ASCII chars fit the one-byte prefix, while 127 two-byte
     * characters (254 bytes) end up empty inside writeString.
     */
    private void writeLimitedString(String s, int limit) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        if (s.length() > limit) {
            s = s.substring(0, limit);
        }
        writeString(s);
    }

    /**
     * Writes a signed-byte length followed by the UTF-8 bytes; null and "" both give a lone 0
     * byte. A string longer than 127 bytes makes parseByte throw before anything is stored, so the
     * catch writes a 0 length and no bytes, which keeps later fields aligned.
     */
    private void writeString(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
            byte[] baValue = s.getBytes(CollectorDataCodec.Charsets.UTF8_NAME);
            // parseByte of the decimal length accepts at most 127, the largest length one signed
            // byte can carry.
            buffer[offset] = Byte.parseByte(String.valueOf(baValue.length));

            offset = offset + 1;
            System.arraycopy(baValue, 0, buffer, offset, baValue.length);
            offset = offset + baValue.length;
        } catch (Exception e) {
            buffer[offset] = 0;

            offset = offset + 1;
            LogUtils.log(getClass(), e);
        }
    }

    /**
     * Byte i is masked to 0..255 and shifted left 8*i, so 02 01 00 00 00 00 00 00 gives 258. The
     * mask keeps a negative byte from sign-extending over the higher bits. Any length up to 8
     * works.
     */
    public static long bytesToLong(byte[] value) {
        long n = 0;
        for (int i = 0; i < value.length; i++) {
            n += (long) (value[i] & 0xff) << (i * 8);
        }
        return n;
    }

    /**
     * Each byte becomes two lower-case hex digits followed by a colon. 0xAB gives "ab", and six
     * zero bytes give "00:00:00:00:00:00", the string decodeRecords compares against for several
     * addresses.
     */
    public static String bytesToMac(byte[] bin) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bin.length; i++) {
            String hex = Integer.toHexString(bin[i] & 0xFF);
            // Pads single-digit values, so 0x05 reads "05" and each part keeps two characters.
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
            sb.append(":");
        }
        // Drops the colon after the last byte.
        return sb.substring(0, sb.lastIndexOf(":"));
    }

    /**
     * Signed read of two little-endian bytes. The compound assignment narrows the int sum to a
     * short, so FB FF sums to 65531, which becomes -5.
     */
    public static short bytesToShort(byte[] bin) {
        short s = 0;

        for (int i = 0; i < bin.length; i++) {
            s += (bin[i] & 0xff) << (i * 8);
        }
        return s;
    }

    /**
     * The same little-endian sum, kept in an int, so two bytes read as 0..65535: FB FF gives
     * 65531.
     */
    public static int bytesToUnsignedShort(byte[] bin) {
        int s = 0;

        for (int i = 0; i < bin.length; i++) {
            s += (bin[i] & 0xff) << (i * 8);
        }
        if (s < 0) {
            s += 65536;
        }
        return s;
    }

    /**
     * Four bytes, low byte first. The top byte's bits land in the sign bit, so FF FF FF FF sums to
     * -1 through int overflow.
     */
    public static int bytesToInt(byte[] value) {
        int n = 0;
        for (int i = 0; i < value.length; i++) {
            n += (value[i] & 0xff) << (i * 8);
        }
        return n;
    }

    /**
     * Decodes records written by {@link #encodeRecords}.
     *
     * @param baUploadReal encoded records
     * @return the decoded records, those parsed so far on malformed data, or null for empty input
     */
    public static JSONArray decodeRecords(byte[] baUploadReal) {

        if ((baUploadReal == null) || (baUploadReal.length == 0)) {
            return null;
        }
        // records collects each record once its CRC has been read.
        JSONArray records = new JSONArray();
        // curLen is the read cursor into the whole stream. It carries over between records because
        // records have no length header.
        int curLen = 0;

        // At most MAX_RECORDS records are decoded even when bytes remain, the same cap the encoder
        // applies.
        for (int numRecord = 0; numRecord < MAX_RECORDS; numRecord++) {
            // Stops once fewer than two bytes remain: with 100 bytes, curLen 99 ends the loop.
            // This also keeps the unguarded version read below within the array.
            if (curLen >= baUploadReal.length - 1) {
                break;
            }
            // A break at this loop's level leaves the loop without adding this record, so the
            // method returns the records completed before it.
            JSONObject record = new JSONObject();
            byte[] baByte;
            // 1 byte version
            byte ver = baUploadReal[curLen];
            // ver stays a signed byte and gates later sections. Above 2 it adds wifi frequency and
            // encryption plus the device fields; above 3 it adds cell roaming, wifi sub-age and
            // encryption type, and the Bluetooth list. A negative version reads none of them.
            try {
                record.put("ver", ver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + 1;

            // gpsTime
            // 8
            baByte = new byte[8];
            try {
                // Fixed-width fields are copied into a scratch array; a copy that runs past the
                // end is treated as the end of valid data.
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen gpsTime");
                break;
            }
            // Times are read back as signed longs, matching longToBytes.
            long gpstime = CollectorDataCodec.bytesToLong(baByte);
            try {
                record.put("gpstime", gpstime);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + baByte.length;

            // sysTime
            // 8
            baByte = new byte[8];
            try {
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen sysTime");
                break;
            }
            long iSysTime = CollectorDataCodec.bytesToLong(baByte);
            try {
                record.put("systime", iSysTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + baByte.length;

            // iImeiMeidLen, 1 byte the lenth of imeiMeid
            // 1
            byte baImeiMeidLen;
            try {
                // Single bytes are read by index. Reading past the end throws
                // ArrayIndexOutOfBoundsException, which is caught here as the end of data.
                baImeiMeidLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen imeiMeidLen");
                break;
            }
            try {
                // Length bytes are also stored in the output, next to the values they measure.
                record.put("imeimeidlen", baImeiMeidLen);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            // A negative length cannot be a byte count, so for imeimeid and imsi it ends decoding.
            // Later strings instead treat a length of 0 or less as absent and move on.
            if (baImeiMeidLen < 0) {
                LogUtils.d("detect sdk report error when gen imeiMeidLen");
                break;
            }

            // imeiMeid
            // imeiMeidLen
            baByte = new byte[baImeiMeidLen];
            try {
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen imeiMeid");
                break;
            }
            try {
                // With a length of 0 this stores an empty string rather than leaving the key out,
                // unlike the strings guarded by a length check.
                record.put("imeimeid", new String(baByte, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Advances past the string bytes; the length byte was already skipped above.
            curLen = curLen + baByte.length;

            // iImsiLen, 1 byte the lenth of imsi
            byte iImsiLen;
            try {
                iImsiLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen imsiLen");
                break;
            }
            try {
                record.put("imsilen", iImsiLen);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            if (iImsiLen < 0) {
                LogUtils.d("detect sdk report error when gen imsiLen");
                break;
            }

            // imsi
            // imsiLen
            baByte = new byte[iImsiLen];
            try {
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen imsi");
                break;
            }
            try {
                record.put("imsi", new String(baByte, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + baByte.length;

            // bSmacBssidStatus ,
            // 1
            boolean ismbssid;
            try {
                // Only a byte equal to 1 counts as present. Any other value means no MAC, and no 6
                // bytes are skipped.
                ismbssid = baUploadReal[curLen] == 1;
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen hasSmac");
                break;
            }
            try {
                record.put("hassmac", ismbssid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            // Six MAC bytes are read only after a flag of 1, matching the 7-byte form the encoder
            // writes.
            if (ismbssid) {
                // baSmacBssid ,
                // 6
                baByte = new byte[6];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen smacBssid");
                    break;
                }

                // This MAC is stored as formatted, all-zero form included, unlike the mmac and
                // Bluetooth addresses, which turn all zeros into an empty string.
                String smacbssid = CollectorDataCodec.bytesToMac(baByte);
                try {
                    record.put("smacbssid", smacbssid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                curLen = curLen + baByte.length;
            }

            // iUuidLen,
            byte iUuidLen;
            try {
                iUuidLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen uuidLen");
                break;
            }
            try {
                record.put("uuidlen", iUuidLen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + 1;
            // A zero or negative length leaves the uuid key out; only the length byte is consumed.
            if (iUuidLen > 0) {
                // uuid
                // uuidLen
                baByte = new byte[iUuidLen];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen uuid");
                    break;
                }
                try {
                    record.put("uuid", new String(baByte, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                curLen = curLen + baByte.length;
            }

            // baApiLevel
            // 2
            baByte = new byte[2];
            try {
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen apiLevel");
                break;
            }
            // Read unsigned, so every value the encoder's short cast kept, 0..65535, comes back
            // unchanged.
            int iapiLevel = CollectorDataCodec.bytesToUnsignedShort(baByte);
            try {
                record.put("apilevel", iapiLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + baByte.length;

            // modelLen
            // 1
            byte imodelLen;
            try {
                imodelLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen modelLen");
                break;
            }
            try {
                record.put("modellen", imodelLen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + 1;
            if (imodelLen > 0) {
                // model
                // modelLen
                baByte = new byte[imodelLen];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen model");
                    break;
                }
                try {
                    record.put("model", new String(baByte, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                curLen = curLen + baByte.length;
            }

            // baAppnameLen,
            byte baAppromanceLen;
            try {
                baAppromanceLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen appNameLen");
                break;
            }
            try {
                record.put("appnamelen", baAppromanceLen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            curLen = curLen + 1;
            // A 0 length, which the encoder also writes for an appname over 127 UTF-8 bytes,
            // leaves the key out.
            if (baAppromanceLen > 0) {
                // appname
                // appnameLen
                baByte = new byte[baAppromanceLen];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen appName");
                    break;
                }
                try {
                    record.put("appname", new String(baByte, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                curLen = curLen + baByte.length;
            }

            // baAppuidLen,
            byte baAppuidLen;
            try {
                baAppuidLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen appUidLen");
                break;
            }
            try {
                record.put("appuidlen", baAppuidLen);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            if (baAppuidLen > 0) {
                // baAppuid, "appuid"
				// appuidLen
                baByte = new byte[baAppuidLen];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen appUid");
                    break;
                }
                try {
                    record.put("appuid", new String(baByte, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;
            }

            // baCginumLen
            // 1
            byte baCginumLen;
            try {
                baCginumLen = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen cgiNum");
                break;
            }
            try {
                // The count is a signed byte; 0 or a negative value skips the header and the cell
                // loop below.
                record.put("cginum", baCginumLen);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;

            // The roaming byte is read only for ver > 3, and only when the cell count is positive.
            if (ver > 3 && baCginumLen > 0) { // cgiroaming present when ver > 3 and cells follow
                // Roaming is read before age, type and net type, the order the encoder writes
                // them.
                byte baCgiroaming;
                try {
                    baCgiroaming = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen cgiroaming");
                    break;
                }
                try {
                    record.put("cgiroaming", baCgiroaming);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
            }

            byte baCgiAge;
            // baCgiType,
            byte baCgiType = 0;
            byte baCgiNettype;
            // Age, type and net type follow the count only when cells exist, because the encoder
            // writes them only with a positive count.
            if (baCginumLen > 0) {

                // baCgiAge
                try {
                    baCgiAge = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen cgiAge");
                    break;
                }
                try {
                    record.put("cgiage", baCgiAge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                try {
                    baCgiType = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen cgiType");
                    break;
                }
                try {
                    record.put("cgitype", baCgiType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                try {
                    baCgiNettype = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen cgiNetType");
                    break;
                }
                try {
                    record.put("cginettype", baCgiNettype);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
            }

            // bcgiInfo
            JSONArray jsonCgiArr = new JSONArray();
            JSONObject json2CgiBySignle;
            // Each cell becomes one JSON object in 'cgi'; with no cells the array stays empty.
            for (int iNumCgi = 0; (iNumCgi < baCginumLen); iNumCgi++) {
                json2CgiBySignle = new JSONObject();
                // A break inside a case leaves only this switch, not the cell loop, so a cell cut
                // short is still added and the loop goes on at the same cursor. An unknown type
                // adds empty objects and reads no bytes.
                switch (baCgiType) {
                    case 1: // mGsm
                        // basemcc
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen mcc");
                            break;
                        }
                        // mcc, mnc and lac come back unsigned (0..65535), and cid as a signed int.
                        int baMccbase = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("mcc", baMccbase);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // basemnc
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen mnc");
                            break;
                        }
                        int baMncbase = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("mnc", baMncbase);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // basenumlac
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen lac");
                            break;
                        }

                        int baLacbase = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("lac", baLacbase);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // basenumcid
                        // 4
                        baByte = new byte[4];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen cid");
                            break;
                        }
                        // cid is read as a signed int, as intToBytes wrote it.
                        int baCidbase = CollectorDataCodec.bytesToInt(baByte);
                        try {
                            json2CgiBySignle.put("cid", baCidbase);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // baCgiSig
                        // 1
                        byte baCgiSig;
                        try {
                            baCgiSig = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen cgiSig");
                            break;
                        }
                        try {
                            json2CgiBySignle.put("cgisig", baCgiSig);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;
                        // A type 1 cell has consumed 11 bytes at this point.
                        break;

                    case 2: // mCdma
                        // basemcc
                        // 2

                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen mcc");
                            break;
                        }

                        // Type 2 cells read five unsigned shorts, signed ints for longitude and
                        // latitude, and a signal byte: 19 bytes in all.
                        int baMccCdma = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("mcc", baMccCdma);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // basemnc
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen mnc");
                            break;
                        }
                        int baMncCdma = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("mnc", baMncCdma);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // sid
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen sid");
                            break;
                        }
                        int baLacCdma = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("sid", baLacCdma);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // nid
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen nid");
                            break;
                        }

                        int baCidCdma = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("nid", baCidCdma);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // bid
                        // 2
                        baByte = new byte[2];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen bid");
                            break;
                        }
                        int cdmaId = CollectorDataCodec.bytesToUnsignedShort(baByte);
                        try {
                            json2CgiBySignle.put("bid", cdmaId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        //cdmalon
                        //4
                        baByte = new byte[4];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen cdmaLon");
                            break;
                        }
                        // cdmalon and cdmalat are signed 4-byte ints.
                        int baCdmalon = CollectorDataCodec.bytesToInt(baByte);
                        try {
                            json2CgiBySignle.put("cdmalon", baCdmalon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        //cdmalat
                        //4
                        baByte = new byte[4];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen cdmaLat");
                            break;
                        }
                        int baCdmalat = CollectorDataCodec.bytesToInt(baByte);
                        try {
                            json2CgiBySignle.put("cdmalat", baCdmalat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;


                        byte baCdmaSignal;
                        try {
                            baCdmaSignal = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen cgiSig");
                            break;
                        }
                        try {
                            json2CgiBySignle.put("cgisig", baCdmaSignal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;
                        break;

                    // Other types read no cell bytes, leaving the cursor at the next section.
                    default:
                        break;
                }
                // Added even when the switch stopped early, so the array length matches the count
                // byte.
                jsonCgiArr.put(json2CgiBySignle);
            }
            try {
                // 'cgi' is set on every record that gets this far, possibly as an empty array.
                // 'wifi' and 'bles', by contrast, appear only with a positive count.
                record.put("cgi", jsonCgiArr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //mmacBssid
            // 1
            boolean mmacBssid;
            try {
                // Only 1 means that a MAC, an ssid length and the ssid follow; this is the same
                // test as for the first MAC flag.
                mmacBssid = baUploadReal[curLen] == 1;
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen hasMmac");
                break;
            }
            try {
                record.put("hasmmac", mmacBssid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            if (mmacBssid) {
             // baMmacBssid
                // 6
                baByte = new byte[6];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen mmacBssid");
                    break;
                }
                try {
                    String mmacbssid = CollectorDataCodec.bytesToMac(baByte);
                    // An all-zero MAC, which the encoder writes for a MAC string without six
                    // parts, becomes an empty string here.
                    if("00:00:00:00:00:00".equals(mmacbssid)){
                        mmacbssid = "";
                    }
                    record.put("mmacbssid", mmacbssid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                curLen = curLen + baByte.length;

             // baMmacSSid
                byte baMmacSSidLen;
                try {
                    baMmacSSidLen = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen mmacSsidLen");
                    break;
                }
                try {
                    record.put("mmacssidlen", baMmacSSidLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                // A positive length reads that many ssid bytes. A length of 0, as written for an
                // empty ssid, leaves the key out.
                if (baMmacSSidLen > 0) {
                    baByte = new byte[baMmacSSidLen];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen mmacSsid");
                        break;
                    }
                    try {
                        record.put("mmacssid", new String(baByte, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;
                }

            }

            // baWifiNum
            // 1
            byte baWifiNum;
            try {
                // Signed count, at most 127 from the encoder; 0 or less means no age byte and no
                // 'wifi' key.
                baWifiNum = baUploadReal[curLen];
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen wifiNum");
                break;
            }
            try {
                record.put("wifinum", baWifiNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            byte baWifiAge;
            // The age byte and the 'wifi' array exist only for a positive count.
            if (baWifiNum > 0) {

                // wifiAge
                // 1
                try {
                    baWifiAge = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen wifiAge");
                    break;
                }
                try {
                    record.put("wifiage", baWifiAge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                JSONArray jsonWifiArr = new JSONArray();
                JSONObject json2WifiBySignle;
                // A break in this loop leaves only the loop. The entries decoded so far are still
                // stored under 'wifi', and decoding goes on to the GPS flag from the current
                // cursor.
                for (int iNumWifi = 0; (iNumWifi < baWifiNum); iNumWifi++) {
                    json2WifiBySignle = new JSONObject();
                    // bssid
                    // 6
                    baByte = new byte[6];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen bssid");
                        break;
                    }
                    // bssid keeps the all-zero form as text, so a missing bssid on the encoder
                    // side shows up as "00:00:00:00:00:00".
                    String baBssid = CollectorDataCodec.bytesToMac(baByte);
                    try {
                        json2WifiBySignle.put("bssid", baBssid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    // iSsidLen, //the length of ssid
                    // 1
                    byte iSsidLen;
                    try {
                        iSsidLen = baUploadReal[curLen];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen ssidLen");
                        break;
                    }
                    try {
                        json2WifiBySignle.put("ssidlen", iSsidLen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + 1;
                    // ssid bytes are read only for a positive length; a 0 length leaves the key
                    // out.
                    if (iSsidLen > 0) {
                        // ssid
                        // iSsidLen
                        baByte = new byte[iSsidLen];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen ssid");
                            break;
                        }
                        try {
                            json2WifiBySignle.put("ssid", new String(baByte, "UTF-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;
                    }

                    byte baWifiSig;
                    try {
                        // The signal is one signed byte; the encoder maps values outside -128..127
                        // to 0.
                        baWifiSig = baUploadReal[curLen];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen wifiSig");
                        break;
                    }
                    try {
                        json2WifiBySignle.put("wifisig", baWifiSig);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + 1;

                    // Frequency and the encryption flag are consumed only for ver above 2; with
                    // ver 2 or lower, each entry ends after the signal byte.
                    if (ver > 2) { // wififrenquency and wifiencrypt present when ver > 2

                        baByte = new byte[4];
                        try {
                            System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen wifiFrenquency");
                            break;
                        }
                        // Frequency comes back as a signed 4-byte int.
                        int baWifiFrenquency = CollectorDataCodec.bytesToInt(baByte);
                        try {
                            json2WifiBySignle.put("wififrenquency", baWifiFrenquency);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + baByte.length;

                        // baWifiEncrypt
                        byte baWifiEncrypt;
                        try {
                            baWifiEncrypt = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen wifiEncrypt");
                            break;
                        }
                        try {
                            json2WifiBySignle.put("wifiencrypt", baWifiEncrypt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;
                    }
                    // Sub-age and encryption type are consumed only for ver above 3. With ver 3 an
                    // entry is 6+1+s+1+4+1 bytes for an ssid of s bytes; ver 4 or more adds 1+1+e
                    // for an encryption type of e bytes.
                    if (ver > 3) {
                        // baWifiSubAge
                        byte baWifiSubAge;
                        try {
                            baWifiSubAge = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen wifisubage");
                            break;
                        }
                        try {
                            json2WifiBySignle.put("wifisubage", baWifiSubAge);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;

                        // baWifiEncryptTypeLen, //the length of WifiEncryptType
                        byte baWifiEncryptTypeLen;
                        try {
                            baWifiEncryptTypeLen = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen wifiencrypttypelen");
                            break;
                        }
                        try {
                            json2WifiBySignle.put("wifiencrypttypelen", baWifiEncryptTypeLen);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;

                        // An encryption type of length 0, as written for an empty or too-long
                        // value, leaves the key out.
                        if (baWifiEncryptTypeLen > 0) {
							// baWifiEncryptTypeLen
                            baByte = new byte[baWifiEncryptTypeLen];
                            try {
                                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                LogUtils.d("detect sdk report error when gen wifiencrypttype");
                                break;
                            }
                            try {
                                json2WifiBySignle.put("wifiencrypttype", new String(baByte, "UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            curLen = curLen + baByte.length;
                        }
                    }

                    // Entries are added only after all their fields are read, so an entry cut
                    // short by a break is not added.
                    jsonWifiArr.put(json2WifiBySignle);
                }
                try {
                    record.put("wifi", jsonWifiArr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // hasGps
            boolean hasGps;
            try {
                // Only 1 means a GPS block follows. It is stored as a boolean, while ismock below
                // is stored as 1 or 0.
                hasGps = baUploadReal[curLen] == 1;
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen hasGps");
                break;
            }
            try {
                record.put("hasgps", hasGps);
            } catch (Exception e) {
                e.printStackTrace();
            }
            curLen = curLen + 1;
            if (hasGps) {
                //isMock
                int isMock;
                try {
                    // ismock is stored as 1 or 0; only the byte 1 counts as mocked.
                    isMock = baUploadReal[curLen] == 1 ? 1 : 0;
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen isMock");
                    break;
                }
                try {
                    record.put("ismock", isMock);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                byte baGpsAge;
                try {
                    baGpsAge = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen gpsAge");
                    break;
                }
                try {
                    record.put("gpsage", baGpsAge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                baByte = new byte[4];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen gpsLon");
                    break;
                }
                // Longitude and latitude are signed 4-byte ints.
                int gpslon = CollectorDataCodec.bytesToInt(baByte);
                try {
                    record.put("gpslon", gpslon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                baByte = new byte[4];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen gpsLat");
                    break;
                }
                int gpslat = CollectorDataCodec.bytesToInt(baByte);
                try {
                    record.put("gpslat", gpslat);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                // altitude,
                // 2
                baByte = new byte[2];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen altitude");
                    break;
                }
                // Read unsigned, so a stored -5 (FB FF) comes back as 65531; the range is 0..65535
                // whatever the sign before encoding.
                int iAltitude = CollectorDataCodec.bytesToUnsignedShort(baByte);
                try {
                    record.put("altitude", iAltitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;


                baByte = new byte[2];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen accu");
                    break;
                }
                // The encoder keeps accuracy in 0..32767, so this unsigned read returns it
                // unchanged.
                int iAccu = CollectorDataCodec.bytesToUnsignedShort(baByte);
                try {
                    record.put("accu", iAccu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                byte imapSpeed;
                try {
                    // Speed is one signed byte, which the encoder limits to 0..127.
                    imapSpeed = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen speed");
                    break;
                }
                try {
                    record.put("speed", imapSpeed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                baByte = new byte[2];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen bearing");
                    break;
                }
                // Bearing is read unsigned (0..65535), while the encoder wrote a short cast of it.
                int iBearing = CollectorDataCodec.bytesToUnsignedShort(baByte);
                try {
                    record.put("bearing", iBearing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                baByte = new byte[4];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen hdop");
                    break;
                }
                // hdop, pdop and vdop are signed 4-byte ints, as written.
                int imapHdop = CollectorDataCodec.bytesToInt(baByte);
                try {
                    record.put("hdop", imapHdop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                // Bpdop
                baByte = new byte[4];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen pdop");
                    break;
                }
                int imapPdop = CollectorDataCodec.bytesToInt(baByte);
                try {
                    record.put("pdop", imapPdop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                // vdop
                baByte = new byte[4];
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen vdop");
                    break;
                }
                int imapVdop = CollectorDataCodec.bytesToInt(baByte);
                try {
                    record.put("vdop", imapVdop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;

                // satelliteStatus,
                byte byteSatelliteStatus;
                try {
                    // gpsstatus, satenum and usedinfixnum are single signed bytes, each written as
                    // 0 when the encoder found it out of range.
                    byteSatelliteStatus = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen gpsStatus");
                    break;
                }
                try {
                    record.put("gpsstatus", byteSatelliteStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                byte byteSatelliteNum;
                try {
                    byteSatelliteNum = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen sateNum");
                    break;
                }
                try {
                    record.put("satenum", byteSatelliteNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                byte byteUsedInFixNum;
                try {
                    byteUsedInFixNum = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen usedInFixNum");
                    break;
                }
                try {
                    record.put("usedinfixnum", byteUsedInFixNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
            }

            if (ver > 2) { // isvpn, nettype, brand, isrooted and device fields present when ver > 2

                // isVPN
                // 1
                boolean isVPN;
                try {
                    // These device fields follow the GPS section whether or not GPS was present.
                    // With ver 2 or lower, the record continues directly with the CRC.
                    isVPN = baUploadReal[curLen] == 1;
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen isVPN");
                    break;
                }
                try {
                    record.put("isvpn", isVPN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                // netType
                byte netType;
                try {
                    // netType is stored as the signed byte written.
                    netType = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen netType");
                    break;
                }
                try {
                    record.put("nettype", netType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                // brandLen
                byte iBrandLen;
                try {
                    // Brand and the following text fields are stored only for a positive length,
                    // while the length byte itself is always stored.
                    iBrandLen = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen brandLen");
                    break;
                }
                try {
                    record.put("brandlen", iBrandLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                if (iBrandLen > 0) {
                    // brand
                    // brandLen
                    baByte = new byte[iBrandLen];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen brand");
                        break;
                    }
                    try {
                        record.put("brand", new String(baByte, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;
                }

                // isroot
                boolean isroot;
                try {
                    isroot = baUploadReal[curLen] == 1;
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen isRoot");
                    break;
                }

                try {
                    record.put("isrooted", isroot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                // iScreenParamLen
                byte iScreenParamLen;
                try {
                    iScreenParamLen = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen screenParamLen");
                    break;
                }
                try {
                    record.put("iScreenParamLen", iScreenParamLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                if (iScreenParamLen > 0) {
                    // screenParamLen
                    baByte = new byte[iScreenParamLen];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen screenParam");
                        break;
                    }
                    try {
                        record.put("screenparam", new String(baByte, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;
                }
                // osLanguageLen
                byte osLanguageLen;
                try {
                    osLanguageLen = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen osLanguageLen");
                    break;
                }
                try {
                    record.put("os_languagelen", osLanguageLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                if (osLanguageLen > 0) {
                    // osLanguageLen
                    baByte = new byte[osLanguageLen];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen osLanguage");
                        break;
                    }
                    try {
                        record.put("os_language", new String(baByte, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;
                }
                // deviceNameLen
                byte deviceNameLen;
                try {
                    deviceNameLen = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen deviceNameLen");
                    break;
                }
                try {
                    record.put("devicenamelen", deviceNameLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                if (deviceNameLen > 0) {
                    // deviceNameLen
                    baByte = new byte[deviceNameLen];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen deviceName");
                        break;
                    }
                    try {
                        record.put("devicename", new String(baByte, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;
                }
                // deviceStartedTime long
                baByte = new byte[8];
                // 8-byte start time, read back as a signed long.
                try {
                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen deviceStartTime");
                    break;
                }
                long deviceStartTime = CollectorDataCodec.bytesToLong(baByte);
                try {
                    record.put("devicestartedtime", deviceStartTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + baByte.length;


                //hassensormodule
                boolean hassensormodule;
                try{
                    // Only 1 means the 37-byte sensor block follows, since the encoder writes the
                    // block only for the value 1. The output stores a boolean, not the original
                    // integer.
                    hassensormodule = baUploadReal[curLen] == 1;
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen hasSensorData");
                    break;
                }

                try {
                    record.put("hassensordata", hassensormodule);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;
                if(hassensormodule){
                    //sensor_gpsx
                    baByte = new byte[4];
                    // Sensor fields are read in the exact order the encoder writes them: gpsx,
                    // gpsy, time, altitude, magnetic accuracy, x, y, z, screen-on, pos and step
                    // count.
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorGpsX");
                        break;
                    }
                    int sensorGpsx = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_gpsx", sensorGpsx);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_gpsy
                    baByte = new byte[4];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorGpsY");
                        break;
                    }
                    int sensorGpsy = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_gpsy", sensorGpsy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_gpstime
                    baByte = new byte[8];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorGpsTime");
                        break;
                    }
                    long sensorGpstime = CollectorDataCodec.bytesToLong(baByte);
                    try {
                        record.put("sensor_gpstime", sensorGpstime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_gpsaltitude
                    baByte = new byte[2];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorGpsAltitude");
                        break;
                    }
                    // Read signed with bytesToShort, so a negative altitude comes back as written.
                    short sensorGpsaltitude = CollectorDataCodec.bytesToShort(baByte);
                    try {
                        record.put("sensor_gpsaltitude", sensorGpsaltitude);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_magnetic_accu
                    byte sensor_magnetic_accu;
                    try {
                        sensor_magnetic_accu = baUploadReal[curLen];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorMagneticAccu");
                        break;
                    }
                    try {
                        record.put("sensor_magnetic_accu", sensor_magnetic_accu);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + 1;


                    //sensor_magnetic_x
                    baByte = new byte[4];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorMagneticX");
                        break;
                    }
                    int sensor_magnetic_x = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_magnetic_x", sensor_magnetic_x);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_magnetic_y
                    baByte = new byte[4];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorMagneticY");
                        break;
                    }
                    int sensor_magnetic_y = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_magnetic_y", sensor_magnetic_y);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_magnetic_z
                    baByte = new byte[4];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorMagneticZ");
                        break;
                    }
                    int sensor_magnetic_z = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_magnetic_z", sensor_magnetic_z);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                    //sensor_screen_on
                    byte sensor_screen_on;
                    try {
                        sensor_screen_on = baUploadReal[curLen];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorScreenOn");
                        break;
                    }
                    try {
                        record.put("sensor_screen_on", sensor_screen_on);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + 1;

                    //sensor_pos
                    byte sensor_pos;
                    try {
                        sensor_pos = baUploadReal[curLen];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorPos");
                        break;
                    }
                    try {
                        record.put("sensor_pos", sensor_pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + 1;

                    //sensor_step_count
                    baByte = new byte[4];
                    try {
                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("detect sdk report error when gen sensorStepCount");
                        break;
                    }
                    int sensorStepCount = CollectorDataCodec.bytesToInt(baByte);
                    try {
                        record.put("sensor_step_count", sensorStepCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    curLen = curLen + baByte.length;

                }
            }

            if (ver > 3) { // bluetooth devices present when ver > 3

                //bleNum
                //1
                byte ibleNum;
                try {
                    // Device count, capped at 127 by appendBluetooth; 0 or less means no 'bles'
                    // key.
                    ibleNum = baUploadReal[curLen];
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("detect sdk report error when gen blenum");
                    break;
                }
                try {
                    record.put("blenum", ibleNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                curLen = curLen + 1;

                // The 'bles' array is built only for a positive count.
                if(ibleNum > 0){

                    JSONArray jsonBleArr = new JSONArray();
                    JSONObject json2BleBySignle;
                    // A failed type read breaks this loop and keeps the devices decoded so far. A
                    // failure inside the switch below leaves only the switch, so that device is
                    // still added, partly filled, and the loop continues.
                    for(int i = 0;i < ibleNum;i++){
                        json2BleBySignle = new JSONObject();
                        //bletype
                        //1
                        byte bletype;
                        try {
                            // Type byte of one device; its value selects the layout below.
                            bletype = baUploadReal[curLen];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.d("detect sdk report error when gen bletype");
                            break;
                        }
                        try {
                            json2BleBySignle.put("bletype", bletype);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        curLen = curLen + 1;

                        // Type 0 is the appendBeacon layout, and type 1 is the shared classic and
                        // BLE layout. Any other type adds an object holding only bletype and reads
                        // nothing further, so the next device is read from the byte after this
                        // type.
                        switch(bletype){
                            case 0:  //beacon
                                //1
                                byte baUuidLen;
                                try {
                                    baUuidLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen uuidlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("uuidlen", baUuidLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                // uuid and name with a length of 0 or less are left out of the
                                // object; only the length byte is read.
                                if (baUuidLen > 0) {
                                    baByte = new byte[baUuidLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen uuid");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("uuid", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }


                                //major
                                //4
                                baByte = new byte[4];
                                // major and minor are signed 4-byte ints.
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen major");
                                    break;
                                }
                                int major = CollectorDataCodec.bytesToInt(baByte);
                                try {
                                    json2BleBySignle.put("major", major);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //minor
                                //4
                                baByte = new byte[4];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen minor");
                                    break;
                                }
                                int minor = CollectorDataCodec.bytesToInt(baByte);
                                try {
                                    json2BleBySignle.put("minor", minor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //dist
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen dist");
                                    break;
                                }
                                // dist and age are read signed, matching the shorts appendBeacon
                                // writes.
                                short dist = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("dist", dist);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //rssi
                                //1
                                byte rssi;
                                // rssi and txpower are single signed bytes.
                                try {
                                    rssi = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen rssi");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("rssi", rssi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + 1;

                                //txpower
                                //1
                                byte txpower;
                                try {
                                    txpower = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen txpower");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("txpower", txpower);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;

                                //age
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen age");
                                    break;
                                }
                                short age = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("age", age);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //mac
                                //6
                                baByte = new byte[6];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen Mac");
                                    break;
                                }
                                String mac = CollectorDataCodec.bytesToMac(baByte);
                                // An all-zero MAC, which writeMac produces for a null MAC, becomes
                                // an empty string.
                                if("00:00:00:00:00:00".equals(mac)){
                                    mac = "";
                                }
                                try {
                                    json2BleBySignle.put("mac", mac);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //namelen
                                //1
                                byte baNameLen;
                                try {
                                    baNameLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen namelen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("namelen", baNameLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (baNameLen > 0) {
                                    baByte = new byte[baNameLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen name");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("name", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }


                                break;
                            case 1: //classic, dual mode or ble
                                //blesubtype 1 byte
                                byte blesubtype;
                                try {
                                    // The subtype decides how far this entry goes. Subtype 1, and
                                    // any value other than 2 or 3, stops after the name; 2 and 3
                                    // continue with the fields appendBle writes.
                                    blesubtype = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen blesubtype");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("blesubtype", blesubtype);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + 1;

                                //mac
                                //6
                                baByte = new byte[6];
                                // The MAC follows the subtype in both the classic and the BLE
                                // layout.
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen Mac");
                                    break;
                                }
                                String mac2 = CollectorDataCodec.bytesToMac(baByte);
                                if("00:00:00:00:00:00".equals(mac2)){
                                    mac2 = "";
                                }
                                try {
                                    json2BleBySignle.put("mac", mac2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //namelen
                                //1
                                byte baNameLen2;
                                try {
                                    baNameLen2 = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen namelen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("namelen", baNameLen2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (baNameLen2 > 0) {
                                    baByte = new byte[baNameLen2];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen name");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("name", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }



                        	//dual mode and //ble mode
                            if(blesubtype == 2 || blesubtype == 3) {
                                //flag, short
                                //2
                                baByte = new byte[2];
                                // The flag is the first field that only subtypes 2 and 3 carry. It
                                // is a signed short, like the other short fields in this layout.
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen flag");
                                    break;
                                }
                                short flag = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("flag", flag);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //svc_uuid
                                //1
                                byte SvcUuidLen;
                                // Each string field below is a length byte followed by that many
                                // bytes, read only for a positive length.
                                try {
                                    SvcUuidLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen svc_uuidlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("svc_uuidlen", SvcUuidLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (SvcUuidLen > 0) {
                                    baByte = new byte[SvcUuidLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen svc_uuid");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("svc_uuid", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //svc_data_uuid
                                //1
                                byte SvcDataUuidLen;
                                try {
                                    SvcDataUuidLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen svc_data_uuidlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("svc_data_uuidlen", SvcDataUuidLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (SvcDataUuidLen > 0) {
                                    baByte = new byte[SvcDataUuidLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen svc_data_uuid");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("svc_data_uuid", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //svc_data_content
                                //1
                                byte SvcDataContentLen;
                                try {
                                    SvcDataContentLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen svc_data_contentlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("svc_datalen", SvcDataContentLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (SvcDataContentLen > 0) {
                                    baByte = new byte[SvcDataContentLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen svc_data_content");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("svc_data_content", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //local_name
                                //1
                                byte localNameLen;
                                try {
                                    localNameLen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen local_namelen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("local_namelen", localNameLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (localNameLen > 0) {
                                    baByte = new byte[localNameLen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen local_name");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("local_name", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //txpower
                                //1
                                byte txpower2;
                                // txpower comes right after the four strings in this layout.
                                try {
                                    txpower2 = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen txpower");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("txpower", txpower2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;

                                //slave_connect_interval_min
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen slave_connect_interval_min");
                                    break;
                                }
                                // The intervals are read signed, matching the short fields
                                // appendBle writes, so they come back exactly.
                                short slave_connect_interval_min = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("slave_connect_interval_min", slave_connect_interval_min);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //slave_connect_interval_max
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen slave_connect_interval_max");
                                    break;
                                }
                                short slave_connect_interval_max = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("slave_connect_interval_max", slave_connect_interval_max);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //advertise interval
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen advertise_interval");
                                    break;
                                }
                                short advertise_interval = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("advertise_interval", advertise_interval);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                // public_address
                                //6
                                baByte = new byte[6];
                                // The public and random addresses are fixed 6-byte fields.
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen public_address");
                                    break;
                                }
                                String public_address = CollectorDataCodec.bytesToMac(baByte);
                                // Both addresses use the all-zero-to-empty rule, so a null address
                                // at encoding time reads back as an empty string.
                                if("00:00:00:00:00:00".equals(public_address)){
                                    public_address = "";
                                }
                                try {
                                    json2BleBySignle.put("public_address", public_address);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;


                                // random_address
                                //6
                                baByte = new byte[6];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen random_address");
                                    break;
                                }
                                String random_address = CollectorDataCodec.bytesToMac(baByte);
                                if("00:00:00:00:00:00".equals(random_address)){
                                    random_address = "";
                                }
                                try {
                                    json2BleBySignle.put("random_address", random_address);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;

                                //appearancelen
                                //1
                                byte appearancelen;
                                try {
                                    appearancelen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen appearancelen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("appearancelen", appearancelen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (appearancelen > 0) {
                                    baByte = new byte[appearancelen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen appearance");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("appearance", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //manufac_data_company_code
                                //2
                                baByte = new byte[2];
                                try {
                                    System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen manufac_data_company_code");
                                    break;
                                }
                                // Two bytes, signed, between the appearance and
                                // manufacturer-content strings.
                                short manufac_data_company_code = CollectorDataCodec.bytesToShort(baByte);
                                try {
                                    json2BleBySignle.put("manufac_data_company_code", manufac_data_company_code);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                curLen = curLen + baByte.length;


                                //manufac_data_contentlen
                                //1
                                byte manufac_data_contentlen;
                                try {
                                    manufac_data_contentlen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen manufac_data_contentlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("manufac_data_contentlen", manufac_data_contentlen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (manufac_data_contentlen > 0) {
                                    baByte = new byte[manufac_data_contentlen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen manufac_data_content");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("manufac_data_content", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }


                                //svc_solicitationlen
                                //1
                                byte svc_solicitationlen;
                                try {
                                    svc_solicitationlen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen svc_solicitationlen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("svc_solicitationlen", svc_solicitationlen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (svc_solicitationlen > 0) {
                                    baByte = new byte[svc_solicitationlen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen svc_solicitation");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("svc_solicitation", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //urilen
                                //1
                                byte urilen;
                                try {
                                    urilen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen urilen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("urilen", urilen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (urilen > 0) {
                                    baByte = new byte[urilen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen uri");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("uri", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }

                                //le_featurelen
                                //1
                                byte le_featurelen;
                                try {
                                    le_featurelen = baUploadReal[curLen];
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    LogUtils.d("detect sdk report error when gen le_featurelen");
                                    break;
                                }
                                try {
                                    json2BleBySignle.put("le_featurelen", le_featurelen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                curLen = curLen + 1;
                                if (le_featurelen > 0) {
                                    baByte = new byte[le_featurelen];
                                    try {
                                        System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        LogUtils.d("detect sdk report error when gen le_feature");
                                        break;
                                    }
                                    try {
                                        json2BleBySignle.put("le_feature", new String(baByte, "UTF-8"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    curLen = curLen + baByte.length;
                                }
                            }




                                // Ends case 1 for every subtype, after the optional BLE fields.
                                break;
                            // Unknown types add only the bletype key.
                            default:
                                break;

                        }

                        // Each device object is appended even when its case stopped early.
                        jsonBleArr.put(json2BleBySignle);

                    }

                    try {
                        // Stored only when the count is positive.
                        record.put("bles", jsonBleArr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // baCrc32
            // 8
            baByte = new byte[8];
            try {
                // Reads the 8-byte checksum trailer and stores it as 'crc32'; the record bytes are
                // not checked against it here.
                System.arraycopy(baUploadReal, curLen, baByte, 0, baByte.length);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.d("detect sdk report error when gen crc32");
                break;
            }
            // Converted from 8 little-endian bytes; values written by the encoder stay in
            // 0..2^32-1.
            long crc32 = CollectorDataCodec.bytesToLong(baByte);
            try {
                record.put("crc32", crc32);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Moving past the checksum puts curLen on the next record's version byte.
            curLen = curLen + baByte.length;
            // A record is added only after its checksum is read, so a stream cut inside the last
            // record returns the earlier records without it.
            records.put(record);
        }

        // Holds between 0 and MAX_RECORDS records, and is empty when the first record is already
        // cut short.
        return records;
    }

    /**
     * Charset names.
     */
    private static class Charsets {
        /**
         * Charset name used by writeString. The other paths spell "UTF-8" inline, so all strings
         * use the same encoding.
         */
        public static final String UTF8_NAME = "UTF-8";
    }
}
