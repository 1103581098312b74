// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TBase.
package org.apache.thrift;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;

/** A generated Thrift struct: reads and writes itself through a protocol. */
public interface TBase<T extends TBase<?, ?>, F extends TFieldIdEnum> extends Comparable<T>, Serializable {
    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;

    F fieldForId(int fieldId);

    boolean isSet(F field);

    Object getFieldValue(F field);

    void setFieldValue(F field, Object value);

    TBase<T, F> deepCopy();

    void clear();
}
