/*
 * Empty Thrift struct that BaseTemplate extends; output's superclass walk passes through it and
 * finds no fields.
 */
package com.sankuai.rmsoperation.log.thrift.template.base;

import com.facebook.swift.codec.ThriftStruct;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
public class BaseActionData {
}
