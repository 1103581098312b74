/*
 * Request item naming one controlled resource by its path and HTTP method code.
 */
package com.sankuai.ng.business.common.control.beans;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ControlUrlResourceReqTO {

    /**
     * 资源路径
     */
    public String url;

    /**
     * http method
     */
    public int method;
}
