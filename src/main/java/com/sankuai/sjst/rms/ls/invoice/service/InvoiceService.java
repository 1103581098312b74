package com.sankuai.sjst.rms.ls.invoice.service;

import com.sankuai.sjst.rms.ls.common.cloud.response.invoice.ConfigParamTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.invoice.TakeAwaySwitchTO;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceType;
import com.sankuai.sjst.rms.ls.invoice.req.InvoiceQrCodeModifyReq;
import com.sankuai.sjst.rms.ls.invoice.req.PrintCustomInvoiceQrCodeUrlReq;
import com.sankuai.sjst.rms.ls.invoice.req.PrintInvoiceQrCodeUrlReq;
import com.sankuai.sjst.rms.ls.invoice.req.QueryOrderInvoiceResultReq;
import com.sankuai.sjst.rms.ls.invoice.resp.QueryOrderInvoiceResultResp;

import java.util.List;

/**
 * 电子发票信息
 *
 */
public interface InvoiceService {

 /**
  * 查询电子发票配置项
  *
  * @param codes 配置项
  * @return 发票配置列表
  */
 List<ConfigParamTO> queryInvoiceSettingByCodes(List<String> codes);

 /**
  * 查询外卖电子发票默认打印配置
  *
  * @param codes 配置项
  * @return 电子发票配置
  */
 TakeAwaySwitchTO queryInvTakeawayPrintDefault(List<String> codes);

 /**
  * 打印电子发票二维码
  *
  * @param context 上下文
  * @param req     请求体
  * @return 结果
  * @throws Exception 异常
  */
 boolean printInvoiceQrCodeUrl(RequestContext.Context context, PrintInvoiceQrCodeUrlReq req) throws Exception;

 /**
  * 打印线下开票电子发票二维码
  *
  * @param context 上下文
  * @param req     入参
  * @return 结果
  * @throws Exception 异常
  */
 boolean printInvoiceOfflineQrCodeUrl(RequestContext.Context context, PrintInvoiceQrCodeUrlReq req) throws Exception;

 /**
  * 修改发票类型
  *
  * @param context 上下文
  * @param req     入参
  * @return invoicetype
  */
 Integer modifyInvoiceType(RequestContext.Context context, InvoiceQrCodeModifyReq req) throws Exception;

 /**
  * 打印自定义电子发票二维码
  *
  * @param context 上下文
  * @param req     入参
  */
 boolean printCustomInvoiceQrCodeUrl(RequestContext.Context context, PrintCustomInvoiceQrCodeUrlReq req) throws Exception;

 /**
  * 查询订单开票结果
  *
  * @param req 入参
  * @return 开票结果
  */
 QueryOrderInvoiceResultResp queryOrderInvoiceInfo(QueryOrderInvoiceResultReq req);

 /**
  * 查询门店配置的发票类型，返回发票类型集合
  *
  * @param codes 配置项
  * @return 发票类型集合
  */
 List<OrderInvoiceType> queryOrderInvoiceTypeForPos(List<String> codes);

 /**
  * 放弃打印发票
  *
  * @param orderId   交易订单id
  * @param shopId    门店id
  * @param invoiceType 发票类型
  */
 void abandonOrderInvoice(String orderId, Integer shopId, Integer invoiceType) throws Exception;

 /**
  * 查询dc业务默认电子发票打印配置
  *
  * @return DC业务默认电子发票打印配置
  */
 boolean dcDefaultPrintInvoice();
}
