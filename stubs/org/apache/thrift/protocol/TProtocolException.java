// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TProtocolException.
package org.apache.thrift.protocol;

import org.apache.thrift.TException;

/** Malformed or unacceptable data on the wire, or a struct that fails validation. */
public class TProtocolException extends TException {
    private static final long serialVersionUID = 1L;

    public static final int UNKNOWN = 0;
    public static final int INVALID_DATA = 1;
    public static final int NEGATIVE_SIZE = 2;
    public static final int SIZE_LIMIT = 3;
    public static final int BAD_VERSION = 4;
    public static final int NOT_IMPLEMENTED = 5;
    public static final int DEPTH_LIMIT = 6;

    protected int type_ = UNKNOWN;

    public TProtocolException() {
    }

    public TProtocolException(int type) {
        this.type_ = type;
    }

    public TProtocolException(int type, String message) {
        super(message);
        this.type_ = type;
    }

    public TProtocolException(String message) {
        super(message);
    }

    public TProtocolException(Throwable cause) {
        super(cause);
    }

    public int getType() {
        return type_;
    }
}
