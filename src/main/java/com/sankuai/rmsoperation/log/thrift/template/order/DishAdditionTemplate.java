/*
 * Thrift-serializable record for one dish addition, carrying its id, name, count and original
 * total price on top of the shared base template fields.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class DishAdditionTemplate extends BaseTemplate {

    private Long id;

    private String name;

    private Long originalTotalPrice;

    private Integer count;
}
