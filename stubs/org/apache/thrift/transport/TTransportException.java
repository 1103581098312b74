// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TTransportException.
package org.apache.thrift.transport;

import org.apache.thrift.TException;

/** An I/O failure below the protocol: not open, closed early, timed out. */
public class TTransportException extends TException {
    private static final long serialVersionUID = 1L;

    public static final int UNKNOWN = 0;
    public static final int NOT_OPEN = 1;
    public static final int ALREADY_OPEN = 2;
    public static final int TIMED_OUT = 3;
    public static final int END_OF_FILE = 4;

    protected int type_ = UNKNOWN;

    public TTransportException(int type, String message) {
        super(message);
        this.type_ = type;
    }

    public TTransportException(int type, Throwable cause) {
        super(cause);
        this.type_ = type;
    }

    public TTransportException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getType() {
        return type_;
    }
}
