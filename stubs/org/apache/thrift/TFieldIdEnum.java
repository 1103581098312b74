// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TFieldIdEnum.
package org.apache.thrift;

/** Implemented by the generated _Fields enums: the field id and name of a struct member. */
public interface TFieldIdEnum {
    short getThriftFieldId();

    String getFieldName();
}
