/*
 * Holds the short form of a print configuration, only its id and its name, and is nested as map
 * values in the by-category and by-item query replies. Both values are required Thrift fields
 * filled through the setters when the reply is decoded.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 打印配置名称对象，只包含配置id和配置名称
 */
@ToString
@TypeDoc(
        b = "打印配置名称对象，只包含配置id和配置名称",
        i = {
                @FieldDoc(
                        a = "id",
                        d = "打印配置id",
                        f = "304",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "configName",
                        d = "打印配置名称",
                        f = "收银打印配置",
                        k = Requiredness.REQUIRED
                )
        }
)
@ThriftStruct
public class PrintConfigNameTO {

    // Configuration id, for example 304; null until set.
    private Long id;

    // Display name of the configuration, for example 收银打印配置.
    private String configName;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    // Field 2 is required like field 1, so both id and name must be set before the object is sent.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getConfigName() {
        return configName;
    }

    @ThriftField
    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
