/*
 * Result of the initialization check for a store. It holds the store, organization, tenant and
 * merchant identifiers, the headquarters type, the assigned executant and ticket, and two flags.
 * One flag says whether login may enter the init page, and the other says whether the
 * re-initialization entrance is shown.
 */
package com.sankuai.ng.account.initialize;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;

/**
 *
 * @Description 初始化检测信息返回
 */
@Keep
public class QueryPosInitCheckTO {
    @FieldDoc(description = "门店poiId")
    public Integer poiId;

    @FieldDoc(description = "门店机构树id")
    public Integer orgId;

    /**
     * 租户ID
     */
    @FieldDoc(description = "租户id")
    public Integer tenantId;

    /**
     * 商户号
     */
    @FieldDoc(description = "商户号")
    public String merchantNo;

    /**
     * 总部类型
     */
    @FieldDoc(description = "总部类型", rule = "1-单店虚拟总部，2-连锁总部")
    public Integer rootType;

    /**
     * 工单id
     */
    @FieldDoc(description = "工单id")
    private long ticketTd;

    /**
     * 实施id
     */
    @FieldDoc(description = "实施id")
    public int executantId;

    /**
     * 实施mis
     */
    @FieldDoc(description = "实施mis")
    public String executantMis;

    /**
     * 实施名称
     */
    @FieldDoc(description = "实施名称")
    public String executantName;

    /**
     * 是否走初始化流程
     */
    @FieldDoc(description = "登录流程是否能进入初始化界面")
    public Boolean showInitPage;

    /**
     * Boxed, so it stays null until set, and unboxing it then would throw.
     */
    @FieldDoc(description = "设置是否可以进入初始化入口")
    public Boolean showReInitEntrance;

    @Override
    public String toString() {
        // Prints every field except executantMis, including the private ticketTd.
        return "QueryPosInitCheckTO{" +
                "poiId=" + poiId +
                ", orgId=" + orgId +
                ", tenantId=" + tenantId +
                ", merchantNo='" + merchantNo + '\'' +
                ", rootType=" + rootType +
                ", ticketTd=" + ticketTd +
                ", executantId=" + executantId +
                ", executantName='" + executantName + '\'' +
                ", showInitPage=" + showInitPage +
                ", showReInitEntrance=" + showReInitEntrance +
                '}';
    }
}
