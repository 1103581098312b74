// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.scheme.IScheme.
package org.apache.thrift.scheme;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/** Reads and writes one generated struct type in one wire layout (standard or tuple). */
public interface IScheme<T extends TBase> {
    void read(TProtocol iproto, T struct) throws TException;

    void write(TProtocol oproto, T struct) throws TException;
}
