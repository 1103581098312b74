// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TTransportException.
package org.apache.thrift.transport;

import org.apache.thrift.TException;

/** An I/O failure below the protocol: not open, closed early, failed read or write. */
public class TTransportException extends TException {
    private static final long serialVersionUID = 1L;

    public TTransportException(String message) {
        super(message);
    }

    public TTransportException(Throwable cause) {
        super(cause);
    }
}
