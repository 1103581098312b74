/*
 * Encrypts outgoing request bodies and decrypts responses for one app id, using AES-GCM keys
 * derived through EcdhCipher from a server public key and carried in a Base64 "tls-meta" header.
 * Each encrypt path takes the active key from currentKey, draws a random sequence number, builds
 * the meta header with buildHeader and encrypts the body with that key, IV and sequence.
 * Decryption reads the response meta: a first byte of zero means the key is unchanged, and any
 * other value carries a verified new server key that updateKey installs, moving the old key to
 * previousKey. The two atomic key slots and the static lastUseTime are shared state; currentKey
 * falls back to previousKey whenever no negotiated key is set.
 */
package dianping.com.nvtls;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import dianping.com.nvlinker.NVLinkerFactory;
import dianping.com.nvtls.crypto.AesGcmCipher;
import dianping.com.nvtls.crypto.Base64Codec;
import dianping.com.nvtls.crypto.ByteArrayPool;
import dianping.com.nvtls.crypto.Const.StatusCodeEnum;
import dianping.com.nvtls.crypto.EcKeyUtil;
import dianping.com.nvtls.crypto.EcdhCipher;
import com.dianping.nvnetwork.util.IdGenerator2;
import dianping.com.nvtls.crypto.Md5Util;
import dianping.com.nvtls.crypto.NVTLSException;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.CipherOutputStream;

public class TlsSession {

    public static final String HEADER_TLS_META = "tls-meta";
    public static final String HEADER_ORIGIN_CONTENT_TYPE = "Origin-Content-Type";
    public static final String HEADER_TLS_TRACEID = "tls-traceid";
    /**
     * Ticket bytes from the token; EcKeyUtil.verify checks key-change responses against them, and
     * the factory compares them to decide whether to reuse this session.
     */
    byte[] ticket;
    byte[] pubKey;
    /**
     * Set by TlsSessionFactory right after construction and written into every header, so it must
     * be assigned before any header is built.
     */
    byte[] keyPrefix;
    int appId;
    /**
     * Static, so one timestamp is shared by all sessions; zero means no use recorded yet, and the
     * expiry check is then skipped.
     */
    public static long lastUseTime;
    /**
     * Key negotiated through the latest key change; null before any change and after expiry, which
     * makes currentKey() fall back to previousKey.
     */
    private AtomicReference<KeyInfo> currentKey = new AtomicReference<>();
    /**
     * Holds the default key from construction, then the key replaced by each change; used as the
     * encryption fallback and as the retry key when decryption fails.
     */
    private AtomicReference<KeyInfo> previousKey = new AtomicReference<>();
    private SecureRandom r = new SecureRandom();
    private ReentrantLock lock = new ReentrantLock();

