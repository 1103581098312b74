/*
 * Base for order log templates, holding an operation type and the related order ids. The extra
 * constructor sets only the ids and leaves operationType at its default 0.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderBaseTemplate extends BaseTemplate {

    private int operationType;

    private List<String> orderIds;

    public OrderBaseTemplate(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
