/*
 * Declares the remote service contract for print configs (stations), covering three kinds of call:
 * filtering an order's dishes and areas through configs, managing the bindings between devices and
 * configs per device type, and reading configs and their update timestamps. The filter variants
 * differ by shape: one device over many orders returns a list, many devices over one order return
 * a map keyed by each device context, config ids over one order return a single KDS item result,
 * and the KDS variant also takes a signature list. Annotations on each method carry the catalog
 * text shown to callers.
 */
package com.sankuai.sjst.rms.ls.print.interfaced;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;
import com.sankuai.sjst.rms.ls.print.api.to.FilterOrderReq;
import com.sankuai.sjst.rms.ls.print.api.to.FilterResultTO;
import com.sankuai.sjst.rms.ls.print.api.to.KdsItemFilterResultTO;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 *
 * @description 档口服务，提供档口相关功能如过滤
 *
 * @interface.scenarios 绑定档口后，需要用到档口功能时使用
 *
 */
@InterfaceDoc(displayName = "档口服务",
        type = "octo.thrift",
        description = "档口服务，提供档口相关功能如过滤",
        scenarios = "绑定档口后，需要用到档口功能时使用",
        authors = "dev@vendor.example",
        version = "Id:ConfigInterface.java v1.0 2020/3/27 11:48 AM dev Exp $"
)
public interface ConfigInterface {

