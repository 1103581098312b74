package com.sankuai.sjst.rms.ls.print.interfaced;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryOneResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.ReportOverviewTemplate;
import com.sankuai.sjst.rms.ls.print.template.RotaTemplate;
import com.sankuai.sjst.rms.ls.print.template.TakeoutTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.ls.print.template.VipTemplate;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * @description LS 打印模块对外接口
 */
@InterfaceDoc(displayName = "打印本地服务",
        type = "restful"
        , scenarios = "对LS其他模块的接口服务"
        , description = "打印本地服务"
        , authors = {"print-dev"}
)
public interface PrintInterface {

    /**
     * 查询菜品id 是否有绑定打印机
     *
     * @param spuIdList 入参
     * @return 是否绑定打印机
     */
    @MethodDoc(displayName = "查询菜品是否有绑定档口", description = "查询菜品是否有绑定档口", parameters = {
            @ParamDoc(name = "spuIds", description = "菜品spuIds")})
    Map<Long, Boolean> isBind(List<Long> spuIdList);

    /**
     * 查询订单的票据类型有无打印
     *
     * @return 是否打印过
     */
    @MethodDoc(displayName = "查询订单的票据类型有无打印", description = "查询订单的票据类型有无打印", parameters = {
            @ParamDoc(name = "receiptType", description = "票据类型"),
            @ParamDoc(name = "orderId", description = "订单id")})
    boolean isPrinted(ReceiptEnum receiptType, String orderId);

    /**
     * 手动打印，在无法出票时可抛出异常让用户感知
     * 一次只能打印一种小票
     *
     * @param context       打印上下文
     * @param printTemplate 打印模板
     * @see Template 模板子类
     * @see ReceiptEnum 票据枚举
     */
    @MethodDoc(displayName = "打印服务", description = "手动打印接口，在无法出票时可抛出异常让用户感知，一次只能打一种小票",
            parameters = {
                    @ParamDoc(name = "context", description = "打印上下文，属性不能为null，没有传空串", type = PrintContext.class, paramType = ParamType.REQUEST_PARAM),
                    @ParamDoc(name = "template", description = "根据不同业务，选用以下模板", type = Template.class, paramType = ParamType.REQUEST_PARAM),
                    @ParamDoc(name = "receiptEnum", description = "票据枚举", type = ReceiptEnum.class, paramType = ParamType.REQUEST_PARAM)
            },
            requestMethods = HttpMethod.POST,
            urls = "void PrintInterface.manualPrint()"
    )
    void manualPrint(PrintContext context, Template printTemplate, ReceiptEnum receiptEnum);

    /**
     * 打印接口，适用于需要出票的所有业务
     * 打印数据，使用对应 Template 子类传递参数。
     * 所有金额类型都是 '人民币分'。
     *
     * @param context       打印上下文，属性不能为null，没有传空串
     * @param printEnum     打印业务枚举
     * @param printTemplate 根据不同打印业务，在以下选用对应的模板参数
     * @see OrderTemplate 订单票据模板
     * @see TakeoutTemplate 外卖票据模板
     * @see RotaTemplate 交班票据模板
     * @see VipTemplate 会员票据模板
     * @see ReportOverviewTemplate 报表-营业概览票据模板
     **/
    @MethodDoc(displayName = "打印服务", description = "打印接口，适用于需要出票的所有业务。" +
            "打印数据，使用对应Template子类传递参数。" +
            "所有金额类型都是 '人民币分'。", parameters = {
            @ParamDoc(name = "context", description = "打印上下文，属性不能为null，没有传空串", type = PrintContext.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "printEnum", description = "打印业务枚举", type = PrintEnum.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "template", description = "根据不同业务，选用以下模板", type = Template.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "订单票据模板", type = OrderTemplate.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "外卖票据模板", type = TakeoutTemplate.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "交班票据模板", type = RotaTemplate.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "会员票据模板", type = VipTemplate.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "报表-营业概览票据模板", type = ReportOverviewTemplate.class, paramType = ParamType.REQUEST_PARAM)
    },
            requestMethods = HttpMethod.POST,
            urls = "void PrintInterface.print()"
    )
    void print(PrintContext context, PrintEnum printEnum, Template printTemplate);

