package com.sankuai.sjst.ceppm.model.v2;

import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * The context of a named-permission check (passed through to the permission centre).
 */
@ThriftStruct
@ToString
public class PermContext implements Serializable {
}
