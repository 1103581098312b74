// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.scheme.SchemeFactory.
package org.apache.thrift.scheme;

/** Gives the scheme a generated struct registers for one scheme kind. */
public interface SchemeFactory {
    <S extends IScheme> S getScheme();
}
