/*
 * Declares the hooks an operation-log templator overrides: build templates from a request, fill in
 * their content, report whether logging is on, check templates and list their item numbers. The
 * defaults build nothing, stay disabled, accept any list and return an empty string.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;

import java.util.List;

public class BaseTemplator {

    /**
     * 创建操作日志模板
     */
    public List<BaseTemplate> createTemplates(OperationRequest request) {
        return null;
    }

    /**
     * 赋值内容
     */
    public void applyTemplates(OperationRequest request, List<BaseTemplate> templates) {
    }

    /**
     * 判断某个操作的日志是否能够启用
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * 判断日志内容是否合法（生成的日志是否缺少必填项）
     *
     * @return true-合法
     */
    public boolean isConsistent(List<BaseTemplate> templates) {
        return true;
    }

    /**
     * 模板对应需要的商品itemNo
     */
    public String getItemNos(List<BaseTemplate> templates) {
        return "";
    }
}
