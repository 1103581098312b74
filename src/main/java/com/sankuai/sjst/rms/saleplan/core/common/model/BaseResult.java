package com.sankuai.sjst.rms.saleplan.core.common.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 沽清操作结果基类：结果码与提示，0 为成功
 */
@Data
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS_CODE = 0;

    private int code = SUCCESS_CODE;

    private String msg;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
