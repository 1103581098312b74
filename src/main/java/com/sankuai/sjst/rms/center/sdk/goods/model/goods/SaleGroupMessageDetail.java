package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

/**
 * 做法/加料分组的售卖校验信息
 */
public class SaleGroupMessageDetail {

    /**
     * 分组（做法/加料组）id
     */
    private Long groupId;

    /**
     * 分组名
     */
    private String groupName;

    /**
     * 错误码（用于前端展示）
     */
    private Integer code;

    /**
     * 错误信息（用于前端展示）
     */
    private String errorMsg;

    /**
     * 最低下单份数
     */
    private Integer requiredCount;

    /**
     * 最高下单份数
     */
    private Integer upperLimitCount;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(Integer requiredCount) {
        this.requiredCount = requiredCount;
    }

    public Integer getUpperLimitCount() {
        return upperLimitCount;
    }

    public void setUpperLimitCount(Integer upperLimitCount) {
        this.upperLimitCount = upperLimitCount;
    }
}
