/*
 * Declares the quota operations that other local-server modules call, each tagged with
 * service-catalog annotations that document it as a GET endpoint. Every call identifies the store
 * by poiId and the quota by a code string from QuotaNoEnum.getQuotaNo. A caller can check the
 * remaining balance with preConsumeQuota before recording usage with consumeQuota. For recoverable
 * quotas, it can later return units with recoverQuota, passing the same trade numbers, which are
 * device ids for device quotas. getQuotaConsumeRecord reads current usage back as QuotaConsumeInfo
 * rows. Because the consume, check and recover methods return void, a refusal cannot be reported
 * through a return value.
 */
package com.sankuai.sjst.rms.ls.control.interfaces;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.rms.ls.control.common.QuotaNoEnum;
import com.sankuai.sjst.rms.ls.control.model.QuotaConsumeInfo;

import java.util.List;
import java.util.Set;

/**
 * 管控配额消费接口
 **/
@InterfaceDoc(displayName = "管控配额消费服务", type = "restful", description = "管控配额消费服务",
authors = {"quota-dev"}, scenarios = "对LS其他模块的接口服务")
public interface QuotaConsumeIface {


    /**
     * 消费商户配额
     * @param poiId 消费的门店id
     * @param quotaNo 配额编号 {@link QuotaNoEnum#getQuotaNo()}
     * @param consumeNum 消费数量
     * @param tradeNos tradeNo列表, 如果是点位配额, 则该参数传入的是设备id
     */
    @MethodDoc(displayName = "消费商户配额", description = "消费商户配额", requestMethods = HttpMethod.GET, urls = "Resp QuotaConsumeService.consumeQuota()",
            parameters = {
                    @ParamDoc(name = "poiId", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "门店id"),
                    @ParamDoc(name = "quotaNo", paramType = ParamType.REQUEST_PARAM, type = QuotaNoEnum.class, description = "配额编号"),
                    @ParamDoc(name = "consumeNum", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "消费数量"),
                    @ParamDoc(name = "tradeNos", paramType = ParamType.REQUEST_PARAM, type = Set.class, description = "消费ID列表(点位场景下就是设备id)")
            })
    void consumeQuota(int poiId, String quotaNo, int consumeNum, Set<String> tradeNos);


    /**
     * 预消费商户配额, 仅做余量判断, 不做实际消费(针对点位消费场景)
     * @param poiId 消费的门店id
     * @param quotaNo 配额编号 {@link QuotaNoEnum#getQuotaNo()}
     * @param consumeNum 消费数量
     */
    @MethodDoc(displayName = "预消费商户配额，仅做余量判断，不做实际消费（针对点位消费场景）", description = "预消费商户配额，仅做余量判断，不做实际消费（针对点位消费场景）", requestMethods = HttpMethod.GET, urls = "Resp QuotaConsumeService.preConsumeQuota()",
            parameters = {
                    @ParamDoc(name = "poiId", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "门店id"),
                    @ParamDoc(name = "quotaNo", paramType = ParamType.REQUEST_PARAM, type = QuotaNoEnum.class, description = "配额编号"),
                    @ParamDoc(name = "consumeNum", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "消费数量")
            })
    void preConsumeQuota(int poiId, String quotaNo, int consumeNum);

    /**
     * 恢复商户配额(针对 可回收型配额)
     * @param poiId 消费的门店id
     * @param quotaNo 配额编号 {@link QuotaNoEnum#getQuotaNo()}
     * @param recoverNum 恢复数量
     * @param tradeNos tradeNo列表, 如果是点位配额, 则该参数传入的是设备id
     */
    @MethodDoc(displayName = "恢复商户配额（针对可回收型配额）", description = "恢复商户配额（针对可回收型配额）", requestMethods = HttpMethod.GET, urls = "Resp QuotaConsumeService.recoverQuota()",
            parameters = {
                    @ParamDoc(name = "poiId", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "门店id"),
                    @ParamDoc(name = "quotaNo", paramType = ParamType.REQUEST_PARAM, type = QuotaNoEnum.class, description = "配额编号"),
                    @ParamDoc(name = "recoverNum", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "恢复数量"),
                    @ParamDoc(name = "tradeNos", paramType = ParamType.REQUEST_PARAM, type = Set.class, description = "消费ID列表(点位场景下就是设备id)")
            })
    void recoverQuota(int poiId, String quotaNo, int recoverNum, Set<String> tradeNos);

    /**
     * 查询商户的配额消费情况
     *
     * @param poiId 消费的门店id
     * @param quotaNos 配额编号 {@link QuotaNoEnum#getQuotaNo()}
     */
    @MethodDoc(displayName = "查询商户的配额消费情况", description = "查询商户的配额消费情况", requestMethods = HttpMethod.GET, urls = "Resp QuotaConsumeService.getQuotaConsumeRecord()",
            parameters = {
                    @ParamDoc(name = "poiId", paramType = ParamType.REQUEST_PARAM, type = int.class, description = "门店id"),
                    @ParamDoc(name = "quotaNo", paramType = ParamType.REQUEST_PARAM, type = QuotaNoEnum.class, description = "配额编号")
            })
    List<QuotaConsumeInfo> getQuotaConsumeRecord(int poiId, List<String> quotaNos);

    // Switches degrade mode for device quotas. Unlike the other methods, it takes no store id or
    // quota code. The parameter is a boxed Boolean, so null can be passed, although the annotation
    // documents it as boolean.
    @MethodDoc(displayName = "设置点位降级", description = "设置点位降级", requestMethods = HttpMethod.GET, urls = "Resp QuotaConsumeService.setDegrade()",
            parameters = {
                    @ParamDoc(name = "degrade", paramType = ParamType.REQUEST_PARAM, type = boolean.class, description = "是否降级")
            })
    void setDegrade(Boolean degrade);


}
