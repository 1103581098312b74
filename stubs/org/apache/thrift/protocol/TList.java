// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TList.
package org.apache.thrift.protocol;

/** A list header; a = elemType, b = size. */
public final class TList {
    public final byte elemType;
    public final int size;
    public final byte a;
    public final int b;

    public TList(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
        this.a = elemType;
        this.b = size;
    }
}
