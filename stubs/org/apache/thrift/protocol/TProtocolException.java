// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TProtocolException.
package org.apache.thrift.protocol;

import org.apache.thrift.TException;

/** Malformed or unacceptable data on the wire, or a struct that fails validation. */
public class TProtocolException extends TException {
    private static final long serialVersionUID = 1L;

    public TProtocolException(String message) {
        super(message);
    }
}