    /**
     * 打印接口，适用于需要出票的所有业务
     * 打印数据，使用对应 Template 子类传递参数。
     * 所有金额类型都是 '人民币分'。
     *
     * @param context       打印上下文，属性不能为null，没有传空串
     * @param printTemplate 根据不同业务，选用对应的模板
     * @see OrderTemplate 订单票据模板
     * @see TakeoutTemplate 外卖票据模板
     * @see RotaTemplate 交班票据模板
     * @see VipTemplate 会员票据模板
     * @see ReportOverviewTemplate 报表-营业概览票据模板
     **/
    @MethodDoc(displayName = "打印服务", description = "打印接口，适用于需要出票的所有业务。" +
            "打印数据，使用对应Template子类传递参数。" +
            "所有金额类型都是 '人民币分'。", parameters = {
            @ParamDoc(name = "context", description = "打印上下文，属性不能为null，没有传空串", type = PrintContext.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "template", description = "根据不同业务，选用以下模板", type = Template.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "receiptEnums", description = "票据枚举，可变参数数组", type = ReceiptEnum.class, paramType = ParamType.REQUEST_PARAM)
    },
            requestMethods = HttpMethod.POST,
            urls = "void PrintInterface.print()"
    )
    void print(PrintContext context, Template printTemplate, ReceiptEnum... receiptEnums);

    /**
     * 查询设备绑定的档口配置
     *
     * @param context 打印上下文
     * @return 绑定的档口配置
     */
    @MethodDoc(displayName = "查询设备绑定的档口配置",
            description = "查询设备绑定的档口配置", returnValueDescription = "绑定的档口配置",
            urls = "PrintInterface.queryConfigBind()")
    ConfigQueryOneResp queryConfigBind(PrintContext context) throws TException;

    /**
     * 根据票据类型逻辑判断打印机绑定情况
     *
     * @param context     打印上下文
     * @param receiptType 票据类型
     * @return 错误码
     */
    @MethodDoc(displayName = "查询票据的配置情况", description = "返回错误码，对应ExceptionCode.java里的 3901 ~ 3903", parameters = {
            @ParamDoc(name = "deviceType", description = "设备类型", type = int.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "deviceId", description = "设备ID", type = int.class, paramType = ParamType.REQUEST_PARAM),
            @ParamDoc(name = "receiptType", description = "票据类型", type = ReceiptEnum.class, paramType = ParamType.REQUEST_PARAM)
    },
            requestMethods = HttpMethod.POST,
            urls = "int PrintInterface.isConfig()")
    int queryExceptionCode(PrintContext context, ReceiptEnum receiptType);

    /**
     * 查询后厨打印机信息
     *
     * @return 后厨打印机列表
     */
    @MethodDoc(displayName = "查询后厨打印机",
            description = "查询后厨打印机",
            requestMethods = HttpMethod.POST,
            urls = "int PrintInterface.queryKitchen()")
    PrinterQueryListResp queryKitchen();

    /**
     * 查询后厨、标签打印配置列表
     *
     * @return 后厨、标签打印配置列表
     */
    @MethodDoc(displayName = "查询后厨、标签打印配置列表",
            description = "用于临时菜选择打印配置",
            requestMethods = HttpMethod.GET,
            urls = "int PrintInterface.queryKitchenAndTagList()")
    ConfigQueryListResp queryKitchenAndTagList() throws TException;

    /**
     * 查询服务员绑定的设备
     *
     * @param waiterDeviceId 服务员设备id
     * @return 绑定的设备id，未找到为 -1
     */
    @MethodDoc(displayName = "查询服务员绑定的设备", description = "查询服务员绑定的设备",
            parameters = {
                    @ParamDoc(name = "context", description = "打印上下文", type = PrintContext.class, paramType = ParamType.REQUEST_PARAM),
                    @ParamDoc(name = "printEnum", description = "业务类型", type = PrintEnum.class, paramType = ParamType.REQUEST_PARAM)
            },
            requestMethods = HttpMethod.POST,
            urls = "int PrintInterface.queryWaiterBind()")
    int queryWaiterBind(int waiterDeviceId);

    /**
     * 解除指定设备与打印机的绑定关系
     *
     * @param applyId    设备id
     * @param deviceType 设备类型
     */
    @MethodDoc(displayName = "解除指定设备与打印机的绑定关系", description = "解除指定设备与打印机的绑定关系"
            , parameters = {
            @ParamDoc(name = "deviceId", description = "设备id"),
            @ParamDoc(name = "deviceType", description = "设备类型")
    }
    )
    void unbindPrinter(int applyId, DeviceType deviceType);

    /**
     * 解除指定设备类型的所有绑定关系
     *
     * @param deviceType 设备类型
     */
    @MethodDoc(displayName = "解除指定设备类型的所有绑定关系", description = "解除指定设备类型的所有绑定关系", parameters = {
            @ParamDoc(name = "deviceType", description = "设备类型")
    }
    )
    void unbindPrinter(DeviceType deviceType);
}
