/*
 * Marks a type as Gson-deserializable and exposes its serialize name.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.serializer;

public interface IGsonDeserializable {
    String getSerializeName();
}
