/*
 * Groups one named item attribute, such as spiciness, with its chosen values as a Thrift struct.
 * Each value is an AcceptOrderItemAttrsValueTO that carries its own group name.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderItemAttrsTO {

   @ThriftField(1)
   @FieldDoc(description = "属性名", example = "辣度")
   public String name;

    @ThriftField(2)
   @FieldDoc(description = "属性值集合", example = "微辣,中辣,超级辣")
   public List<AcceptOrderItemAttrsValueTO> values;
}
