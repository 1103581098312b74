// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TStruct.
package org.apache.thrift.protocol;

/** A struct header; a = name. */
public final class TStruct {
    public final String name;
    public final String a;

    public TStruct(String name) {
        this.name = name;
        this.a = name;
    }
}
