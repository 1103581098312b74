package com.sankuai.sjst.rms.ls.print.interfaced;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.print.api.to.GetPinterAreaByPrinterIdResponse;
import com.sankuai.sjst.rms.ls.print.api.to.GetPrintersResponse;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterAreaTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintResp;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.List;

/**
 * @description 打印机区域服务
 */
@InterfaceDoc(displayName = "打印机区域服务",
        type = "octo.thrift"
        , scenarios = "打印机区域服务，为KDS提供打印机和区域之间的操作"
        , description = "打印机区域服务，为KDS提供打印机和区域之间的操作"
        , authors = {"kds-dev@corp.example"}
        , version = "Id:PrinterAreaInterface.java v1.0 2020/9/17 11:48 AM kds-dev Exp $"
)
public interface PrinterAreaInterface {

    /**
     * kds绑定打印机配置
     *
     * @param context
     * @param printerBindTO
     */
    @MethodDoc(displayName = "kds绑定打印机配置", description = "kds绑定打印机配置",
            returnValueDescription = "返回绑定状态",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
                    @ParamDoc(name = "printerBindTO", description = "绑定打印机信息")
            }
    )
    PrintResp bindPinter(PrintContext context, PrinterBindTO printerBindTO);

    /**
     * kds绑定打印机和保存打印机区域配置
     *
     * @param context
     * @param printerBindTO
     * @param printerAreaTOList
     */
    @MethodDoc(displayName = "kds绑定打印机和保存打印机区域配置", description = "kds绑定打印机和保存打印机区域配置",
            returnValueDescription = "返回绑定状态",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
                    @ParamDoc(name = "printerBindTO", description = "绑定打印机信息"),
                    @ParamDoc(name = "printerAreaTOList", description = "打印机区域配置")
            }
    )
    PrintResp bindPinterAndArea(PrintContext context, PrinterBindTO printerBindTO,
                                List<PrinterAreaTO> printerAreaTOList);

    /**
     * kds根据打印机ID获取绑定区域配置和档口配置的区域
     * 支持已绑定和未绑定的打印机
     *
     * @param context
     * @param printerId
     */
    @MethodDoc(displayName = "kds根据打印机ID获取绑定区域配置和档口配置的区域", description = "kds根据打印机ID获取绑定区域配置和档口配置的区域 支持已绑定和未绑定的打印机",
            returnValueDescription = "返回体中包含三个值:绑定状态,档口配置的区域,打印机关联的区域",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
                    @ParamDoc(name = "printerId", description = "打印机ID")
            }
    )
    GetPinterAreaByPrinterIdResponse getPinterAreaByPrinterId(PrintContext context, Long printerId);

    /**
     * kds获取所有打印机列表,并标识绑定状态(网口+USB)
     *
     * @param context
     */
    @MethodDoc(displayName = "kds获取所有打印机列表,并标识绑定状态(网口+USB)", description = "kds获取所有打印机列表,并标识绑定状态(网口+USB)",
            returnValueDescription = "查询打印机列表(网口+USB)",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
            }
    )
    GetPrintersResponse getPrinters(PrintContext context);


    /**
     * 查询打印机列表
     */
    @MethodDoc(displayName = "查询打印机列表", description = "查询打印机列表：备餐使用",
            returnValueDescription = "查询打印机列表()",
            extensions = { @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权") },
            parameters = {
                    @ParamDoc(name = "context"),
            })
    PrintResp<List<PrinterTO>> getPrinters();


    /**
     * 查询设备绑定的打印机
     *
     * @param context
     * @param receiptEnum
     */
    @MethodDoc(displayName = "查询设备绑定的打印机", description = "查询设备绑定的打印机",
            returnValueDescription = "查询设备绑定的打印机",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "必填：主要要deviceId和deviceType"),
                    @ParamDoc(name = "receiptEnum", description = "不传则忽略条件，查询出满足其他条件的数据")
            }
    )
    PrintResp<List<PrinterBindTO>> queryPrinterBind(PrintContext context, ReceiptEnum receiptEnum);

    /**
     * 查询设备绑定的打印机
     *
     * @param deviceIds
     * @param deviceType
     * @param receiptEnum
     */
    @MethodDoc(displayName = "查询设备绑定的打印机", description = "查询设备绑定的打印机",
            returnValueDescription = "查询设备绑定的打印机",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "deviceIds", description = "必填：deviceId"),
                    @ParamDoc(name = "deviceType", description = "必填：设备类型"),
                    @ParamDoc(name = "receiptEnum", description = "不传则忽略条件，查询出满足其他条件的数据")
            }
    )
    PrintResp<List<PrinterBindTO>> queryPrinterBind(List<Long> deviceIds, DeviceType deviceType, ReceiptEnum receiptEnum);

    /**
     * kds解绑打印机和删除打印机区域配置
     *
     * @param context   上下文
     * @param printerId 打印机ID
     */
    @MethodDoc(displayName = "kds解绑打印机和删除打印机区域配置", description = "kds解绑打印机和删除打印机区域配置",
            returnValueDescription = "返回解绑状态",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
                    @ParamDoc(name = "printerId", description = "打印机ID")
            }
    )
    PrintResp unbindPinterAndArea(PrintContext context, Long printerId, List<Integer> areaIdList);

    /**
     * 按票据类型解绑
     * @param context
     * @param type
     */
    @MethodDoc(displayName = "按票据类型解绑", description = "按票据类型解绑",
            returnValueDescription = "返回解绑状态",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            parameters = {
                    @ParamDoc(name = "context", description = "设备上下文信息"),
                    @ParamDoc(name = "receiptType", description = "票据类型")
            }
    )
    PrintResp unbindPrinterBind(PrintContext context, Integer type);
}
