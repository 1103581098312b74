/*
 * Mutable description of an operation's target, holding an id, name, type, remark, status and
 * code. All six are objects, so each stays null until set. A target is filled through the setters
 * or through the nested OperationLogTargetBuilder, whose build copies its six fields into a new
 * target.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

/**
 * @Description: 操作目标
 */
public class OperationLogTarget {
    /**
     * 操作目标ID
     */
    private Long id;
    /**
     * 操作目标名称
     */
    private String name;
    /**
     * Integer rather than int, so an unset type stays null, and unboxing it into an int would
     * throw NullPointerException.
     */
    private Integer type;

    private String remark;
    private Integer status;
    /**
     * Free-form code; no format is checked.
     */
    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Chaining setters return the builder, e.g. new
     * OperationLogTarget.OperationLogTargetBuilder().id(1L).name(n).build().
     */
    public static class OperationLogTargetBuilder {
        private Long id;
        /**
         * 操作目标名称
         */
        private String name;
        private Integer type;

        private String remark;
        private Integer status;
        private String code;

        /**
         * Each call returns a new target, but the builder keeps its values, so a reused builder
         * needs every field set again.
         */
        public OperationLogTarget build() {
            OperationLogTarget operationLogTarget = new OperationLogTarget();
            operationLogTarget.id = this.id;
            operationLogTarget.type = this.type;
            operationLogTarget.name = this.name;
            operationLogTarget.remark = this.remark;
            operationLogTarget.status = this.status;
            operationLogTarget.code = this.code;
            return operationLogTarget;
        }

        public OperationLogTargetBuilder type(Integer type) {
            this.type = type;
            return this;
        }

        public OperationLogTargetBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public OperationLogTargetBuilder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public OperationLogTargetBuilder status(Integer status) {
            this.status = status;
            return this;
        }

        public OperationLogTargetBuilder name(String name) {
            this.name = name;
            return this;
        }

        public OperationLogTargetBuilder code(String code) {
            this.code = code;
            return this;
        }

    }

}
