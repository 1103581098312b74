/*
 * Declares the Thrift contract for managing receipt templates. modifyReceipt stores incremental
 * style edits or the choice between store and headquarters receipts. queryReceipt returns default
 * and custom styles plus the style controls that can be edited. queryReceiptType lists editable
 * receipt definitions. Each method takes one request object, returns its own response type and
 * declares TException; the methods share no state here and need no call order. The requests to
 * modifyReceipt and queryReceipt are documented as required, and the request to queryReceiptType
 * as optional.
 */
package com.sankuai.sjst.rms.print.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.print.thrift.model.receipt.request.PrintReceiptModifyReq;
import com.sankuai.sjst.rms.print.thrift.model.receipt.request.PrintReceiptQueryReq;
import com.sankuai.sjst.rms.print.thrift.model.receipt.request.PrintReceiptTypeQueryReq;
import com.sankuai.sjst.rms.print.thrift.model.receipt.response.PrintReceiptModifyResp;
import com.sankuai.sjst.rms.print.thrift.model.receipt.response.PrintReceiptQueryResp;
import com.sankuai.sjst.rms.print.thrift.model.receipt.response.PrintReceiptTypeQueryResp;

import org.apache.thrift.TException;

@ThriftService
@InterfaceDoc(
        b = "打印服务-打印票据管理接口文档",
        f = "打印服务-为管家端H5提供票据的管理功能，主要包括配置的查询和更新",
        e = "octo.thrift.annotation",
        g = "queryReceipt: 查询票据配置，返回包括默认的票据样式，自定义票据样式，以及能够修改的样式控制器 \n"
                + "queryReceiptType: 查询票据的类型 \n"
                + "modifyReceipt: 修改票据样式，需要端上传入自定义的样式格式"
)
public interface PrintReceiptThriftService {

    /**
     * 修改票据信息
     *
     * @param request 修改票据请求
     * @return 修改票据响应
     */
    @ThriftMethod
    @MethodDoc(
            b = "修改票据样式接口",
            d = "修改票据样式接口，1.用于存储用户编辑票据后传入的增量修改数据; 2.用于用户选择使用门店还是总部票据",
            e = {
                    @ParamDoc(
                            a = "receiptModifyReq",
                            d = "修改票据请求，注意必填字段。",
                            h = Requiredness.REQUIRED
                    )
            },
            o = {
                    @ExtensionDoc(
                            a = "SECURITY_PRIVILEGE",
                            c = "数据鉴权：通过租户隔离保障用户只能修改自己所属门店下的票据信息"
                    )
            }
    )
    PrintReceiptModifyResp modifyReceipt(PrintReceiptModifyReq request) throws TException;


    /**
     * 查询票据信息
     *
     * @param request 查询票据请求
     * @return 查询票据响应
     */
    @ThriftMethod
    @MethodDoc(
            b = "查询票据接口",
            d = "查询票据，返回包括默认的票据样式，自定义票据样式，以及能够修改的样式控制器",
            e = {
                    @ParamDoc(
                            a = "receiptQueryReq",
                            d = "查询票据请求，注意必填字段。",
                            h = Requiredness.REQUIRED
                    )
            },
            o = {
                    @ExtensionDoc(
                            a = "SECURITY_PRIVILEGE",
                            c = "数据鉴权：通过租户隔离保障用户只能访问自己所属门店下的票据信息"
                    )
            }
    )
    PrintReceiptQueryResp queryReceipt(PrintReceiptQueryReq request) throws TException;


    /**
     * 查询票据类型
     *
     * @param request 查询票据类型请求
     * @return 查询票据类型响应
     */
    @ThriftMethod
    @MethodDoc(
            b = "查询票据类型接口",
            d = "查询票据类型，返回可编辑的票据定义，如票据类型id，票据名称，票据使用用途等",
            e = {
                    @ParamDoc(
                            a = "receiptTypeQueryReq",
                            d = "查询票据请求，非必填",
                            h = Requiredness.OPTIONAL
                    )
            },
            o = {
                    @ExtensionDoc(
                            a = "SECURITY_PRIVILEGE",
                            c = "数据鉴权：公开数据无须鉴权"
                    )
            }
    )
    PrintReceiptTypeQueryResp queryReceiptType(PrintReceiptTypeQueryReq request) throws TException;

}
