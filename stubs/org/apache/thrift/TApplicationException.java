// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TApplicationException.
package org.apache.thrift;

/** An error reported by the remote side of a Thrift call. */
public class TApplicationException extends TException {
    private static final long serialVersionUID = 1L;

    public TApplicationException(String message) {
        super(message);
    }
}
