// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TApplicationException.
package org.apache.thrift;

/** An error reported by the remote side of a Thrift call; the type is one of the codes below. */
public class TApplicationException extends TException {
    private static final long serialVersionUID = 1L;

    public static final int UNKNOWN = 0;
    public static final int UNKNOWN_METHOD = 1;
    public static final int INVALID_MESSAGE_TYPE = 2;
    public static final int WRONG_METHOD_NAME = 3;
    public static final int BAD_SEQUENCE_ID = 4;
    public static final int MISSING_RESULT = 5;
    public static final int INTERNAL_ERROR = 6;
    public static final int PROTOCOL_ERROR = 7;

    protected int type_ = UNKNOWN;

    public TApplicationException() {
    }

    public TApplicationException(int type) {
        this.type_ = type;
    }

    public TApplicationException(int type, String message) {
        super(message);
        this.type_ = type;
    }

    public TApplicationException(String message) {
        super(message);
    }

    public int getType() {
        return type_;
    }
}
