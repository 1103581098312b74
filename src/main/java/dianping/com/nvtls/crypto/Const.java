/*
 * Holds shared protocol constants and the status codes reported by the crypto layer. Each
 * StatusCodeEnum constant carries a byte code. statusCode maps that code to a negative integer
 * below STATUS_CODE_BASE, and getByCode goes the other way through a map filled once when the enum
 * initialises.
 */
package dianping.com.nvtls.crypto;

import java.util.HashMap;
import java.util.Map;

public interface Const {
    int INT_BYTES = 4;

    int PROTOCOL_TAG_1 = 91;
    int PROTOCOL_TAG_2 = 91;

    int LENGTH_BYTES = 4;

    int STATUS_CODE_BASE = -800;

    enum StatusCodeEnum {

        NORMAL((byte) 1, ""),
        RQ_HEAD_PARSE_LENGTH_ERROR((byte) 2, ""),
        RQ_HEAD_PARSE_ERROR((byte) 3, ""),
        INITPACK_CANNOTFIND_KEY_BYMODULEID((byte) 4, ""),
        INITPACK_MD5_CHECK_ERROR((byte) 5, ""),
        INITPACK_AES_DECRYPT_ERROR((byte) 6, ""),
        CANNOTFIND_KEY_BYMODULEID((byte) 7, ""),
        MD5_CHECK_ERROR((byte) 8, ""),
        DECRYPT_AES_ERROR((byte) 9, ""),
        DECRYPT_CONTENT_ERROR((byte) 10, ""),
        ECDSA_SIGN_ERROR((byte) 11, ""),
        AES_ENCRYPT_ERROR((byte) 12, ""),
        VERIFY_KEY_ERROR((byte) 13, ""),
        RP_HEAD_PARSE_LENGTH_ERROR((byte) 14, ""),
        RP_HEAD_PARSE_ERROR((byte) 15, ""),
        RP_DECRYPT_AES_ERROR((byte) 16, ""),
        RP_DECRYPT_CONTENT_ERROR((byte) 17, ""),
        RP_AES_ENCRYPT_ERROR((byte) 18, ""),
        RP_BUSINESS_ERROR((byte) 24, ""),
        CLIENT_TOKEN_ERROR((byte) 19, "");

        private static final Map<Byte, StatusCodeEnum> lookup = new HashMap<>();

        static {
            // Keys by code rather than declaration order, so RP_BUSINESS_ERROR at 24 coming before
            // CLIENT_TOKEN_ERROR at 19 makes no difference.
            for (StatusCodeEnum sce : StatusCodeEnum.values()) {
                lookup.put(sce.getCode(), sce);
            }
        }

        private byte code;
        private String msg;

        public static StatusCodeEnum getByCode(Byte code) {
            // Returns null for a code that no constant has, such as 20.
            return lookup.get(code);
        }

        public byte getCode() {
            return code;
        }

        public int statusCode() {
            // Subtracts the code from -800: MD5_CHECK_ERROR (8) gives -808, RP_BUSINESS_ERROR (24)
            // gives -824.
            return STATUS_CODE_BASE - this.code;
        }

        public void setCode(byte code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        StatusCodeEnum(byte code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
