/*
 * Thrift struct pairing a dish's category with its parent category, each as an id and name; Lombok
 * generates accessors and both constructors.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class DishCategory {

    private Long parentCategoryId;

    private String parentCategoryName;

    private Long categoryId;

    private String categoryName;
}
