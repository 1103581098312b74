/*
 * Adds a goods count to CustomizeTemplate. The primitive double defaults to 0.0 and is never null.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class GoodsCustomizeTemplate extends CustomizeTemplate{

    private double goodsCount;
}
