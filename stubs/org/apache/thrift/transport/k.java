// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): TMemoryInputTransport, called by its shortened name k.
package org.apache.thrift.transport;

/** The memory input transport under the name some callers use for it. */
public class k extends TMemoryInputTransport {
}
