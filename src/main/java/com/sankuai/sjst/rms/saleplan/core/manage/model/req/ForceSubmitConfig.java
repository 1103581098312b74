package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @description: 强制提交配置
 */
@ToString
@EqualsAndHashCode
@Data
@NoArgsConstructor
@ThriftStruct
public class ForceSubmitConfig {

    /**
     * 今日卖光功能 预扣减库存校验 是否跳过
     * true 跳过 ，false 不跳过
     */
    @ThriftField(1)
    @FieldDoc(description = "今日卖光功能 预扣减库存校验 是否跳过")
    public boolean IgnoreSellOutPreCountCheck;
}
