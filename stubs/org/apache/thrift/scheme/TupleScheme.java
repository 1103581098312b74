// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.scheme.TupleScheme.
package org.apache.thrift.scheme;

import org.apache.thrift.TBase;

/** Base of the generated schemes that write a presence bit set instead of headers (tuple protocol). */
public abstract class TupleScheme<T extends TBase> implements IScheme<T> {
}
