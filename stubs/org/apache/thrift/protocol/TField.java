// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TField.
package org.apache.thrift.protocol;

/**
 * A field header. Callers read it both by the library names and by the shortened ones:
 * a = name, b = type, c = id.
 */
public class TField {
    public final String name;
    public final byte type;
    public final short id;
    public final String a;
    public final byte b;
    public final short c;

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.a = name;
        this.b = type;
        this.c = id;
    }
}
