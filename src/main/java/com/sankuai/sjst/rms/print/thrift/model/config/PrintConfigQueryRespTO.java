/*
 * Returns a list of full print configurations as an optional Thrift field, so the reply may carry
 * no list at all. The object can be created empty and filled through setPrintConfigs, or built
 * directly from a list of PrintConfigTO entries.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.util.List;

/**
 *打印配置查询响应数据
 */
@ToString
@TypeDoc(
        b = "查询打印配置响应数据",
        i = @FieldDoc(
                a = "printConfigs",
                d = "打印配置信息列表",
                k = Requiredness.OPTIONAL
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigQueryRespTO {

    /**
     * Full configuration records; null when nothing was set, and the reference given is kept
     * without copying.
     */
    private List<PrintConfigTO> printConfigs;

    @ConstructorProperties("printConfigs")
    public PrintConfigQueryRespTO(List<PrintConfigTO> printConfigs) {
        this.printConfigs = printConfigs;
    }

    /**
     * Field 1 is optional here, unlike the required fields of the other replies, so a null list
     * may be sent and readers must allow for it.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<PrintConfigTO> getPrintConfigs() {
        return printConfigs;
    }

    @ThriftField
    public void setPrintConfigs(List<PrintConfigTO> printConfigs) {
        this.printConfigs = printConfigs;
    }
}
