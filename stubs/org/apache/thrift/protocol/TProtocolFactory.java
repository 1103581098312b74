// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TProtocolFactory.
package org.apache.thrift.protocol;

import org.apache.thrift.transport.TTransport;

/** Makes a protocol over a given transport. */
public interface TProtocolFactory {
    TProtocol getProtocol(TTransport trans);
}
