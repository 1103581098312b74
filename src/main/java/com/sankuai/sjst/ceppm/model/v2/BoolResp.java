package com.sankuai.sjst.ceppm.model.v2;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * A yes/no answer of the permission service.
 */
@ThriftStruct
@ToString
public class BoolResp implements Serializable {
    private boolean result;

    @ThriftField(1)
    public boolean isResult() {
        return result;
    }

    @ThriftField
    public void setResult(boolean result) {
        this.result = result;
    }
}