    /**
     *  通过订单过滤档口信息。 （通过设备绑定的档口进行过滤）（单一设备）
     * @param reqList
     * @param context
     * @return
     */
    @MethodDoc(
            displayName = "使用指定设备绑定的档口，对菜品、区域进行过滤（单一设备批量过滤）",
            description = "使用指定设备绑定的档口，对菜品、区域进行过滤（单一设备批量过滤）",
            parameters = {
                    @ParamDoc(name = "reqList", description = "过滤订单信息入参"),
                    @ParamDoc(name = "contextList", description = "设备上下文信息，支持使用多设备所绑定的档口批量过滤")
            },
            extensions = { @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            returnValueDescription = "过滤之后的结果，按设备所绑定的档口过滤之后的信息进行区分"
    )
    List<FilterResultTO> filter(List<FilterOrderReq> reqList, PrintContext context);

    /**
     *  通过订单过滤档口信息。 （通过设备绑定的档口进行过滤）（多个设备）
     * @param req
     * @param contextList
     * @return
     */
    @MethodDoc(
            displayName = "使用指定设备绑定的档口，对菜品、区域进行过滤（多个设备对单个订单过滤）",
            description = "使用指定设备绑定的档口，对菜品、区域进行过滤（多个设备对单个订单过滤）",
            parameters = {
                    @ParamDoc(name = "req", description = "过滤订单信息入参"),
                    @ParamDoc(name = "contextList", description = "设备上下文信息，支持使用多设备所绑定的档口批量过滤")
            },
            extensions = { @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            returnValueDescription = "过滤之后的结果，按每个设备所绑定的档口过滤之后的信息进行区分"
    )
    Map<PrintContext, FilterResultTO> filter(FilterOrderReq req, List<PrintContext> contextList);

    /**
     *  通过订单过滤档口信息。 （通过指定档口进行过滤）（多个档口对单个订单）
     * @param req
     * @param configIdList
     * @return
     */
    @MethodDoc(
            displayName = "根据档口id列表，对菜品、区域进行过滤（多个档口对单个订单过滤）",
            description = "根据档口id列表，对菜品、区域进行过滤（多个档口对单个订单过滤）",
            parameters = {
                    @ParamDoc(name = "req", description = "过滤订单信息入参"),
                    @ParamDoc(name = "configIdList", description = "档口id列表")
            },
            extensions = { @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            returnValueDescription = "订单过滤之后的菜品列表"
    )
    KdsItemFilterResultTO filterByConfigIds(FilterOrderReq req, Set<Long> configIdList);

    /**
     *  过滤signature对应的item信息。 （通过设备绑定的档口进行过滤）（单一设备）
     * @param reqList
     * @param context
     * @return
     */
    @MethodDoc(
            displayName = "使用指定设备绑定的档口，对菜品、区域进行过滤（单一设备批量过滤）",
            description = "使用指定设备绑定的档口，对菜品、区域进行过滤（单一设备批量过滤）",
            parameters = {
                    @ParamDoc(name = "reqList", description = "过滤订单信息入参"),
                    @ParamDoc(name = "contextList", description = "设备上下文信息，支持使用多设备所绑定的档口批量过滤")
            },
            extensions = { @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权")},
            returnValueDescription = "过滤之后的结果，按设备所绑定的档口过滤之后的信息进行区分"
    )
    List<FilterResultTO> filterForKds(List<FilterOrderReq> reqList, PrintContext context, List<Long> signatureList);


    /**
     * Binds several devices to configs in one call; deviceType gives the kind of device the
     * ConfigBindTO entries refer to, and each entry is one device-to-config binding relation.
     */
    @MethodDoc(
            displayName = "多设备批量绑定多档口",
            description = "多设备批量绑定多档口",
            parameters = {
                    @ParamDoc(name = "configBindTOList", description = "设备档口绑定关系列表")
            }
    )
     void batchBindConfigs(DeviceType deviceType,List<ConfigBindTO> configBindTOList);

    /**
     * Removes every binding held by devices of the given type; the overload that also takes a
     * device id narrows the removal to one device.
     */
    @MethodDoc(
            displayName = "解除指定设备类型的所有绑定关系", description = "解除指定设备类型的所有绑定关系",
            parameters = @ParamDoc(name = "deviceType", description = "设备类型")
    )
    void unbindConfig(DeviceType deviceType);

    /**
     * Returns the bindings recorded for every device of the given type, in the same ConfigBindTO
     * shape that batchBindConfigs accepts.
     */
    @MethodDoc(
            displayName = "查询指定设备类型的所有绑定关系", description = "查询指定设备类型的所有绑定关系",
            parameters = @ParamDoc(name = "deviceType", description = "设备类型")
    )
    List<ConfigBindTO> queryBindConfigs(DeviceType deviceType);

    /**
     * Removes only the bindings of one device, identified by an int id passed together with its
     * device type, the same pair queryBindConfigUpdateTimestamp takes.
     */
    @MethodDoc(
            displayName = "解除指定设备与档口的绑定关系", description = "解除指定设备与档口的绑定关系",
            parameters = {
                    @ParamDoc(name = "deviceId", description = "设备id"),
                    @ParamDoc(name = "deviceType", description = "设备类型")
            }
    )
    void unbindConfig(int deviceId, DeviceType deviceType);

    /**
     * Lists all configs with no filter; unlike the binding methods it declares TException, so
     * callers must handle a checked Thrift exception.
     */
    @MethodDoc(
            displayName = "查询档口信息", description = "查询档口信息", returnValueDescription = "档口列表"
    )
    List<ConfigTO> queryAllConfigs() throws TException;

    /**
     * Returns Long-to-Long entries, documented as the update timestamp of each config bound to the
     * given device.
     */
    @MethodDoc(
            displayName = "查询指定设备所绑定档口的更新时间戳", description = "查询指定设备所绑定档口的更新时间戳",
            parameters = {
                    @ParamDoc(name = "deviceType", description = "查询的设备类型"),
                    @ParamDoc(name = "deviceId", description = "查询的设备id")
            },
            returnValueDescription = "每个绑定档口的更新时间戳"
    )
    Map<Long, Long> queryBindConfigUpdateTimestamp(DeviceType deviceType, int deviceId);

    /**
     * Lists configs whose type is among the given integer type codes; like queryAllConfigs it
     * declares TException.
     */
    @MethodDoc(
            displayName = "根据档口类型查询打印配置", description = "根据档口类型查询打印配置",
            parameters = @ParamDoc(name = "types", description = "查询档口类型为空"),
            returnValueDescription = "打印配置列表"
    )
    List<ConfigTO> queryConfigListByType(List<Integer> types) throws TException;
}
