// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.scheme.StandardScheme.
package org.apache.thrift.scheme;

import org.apache.thrift.TBase;

/** Base of the generated schemes that write field headers (binary and compact protocols). */
public abstract class StandardScheme<T extends TBase> implements IScheme<T> {
}
