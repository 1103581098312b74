/*
 * Compression modes as integer codes, each naming a header and body scheme. getType maps a code
 * back to its constant by linear search and returns NO_SUPPORT for unknown codes. degrade gives
 * the fallback mode.
 */
package com.dianping.nvnetwork.tn;

public enum TNCompressType {

    NO_SUPPORT(-1),
    DISABLE(0),
    HEADER_GZIP_BODY_NO(1),
    HEADER_GZIP_BODY_GZIP(2),
    HEADER_HPACK_BODY_NO(3),

    HEADER_HPACK_BODY_GZIP(4) {
        @Override
        public TNCompressType degrade() {
            return HEADER_HPACK_BODY_GZIP_DEGRADE;
        }
    },

    HEADER_NO_BODY_GZIP(5) {
        @Override
        public TNCompressType degrade() {
            return HEADER_NO_BODY_GZIP_DEGRADE;
        }
    },

    HEADER_HPACK_BODY_GZIP_DEGRADE(104),
    HEADER_NO_BODY_GZIP_DEGRADE(105);

    private int value;

    private TNCompressType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TNCompressType getType(int value) {
        for (TNCompressType type : TNCompressType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NO_SUPPORT;
    }

    /**
     * Only the two modes with a gzip body override this, mapping to the constants valued 104 and
     * 105. Every other mode returns itself, including those two, so degrading twice gives the same
     * result.
     */
    public TNCompressType degrade() {
        return this;
    }
}
