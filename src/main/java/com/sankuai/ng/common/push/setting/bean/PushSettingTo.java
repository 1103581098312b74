package com.sankuai.ng.common.push.setting.bean;

import java.util.List;

/**
 * 各业务类型的推送开关
 */
public class PushSettingTo {

    private List<PushSwitch> pushSwitches;

    public List<PushSwitch> getPushSwitches() {
        return pushSwitches;
    }

    public void setPushSwitches(List<PushSwitch> pushSwitches) {
        this.pushSwitches = pushSwitches;
    }

    public static class PushSwitch {
        private Integer businessType;
        /**
         * 开关状态
         */
        private Integer status;

        public Integer getBusinessType() {
            return businessType;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
