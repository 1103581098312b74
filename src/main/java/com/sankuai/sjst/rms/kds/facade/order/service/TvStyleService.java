package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleCopyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleCreateReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleDeleteReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleListQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleModifyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleRenameReq;
import com.sankuai.sjst.rms.kds.facade.order.request.tv.TvStyleUseReq;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleCopyResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleCreateResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleDeleteResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleListQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleModifyResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleRenameResp;
import com.sankuai.sjst.rms.kds.facade.order.response.tv.TvStyleUseResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * @Description TV样式相关服务
 */
@InterfaceDoc(displayName = "TV样式相关服务", type = "pigeon", description = "TV样式相关服务", scenarios = "TV样式相关服务", name = "TvStyleService")
public interface  TvStyleService {

    /**
     * 复制TV模板样式
     *
     * @param copytvStyleReq 复制TV模板样式参数
     * @return TvStyleCopyResp
     * @description 复制TV模板样式
     */
    @MethodDoc(displayName = "复制TV样式", description = "复制TV样式",
            example = "",
            name = "copytvStyle",
            parameters = {
                    @ParamDoc(name = "copytvStyleReq", description = "复制TV样式参数", type = TvStyleCopyReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleCopyResp.class)
    Response<TvStyleCopyResp> copyTvStyle(TvStyleCopyReq copytvStyleReq);

    /**
     * 新建TV模板样式
     *
     * @param tvStyleCreateReq TV模板新建参数
     * @return TvStyleCreateResp
     * @description 新建TV模板样式
     */
    @MethodDoc(displayName = "创建TV样式", description = "创建TV样式",
            example = "",
            name = "createtvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleCreateReq", description = "创建TV样式参数", type = TvStyleCreateReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleCreateResp.class)
    Response<TvStyleCreateResp> createTvStyle(TvStyleCreateReq tvStyleCreateReq);

    /**
     * 删除TV模板样式
     *
     * @param tvStyleDeleteReq 删除TV样式参数
     * @return TvStyleDeleteResp
     * @description 删除TV样式
     */
    @MethodDoc(displayName = "删除TV样式", description = "删除TV样式",
            example = "",
            name = "deletetvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleDeleteReq", description = "删除TV样式参数", type = TvStyleDeleteReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleDeleteResp.class)
    Response<TvStyleDeleteResp> deleteTvStyle(TvStyleDeleteReq tvStyleDeleteReq);

    /**
     * tv模板样式修改
     *
     * @param tvStyleModifyReq TV模板修改参数
     * @return TvStyleModifyResp
     * @description 编辑TV样式
     */
    @MethodDoc(displayName = "编辑TV样式", description = "编辑TV样式",
            example = "",
            name = "modifytvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleModifyReq", description = "编辑TV样式参数", type = TvStyleModifyReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleModifyResp.class)
    Response<TvStyleModifyResp> modifyTvStyle(TvStyleModifyReq tvStyleModifyReq);

    /**
     * tv模板查询
     *
     * @param tvStyleQueryReq TV模板查询参数
     * @return TvStyleQueryResp
     * @description 查询TV样式详情
     */
    @MethodDoc(displayName = "查询TV样式详情", description = "查询TV样式详情",
            example = "",
            name = "querytvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleQueryReq", description = "查询TV样式参数", type = TvStyleQueryReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleQueryResp.class)
    Response<TvStyleQueryResp> queryTvStyle(TvStyleQueryReq tvStyleQueryReq);

    /**
     * tv模板列表查询
     *
     * @param tvStyleListQueryReq TV模板列表查询参数
     * @return TvStyleListQueryResp
     * @description 查询TV样式列表
     */
    @MethodDoc(displayName = "查询TV样式列表", description = "查询TV样式列表",
            example = "",
            name = "querytvStyleList",
            parameters = {
                    @ParamDoc(name = "tvStyleListQueryReq", description = "查询TV样式列表参数", type = TvStyleListQueryReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleListQueryResp.class)
    Response<TvStyleListQueryResp> queryTvStyleList(TvStyleListQueryReq tvStyleListQueryReq);

    /**
     * tv名称修改
     *
     * @param tvStyleRenameReq TV模板修改参数
     * @return TvStyleRenameResp
     * @description 修改TV样式名称
     */
    @MethodDoc(displayName = "修改TV样式名称", description = "修改TV样式名称",
            example = "",
            name = "renametvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleRenameReq", description = "修改TV样式名称参数", type = TvStyleRenameReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleRenameResp.class)
    Response<TvStyleRenameResp> renameTvStyle(TvStyleRenameReq tvStyleRenameReq);

    /**
     * 样式启用
     *
     * @param tvStyleUseReq TV模板启用参数
     * @return TvStyleUseResp
     * @description 启用/停用TV样式
     */
    @MethodDoc(displayName = "启用/停用TV样式", description = "启用/停用TV样式",
            example = "",
            name = "enabletvStyle",
            parameters = {
                    @ParamDoc(name = "tvStyleUseReq", description = "启用/停用TV样式参数", type = TvStyleUseReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "内部已实现鉴权"),
            returnExample = "",
            returnType = TvStyleUseResp.class)
    Response<TvStyleUseResp> useTvStyle(TvStyleUseReq tvStyleUseReq);

}
