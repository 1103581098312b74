// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TEnum.
package org.apache.thrift;

/** Implemented by generated Thrift enums: the i32 value that goes on the wire. */
public interface TEnum {
    int getValue();
}
