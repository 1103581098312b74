/*
 * Describes a request that records a store manager's permission grant on a pushed takeout order,
 * together with the POS operator and the device involved. Callers normally go through builder():
 * they set flat operator and device values on the Builder, and build() packs them into new
 * CustomTakeoutOperator and CustomTakeoutDeviceInfo objects that hang off the request. The plain
 * setters on the request replace those nested objects whole rather than merging into them. No
 * field is validated, so values that were never set stay null or 0.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CustomTakeoutPermissionLogReq {

    // 订单推单ID
    private String orderNo;
    // 授权人（店长）ID
    private String approverId;
    // 授权人（店长）姓名
    private String approverName;
    // 权限码
    private int permissionCode;
    // 权限名称
    private String permissionName;
    // POS操作人匹配POS信息里的operatorNo
    private CustomTakeoutOperator posOperatorDTO;
    // POS操作人所在的设备信息
    private CustomTakeoutDeviceInfo posDeviceInfoDTO;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public int getPermissionCode() {
        return permissionCode;
    }

    public void setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    /**
     * Returns the nested object itself, so changes made to it show up in this request.
     */
    public CustomTakeoutOperator getPosOperatorDTO() {
        return posOperatorDTO;
    }

    public void setPosOperatorDTO(CustomTakeoutOperator posOperatorDTO) {
        this.posOperatorDTO = posOperatorDTO;
    }

    public CustomTakeoutDeviceInfo getPosDeviceInfoDTO() {
        return posDeviceInfoDTO;
    }

    public void setPosDeviceInfoDTO(CustomTakeoutDeviceInfo posDeviceInfoDTO) {
        this.posDeviceInfoDTO = posDeviceInfoDTO;
    }

    /**
     * Each call returns a new, empty Builder, so separate requests never share builder state.
     */
    public static CustomTakeoutPermissionLogReq.Builder builder(){
        return new CustomTakeoutPermissionLogReq.Builder();
    }

    /**
     * Holds operator and device values as flat fields with one chained setter each; they are
     * grouped into nested objects only in build().
     */
    public static  class  Builder{

        // 订单推单ID
        private String orderNo;
        // 授权人（店长）ID
        private String approverId;
        // 授权人（店长）姓名
        private String approverName;
        // 权限码
        private int permissionCode;
        // 权限名称
        private String permissionName;

        // 操作人ID
        private String operatorId;
        // 操作人名字
        private String operatorName;
        // 操作人类型
        private int operatorType;

        // 设备描述
        private String deviceName;
        // 设备唯一标识
        private String deviceId;

        /**
         * Each setter returns this builder so calls can be chained in any order; a later call to
         * the same setter overwrites the earlier value.
         */
        public CustomTakeoutPermissionLogReq.Builder setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setApproverId(String approverId) {
            this.approverId = approverId;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setApproverName(String approverName) {
            this.approverName = approverName;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setPermissionCode(int permissionCode) {
            this.permissionCode = permissionCode;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setPermissionName(String permissionName) {
            this.permissionName = permissionName;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setOperatorId(String operatorId) {
            this.operatorId = operatorId;
            return this;
        }

        /**
         * Left unset, operatorType stays 0, which matches none of the operator types 1 to 3 listed
         * on CustomTakeoutOperator.
         */
        public CustomTakeoutPermissionLogReq.Builder setOperatorType(int operatorType) {
            this.operatorType = operatorType;
            return this;
        }

        public CustomTakeoutPermissionLogReq.Builder setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        /**
         * Copies the order and approval values, then always creates a new device object and a new
         * operator object, even when none of their values were set; in that case the request
         * carries non-null nested objects whose strings are null and whose operatorType is 0.
         * Because the nested objects are created afresh on each call, calling build() twice on one
         * builder gives two requests that share no nested state.
         */
        public CustomTakeoutPermissionLogReq build(){
            CustomTakeoutPermissionLogReq req = new CustomTakeoutPermissionLogReq();

            req.approverId=approverId;
            req.approverName=approverName;
            req.orderNo=orderNo;
            req.permissionCode=permissionCode;
            req.permissionName=permissionName;

            CustomTakeoutDeviceInfo customTakeoutDeviceInfo = new CustomTakeoutDeviceInfo();
            customTakeoutDeviceInfo.deviceName = deviceName;
            customTakeoutDeviceInfo.deviceId = deviceId;
            req.posDeviceInfoDTO = customTakeoutDeviceInfo;

            CustomTakeoutOperator customTakeoutOperator = new CustomTakeoutOperator();
            customTakeoutOperator.operatorId = operatorId;
            customTakeoutOperator.operatorName = operatorName;
            customTakeoutOperator.operatorType = operatorType;

            req.posOperatorDTO = customTakeoutOperator;

            return req;

        }
    }
}