    /**
     * One set of key material; type -1 marks a default key that was never negotiated, which
     * buildHeader sends as flag byte 1, while negotiated keys get type 1. Equality and hashing
     * depend on pubKey alone.
     */
    class KeyInfo {
        public byte[] pubKeyHash;
        public byte[] pubKey;
        public byte[] clientPubKey;
        public byte type = -1;
        public byte[] aesKey;
        public byte[] aesIv;

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof KeyInfo)) {
                return false;
            }
            KeyInfo keyInfo = (KeyInfo) obj;
            return Arrays.equals(pubKey, keyInfo.pubKey);
        }

        @Override
        public int hashCode() {
            // Hash comes from the half MD5 of pubKey, which stays consistent with equals because
            // equal arrays give equal digests.
            return Md5Util.toHex(Md5Util.md5Half(pubKey)).hashCode();
        }

        @Override
        public String toString() {
            // Prints only the type and the client public key; the AES key and IV are not included.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("type:").append(type).append("\n");
            stringBuffer.append("pub_key_c:").append(Arrays.toString(clientPubKey)).append("\n");
            return stringBuffer.toString();
        }
    }

    /**
     * Derives the default key at once, so previousKey is non-null before the first encryption; a
     * failed derivation makes the constructor throw.
     */
    TlsSession(int appId, byte[] ticket, byte[] pubKey) throws Exception {
        this.appId = appId;
        this.ticket = ticket;
        this.pubKey = pubKey;
        initDefaultKey();
    }

    /**
     * Derives the client public key, AES key and IV from the server pubKey and stores them in
     * previousKey with type -1; called again on expiry to replace the default key.
     */
    private void initDefaultKey() throws Exception {
        KeyInfo info = new KeyInfo();
        info.pubKey = pubKey;
        info.pubKeyHash = Md5Util.md5Half(pubKey);
        EcdhCipher.SessionKeys keyc = EcdhCipher.deriveSessionKeys(pubKey);
        info.clientPubKey = keyc.publicKey;
        info.aesKey = keyc.key;
        info.aesIv = keyc.iv;
        previousKey.set(info);
    }

    /**
     * The value, which may be negative, goes both into the meta header and into the AES-GCM
     * encryption, so the server can rebuild the same nonce input.
     */
    private int nextRandomInt() {
        return r.nextInt();
    }

    /**
     * An existing tls-meta header means the request was already handled, so the data comes back
     * unchanged. Otherwise the meta header is always added, even for an empty body; only a
     * non-empty body is encrypted, with Content-Type moved to Origin-Content-Type and replaced by
     * application/octet-stream. Any failure is reported and logged under the trace id, then
     * rethrown.
     */
    public byte[] encryptHeaders(byte[] data, HashMap<String, String> headers) throws Exception {
        if(headers.containsKey(HEADER_TLS_META)){
            return data;
        }
        KeyInfo keyInfo;
        int seq;
        String traceId = IdGenerator2.getInstance().generate();
        try {
            // Fetching with the expiry check also refreshes lastUseTime.
            keyInfo = currentKey(true);
            seq = nextRandomInt();
            String header = buildTlsMeta(keyInfo, seq);
            headers.put(HEADER_TLS_META, header);
            if (data != null && data.length != 0) {
                if(headers.containsKey("Content-Type")){
                    headers.put(HEADER_ORIGIN_CONTENT_TYPE, headers.get("Content-Type"));
                }
                headers.put("Content-Type", "application/octet-stream");
                headers.put(HEADER_TLS_TRACEID, traceId);
                data = AesGcmCipher.encrypt(data, keyInfo.aesKey, keyInfo.aesIv, seq);
                reportEncrypt(null,traceId);
                TlsLogger.logTlsDetail("encrypt",keyInfo,traceId);
                return data;
            }
            return data;
        }catch (Throwable e){
            reportEncrypt(e,traceId);
            TlsLogger.logTlsError(traceId,e);
            throw e;
        }
    }

    /**
     * Same steps as encryptHeaders, but reads and writes request properties on the connection, so
     * it has to run before the connection is opened.
     */
    public byte[] encryptRequest(byte[] data,HttpURLConnection urlConnection) throws Exception {
        if(urlConnection.getRequestProperty(HEADER_TLS_META) != null){
            return data;
        }
        KeyInfo keyInfo;
        int seq;
        String traceId = IdGenerator2.getInstance().generate();
        try {
            keyInfo = currentKey(true);
            seq = nextRandomInt();
            String header = buildTlsMeta(keyInfo, seq);
            urlConnection.setRequestProperty(HEADER_TLS_META, header);
            if (data != null && data.length != 0) {
                if(urlConnection.getRequestProperty("Content-Type") != null){
                    urlConnection.setRequestProperty(HEADER_ORIGIN_CONTENT_TYPE, urlConnection.getRequestProperty("Content-Type"));
                }
                urlConnection.setRequestProperty("Content-Type", "application/octet-stream");
                urlConnection.setRequestProperty(HEADER_TLS_TRACEID, traceId);
                data = AesGcmCipher.encrypt(data, keyInfo.aesKey, keyInfo.aesIv, seq);
                reportEncrypt(null,traceId);
                TlsLogger.logTlsDetail("encrypt",keyInfo,traceId);
                return data;
            }
            return data;
        }catch (Throwable e){
            reportEncrypt(e,traceId);
            TlsLogger.logTlsError(traceId,e);
            throw e;
        }
    }

    /**
     * Returns the meta value and encrypted body in a TlsPayload for callers that set headers
     * themselves; body stays unset for null or empty data, and no existing-meta check is made.
     */
    public TlsPayload encryptPayload(byte[] data) throws Exception {
        TlsPayload payload = new TlsPayload();
        try {
            KeyInfo keyInfo = currentKey(true);
            int seq = nextRandomInt();
            payload.metaValue = buildTlsMeta(keyInfo, seq);
            if (data != null && data.length != 0) {
                payload.body = AesGcmCipher.encrypt(data, keyInfo.aesKey, keyInfo.aesIv, seq);
                reportEncrypt(null,payload.traceId);
            }
        }catch (Throwable e){
            reportEncrypt(e,payload.traceId);
            throw e;
        }
        return payload;
    }

    /**
     * Reports status 200 on success, the NVTLSException error code for that type, and -1 for any
     * other throwable; String.valueOf turns a null message into "null" before URL encoding.
     * getMonitor throws when NVLinkerFactory is not initialized, so reporting needs the linker set
     * up.
     */
    private void reportEncrypt(Throwable e,String traceId){
        if(TlsSessionFactory.getMonitor() == null){
            return;
        }
        if(e == null){
            TlsSessionFactory.getMonitor().pv4(0,"nvtls_encrypt",appId,appId,200,0,0,0,"","tls_id: " + traceId,1);
        }else{
            if(e instanceof NVTLSException){
                NVTLSException nvtlsException = (NVTLSException)e;
                TlsSessionFactory.getMonitor().pv4(0,"nvtls_encrypt",appId,appId,nvtlsException.errorCode,0,0,0,"","tls_id: " + traceId + " ,exception:"+e.getClass()+",errorMessage:"+ URLEncoder.encode(String.valueOf(nvtlsException.getMessage())),1);
            }else{
                TlsSessionFactory.getMonitor().pv4(0,"nvtls_encrypt",appId,appId,-1,0,0,0,"","tls_id: " + traceId + " , exception:"+e.getClass()+",errorMessage:"+ URLEncoder.encode(String.valueOf(e.getMessage())),1);
            }
        }
    }

    /**
     * Mirrors reportEncrypt under the "nvtls_decrypt" command.
     */
    private void reportDecrypt(Throwable e,String traceId){
        if(TlsSessionFactory.getMonitor() == null){
            return;
        }
        if(e == null){
            TlsSessionFactory.getMonitor().pv4(0,"nvtls_decrypt",appId,appId,200,0,0,0,"","tls_id: " + traceId,1);
        }else{
            if(e instanceof NVTLSException){
                NVTLSException nvtlsException = (NVTLSException)e;
                TlsSessionFactory.getMonitor().pv4(0,"nvtls_decrypt",appId,appId,nvtlsException.errorCode,0,0,0,"","tls_id: " + traceId + " ,exception:"+e.getClass()+",errorMessage:"+ URLEncoder.encode(String.valueOf(nvtlsException.getMessage())),1);
            }else{
                TlsSessionFactory.getMonitor().pv4(0,"nvtls_decrypt",appId,appId,-1,0,0,0,"","tls_id: " + traceId + " ,exception:"+e.getClass()+",errorMessage:"+ URLEncoder.encode(String.valueOf(e.getMessage())),1);
            }
        }
    }

    /**
     * Turns a null header into a CLIENT_TOKEN_ERROR so callers always get a usable value or an
     * exception.
     */
    private String buildTlsMeta(KeyInfo keyInfo, int seq) throws Exception {
        String header = buildHeader(keyInfo, seq);
        if (header == null) {
            throw new NVTLSException(StatusCodeEnum.CLIENT_TOKEN_ERROR.statusCode(), StatusCodeEnum.CLIENT_TOKEN_ERROR.getMsg());
        }
        return header;
    }

    /**
     * Wraps the stream so bytes written to it are encrypted with the current key and a fresh
     * sequence; the meta header goes into the given map before the stream is returned.
     */
    private CipherOutputStream encryptStream(OutputStream outputStream, final HashMap<String, String> headers) throws Exception {
        KeyInfo keyInfo;
        int seq;
        String traceId = null;
        try {
            keyInfo = currentKey(true);
            seq = nextRandomInt();
            String header = buildTlsMeta(currentKey(true), seq);
            headers.put(HEADER_TLS_META, header);
            CipherOutputStream cipherOutputStream = AesGcmCipher.encryptOutputStream(outputStream, keyInfo.aesKey, keyInfo.aesIv, seq);
            reportEncrypt(null,traceId);
            return cipherOutputStream;
        }catch (Throwable e){
            reportEncrypt(e,traceId);
            throw e;
        }
    }

    /**
     * With the check enabled and a negotiated key present, it tests under the lock whether the
     * time since last use exceeds the expiry; if so it clears currentKey and derives a new default
     * key. Example: with a 5-hour expiry and a last use 6 hours ago, the negotiated key is dropped
     * and the fresh default key is returned. lastUseTime is updated in the finally block, so it
     * moves forward even if initDefaultKey throws. Without a negotiated key, neither the check nor
     * the timestamp update runs.
     */
    private KeyInfo currentKey(boolean needCheckExpire) throws Exception {
        if (needCheckExpire && currentKey.get() != null) {
            lock.lock();
            try{
                if (lastUseTime != 0 && (nowMillis() - lastUseTime) > getExpireMillis()) {
                    currentKey.set(null);
                    initDefaultKey();
                }
            }finally {
                lastUseTime = nowMillis();
                lock.unlock();
            }

        }
        KeyInfo ki = currentKey.get();
        if (null == ki) {
            ki = previousKey.get();
        }
        return ki;
    }

    /**
     * Reads hours from bbox.expireTime in the NVLinker config; an absent or zero value falls back
     * to 5 hours, 18,000,000 ms, and expireTime 2 gives 7,200,000 ms.
     */
    private long getExpireMillis() {
        long expire;
        if (NVLinkerFactory.getConfigMap() != null) {
            JsonObject bbox = NVLinkerFactory.getConfigMap().get("bbox");
            if (bbox != null && bbox.has("expireTime")) {
                int hour = bbox.get("expireTime").getAsInt();
                // 不需要考虑0
                if(hour != 0){
                    expire = TimeUnit.HOURS.toMillis(hour);
                    return expire;
                }
            }
        }
        expire = TimeUnit.HOURS.toMillis(5);
        return expire;
    }

    /**
     * Null or empty data and a null header map are returned unchanged without any meta check; a
     * missing tls-meta header is reported as RP_HEAD_PARSE_ERROR and thrown.
     */
    public byte[] decryptHeaders(byte[] data, HashMap<String, String> headers) throws Exception {
        if (data == null || data.length == 0 || headers == null) {
            return data;
        }
        if(!headers.containsKey(HEADER_TLS_META)){
            NVTLSException nvtlsException = new NVTLSException(StatusCodeEnum.RP_HEAD_PARSE_ERROR.statusCode(), StatusCodeEnum.RP_HEAD_PARSE_ERROR.getMsg());
            reportDecrypt(nvtlsException,headers.get(HEADER_TLS_TRACEID));
            throw nvtlsException;
        }
        return decryptWithMeta(data, headers.get(HEADER_TLS_META),headers.get(HEADER_TLS_TRACEID));
    }

    /**
     * Meta layout is a change flag byte, a 4-byte sequence and a status byte, with key-change data
     * after that for a nonzero flag. Only status 1 or the RP_BUSINESS_ERROR code is accepted; any
     * other status is thrown as its own StatusCodeEnum entry. Every outcome is reported under
     * traceId before returning or rethrowing.
     */
    public byte[] decryptWithMeta(byte[] data, String metaValue,String traceId) throws Exception {
        byte[] plainText;
        try{
            if (TextUtils.isEmpty(metaValue)) {
                throw new NVTLSException(StatusCodeEnum.RP_HEAD_PARSE_ERROR.statusCode(), StatusCodeEnum.RP_HEAD_PARSE_ERROR.getMsg());
            }
            byte[] m = Base64Codec.decode(metaValue);
            ByteBuffer buf = ByteBuffer.wrap(m);
            byte changeFlag = buf.get();
            TlsLogger.logTlsDetail("decrypt",currentKey(false),traceId);
            if (changeFlag == 0) {
                TlsLogger.log("NVTLS","-----not change key--------------------");
                byte[] seqNum = ByteArrayPool.getInstance().takeBuffer(4);
                buf.get(seqNum);
                byte status = buf.get();
                if (status != 1 && status != StatusCodeEnum.RP_BUSINESS_ERROR.getCode()) {
                    throw new NVTLSException(StatusCodeEnum.getByCode(status).statusCode(), StatusCodeEnum.getByCode(status).getMsg());
                }
                KeyInfo ki = currentKey(false);
                TlsLogger.log("decrypt input", "input : " + Arrays.toString(data));
                TlsLogger.log("decrypt seqNum","SeqNum : " + Arrays.toString(seqNum));
                TlsLogger.log("decrypt seqNum int","SeqNum int : " + ByteBuffer.wrap(seqNum).getInt());
                // An empty body is returned only after the status check has passed.
                if(data == null || data.length == 0){
                    return data;
                }
                try {
                    // The IV is rebuilt from the stored IV and the response sequence bytes, so the
                    // server must have used the same key and sequence.
                    plainText = AesGcmCipher.decrypt(data, ki.aesKey, EcdhCipher.rc4Transform(ki.aesIv, seqNum));
                } catch (Throwable e) {
                    try{
                        TlsLogger.log("decrypt error ak ,retry with old ak");
                        // A failure with the current key is retried with previousKey, which covers
                        // responses encrypted with the key in use before the latest change.
                        ki = previousKey.get();
                        plainText = AesGcmCipher.decrypt(data, ki.aesKey, EcdhCipher.rc4Transform(ki.aesIv, seqNum));
                    } catch (Throwable e1) {
                        throw new NVTLSException(StatusCodeEnum.RP_AES_ENCRYPT_ERROR.getMsg(), StatusCodeEnum.RP_AES_ENCRYPT_ERROR.statusCode(), e1);
                    }
                }
                ByteArrayPool.getInstance().returnBuffer(seqNum);
            } else {
                TlsLogger.log("NVTLS","----- change key--------------------");
                plainText = decryptKeyChange(data, m);
            }
            reportDecrypt(null,traceId);
        }catch (Throwable e){
            reportDecrypt(e,traceId);
            throw e;
        }
        return plainText;
    }

    /**
     * Same as decryptWithMeta, with no trace id for reports or logs.
     */
    public byte[] decrypt(byte[] data, String metaValue) throws Exception {
         return decryptWithMeta(data,metaValue,null);
    }

    /**
     * After the flag byte it reads the sequence, the status, a one-byte length, a key field of
     * that length and a 91-byte new server key. The new key is accepted only if EcKeyUtil.verify
     * passes for it, the key field and this session's ticket; otherwise VERIFY_KEY_ERROR is
     * thrown. A new type-1 key is then derived and installed through updateKey.
     */
    private byte[] decryptKeyChange(byte[] data, byte[] metaValue) throws Exception {

        byte[] seqNum = ByteArrayPool.getInstance().takeBuffer(4);
        byte[] ticketBuf = new byte[91];
        ByteBuffer buf = ByteBuffer.wrap(metaValue);
        buf.position(1);
        buf.get(seqNum);
        byte status = buf.get();
        if(status != 1 && status != StatusCodeEnum.RP_BUSINESS_ERROR.getCode()){
            throw new NVTLSException(StatusCodeEnum.getByCode(status).statusCode(), StatusCodeEnum.getByCode(status).getMsg());
        }
        byte pubKeyLength = buf.get();
        byte[] pubKeyBuf = ByteArrayPool.getInstance().takeBuffer(pubKeyLength);
        buf.get(pubKeyBuf);
        buf.get(ticketBuf);

        if (!EcKeyUtil.verify(ticketBuf, pubKeyBuf, this.ticket)) {
            throw new NVTLSException(StatusCodeEnum.VERIFY_KEY_ERROR.statusCode(),StatusCodeEnum.VERIFY_KEY_ERROR.getMsg());
        }
        TlsLogger.log("getKeychangeData ", "init ticket : " + Arrays.toString(ticketBuf));
        KeyInfo newKeyInfo = new KeyInfo();
        newKeyInfo.pubKey = ticketBuf;
        TlsLogger.log("getKeychangeData ", "init pub_key_svr : " + Arrays.toString(newKeyInfo.pubKey));
        newKeyInfo.pubKeyHash = Md5Util.md5Half(ticketBuf);
        newKeyInfo.type = 1;
        EcdhCipher.SessionKeys keyc = EcdhCipher.deriveSessionKeys(ticketBuf);
        newKeyInfo.clientPubKey = keyc.publicKey;
        newKeyInfo.aesIv = keyc.iv;
        newKeyInfo.aesKey = keyc.key;
        TlsLogger.log("getKeychangeData ", "init done pub_key_svr : " + Arrays.toString(newKeyInfo.pubKey));
        TlsLogger.log("decrypt input", "input : " + Arrays.toString(data));
        TlsLogger.log("decrypt seqNum","SeqNum : " + Arrays.toString(seqNum));
        TlsLogger.log("decrypt seqNum int","SeqNum int : " + ByteBuffer.wrap(seqNum).getInt());
        updateKey(newKeyInfo);
        // After updateKey this holds the key active before the change, or the default key if none
        // had been negotiated, since the response body was presumably encrypted before the switch.
        KeyInfo preKeyInfo = previousKey.get();
        TlsLogger.logTlsDetail(" getKeychangeData ",preKeyInfo," preTicket ");
        TlsLogger.logTlsDetail(" getKeychangeData ",currentKey(false)," change to ");
        // With status 1 the body is returned as received; only a business-error status has an
        // encrypted body to decrypt here.
        if(status != StatusCodeEnum.RP_BUSINESS_ERROR.getCode()) {
            return data;
        }
        try {
            // Tries the previous key first, then the new one; if both fail, the error thrown wraps
            // the first failure.
            return AesGcmCipher.decrypt(data, preKeyInfo.aesKey, EcdhCipher.rc4Transform(preKeyInfo.aesIv, seqNum));
        } catch (Throwable e) {
            try{
                TlsLogger.log("retry with current ticket");
                return AesGcmCipher.decrypt(data, newKeyInfo.aesKey, EcdhCipher.rc4Transform(newKeyInfo.aesIv, seqNum));
            }catch (Throwable ee){
                throw new NVTLSException(StatusCodeEnum.RP_AES_ENCRYPT_ERROR.getMsg(), StatusCodeEnum.RP_AES_ENCRYPT_ERROR.statusCode(), e);
            }
        } finally {
            ByteArrayPool.getInstance().returnBuffer(seqNum);
            ByteArrayPool.getInstance().returnBuffer(pubKeyBuf);
        }
    }

    /**
     * A key with the same pubKey as the current one changes nothing, so a repeated key-change
     * response keeps both the current key and previousKey.
     */
    private void updateKey(KeyInfo keyInfo) {
        KeyInfo ki = currentKey.get();
        if (ki == null) {
            currentKey.set(keyInfo);
        } else if (!Arrays.equals(ki.pubKey, keyInfo.pubKey)) {
            currentKey.set(keyInfo);
            previousKey.set(ki);
        }
    }

    /**
     * Layout: flag 1 for a default key or 0 for a negotiated one, the sequence and appId as 4-byte
     * big-endian ints, then keyPrefix, pubKeyHash and clientPubKey. The whole 112-byte array is
     * encoded, so any unused tail is sent as zero bytes, and fields that overrun it throw
     * BufferOverflowException. Example: flag, sequence, appId and a 4-byte prefix take 13 bytes,
     * leaving 99 for the hash and client key.
     */
    private String buildHeader(KeyInfo keyInfo, int seq) throws UnsupportedEncodingException {
        ByteBuffer buf = ByteBuffer.allocate(112);

        if (keyInfo.type == -1) {
            buf.put((byte) 1);
        } else {
            buf.put((byte) 0);
        }
        buf.putInt(seq);
        buf.putInt(appId);
        buf.put(keyPrefix);
        buf.put(keyInfo.pubKeyHash);
        buf.put(keyInfo.clientPubKey);
        String header = Base64Codec.encode(buf.array());
        buf.clear();
        TlsLogger.log("parseHeader", "short md5 : " + Arrays.toString(Md5Util.md5Half(keyInfo.pubKey)));
        TlsLogger.log("pub_key_c", "public key : " + Arrays.toString(keyInfo.clientPubKey));
        return header;
    }

    private long nowMillis(){
        return System.currentTimeMillis();
    }
}
