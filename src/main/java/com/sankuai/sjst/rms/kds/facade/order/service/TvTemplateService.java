package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate.TvTemplateCopyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate.TvTemplateCreateReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate.TvTemplateDeleteReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate.TvTemplateModifyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate.TvTemplatePoiQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate.TvTemplatePoiQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate.TvTemplateQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate.TvTemplateTemplateResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * KDS TV模板管理
 *
 */
@InterfaceDoc(displayName = "TV模板管理接口", type = "pigeon", description = "KDS TV模板管理", scenarios = "KDS TV模板管理",name = "TvTemplateService")
public interface TvTemplateService {

    /**
     * 复制tv模板
     *
     * @param request 复制tv模板参数
     * @return TvTemplateTemplateResp
     * @description 复制tv模板
     */
    @MethodDoc(displayName = "复制tv模板", description = "复制tv模板",
            example = "",
            name = "copyTvTemplate",
            parameters = {
                    @ParamDoc(name = "request", description = "复制tv模板参数", type = TvTemplateCopyReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class)
    Response<TvTemplateTemplateResp> copyTvTemplate(TvTemplateCopyReq request);

    /**
     * 创建tv模板
     *
     * @param request 创建tv模板参数
     * @return TvTemplateTemplateResp
     * @description 创建tv模板
     */
    @MethodDoc(displayName = "创建tv模板", description = "创建tv模板",
            example = "",
            name = "createTvTemplate",
            parameters = {
                    @ParamDoc(name = "request", description = "创建tv模板参数", type = TvTemplateCreateReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class)
    Response<TvTemplateTemplateResp> createTvTemplate(TvTemplateCreateReq request);

    /**
     * 删除 tv 模板
     *
     * @param request 删除 tv 模板
     * @return 是否处理成功
     * @description 删除 tv 模板
     */
    @MethodDoc(displayName = "删除tv模板", description = "删除tv模板",
            example = "",
            name = "deleteTvTemplate",
            parameters = {
                    @ParamDoc(name = "request", description = "删除tv模板参数", type = TvTemplateDeleteReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class)
    Response<Boolean> deleteTvTemplate(TvTemplateDeleteReq request);

    /**
     * 更新tv模板
     *
     * @param request 修改 tv模板参数
     * @return TvTemplateTemplateResp
     * @description 修改 tv模板信息
     */
    @MethodDoc(displayName = "修改tv模板", description = "修改tv模板",
            example = "",
            name = "modifyTvTemplate",
            parameters = {
                    @ParamDoc(name = "request", description = "修改tv模板参数", type = TvTemplateModifyReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class)
    Response<TvTemplateTemplateResp> modifyTvTemplate(TvTemplateModifyReq request);

    /**
     * 查询tv模板模板查询
     *
     * @return TvTemplateQueryResp
     * @description 查询tv模板列表
     */
    @MethodDoc(displayName = "查询TV模板列表", description = "查询TV模板列表",
            example = "",
            name = "queryTvTemplate",
            parameters = {
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvTemplateQueryResp.class)
    Response<TvTemplateQueryResp> queryTvTemplate();

    /**
     * 查询使用tv模板的门店列表
     *
     * @param request 查询门店模板查询请求
     * @return 门店模板
     * @description 查询有哪些门店使用TV模板列表
     */
    @MethodDoc(displayName = "查询有哪些门店使用TV模板列表", description = "查询有哪些门店使用TV模板列表",
            example = "",
            name = "queryTvTemplatePoi",
            parameters = {
                    @ParamDoc(name = "request", description = "查询参数", type = TvTemplatePoiQueryReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvTemplatePoiQueryResp.class)
    Response<TvTemplatePoiQueryResp> queryTvTemplatePoi(TvTemplatePoiQueryReq request);

}
