/*
 * Describes a point-of-sale service record under a status code: a nested PosServiceBean holds the
 * service's ids, type codes, start and end dates, two reminder day counts and an operation text.
 * Both classes keep private fields behind plain getter and setter pairs and print every field
 * through toString. Nothing here checks or derives a value; each setter stores what it is given,
 * so callers decide what a valid date range or reminder count is.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class AnnualFeeDueTO {
    private PosServiceBean posService;
    /**
     * An int, so it reads 0 when never set; nothing here gives 0 a separate meaning.
     */
    private int status;

    public PosServiceBean getPosService() {
        return posService;
    }

    public void setPosService(PosServiceBean posService) {
        this.posService = posService;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Keep
    public static class PosServiceBean {
        private long endDate;
        /**
         * The two reminder counts are independent ints; no code here relates them to startDate or
         * endDate.
         */
        private int expireAfterRemindDays;
        private int expireBeforeRemindDays;
        private int id;
        private String operationText;
        private int serviceId;
        private String serviceName;
        private int servicePackType;
        private int serviceType;
        /**
         * Paired with endDate, but nothing here keeps startDate before endDate.
         */
        private long startDate;

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getExpireAfterRemindDays() {
            return expireAfterRemindDays;
        }

        public void setExpireAfterRemindDays(int expireAfterRemindDays) {
            this.expireAfterRemindDays = expireAfterRemindDays;
        }

        public int getExpireBeforeRemindDays() {
            return expireBeforeRemindDays;
        }

        public void setExpireBeforeRemindDays(int expireBeforeRemindDays) {
            this.expireBeforeRemindDays = expireBeforeRemindDays;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperationText() {
            return operationText;
        }

        public void setOperationText(String operationText) {
            this.operationText = operationText;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public int getServicePackType() {
            return servicePackType;
        }

        public void setServicePackType(int servicePackType) {
            this.servicePackType = servicePackType;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        /**
         * Prints all ten fields, quoting the two strings, so a null operationText or serviceName
         * shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "PosServiceBean{" +
                    "endDate=" + endDate +
                    ", expireAfterRemindDays=" + expireAfterRemindDays +
                    ", expireBeforeRemindDays=" + expireBeforeRemindDays +
                    ", id=" + id +
                    ", operationText='" + operationText + '\'' +
                    ", serviceId=" + serviceId +
                    ", serviceName='" + serviceName + '\'' +
                    ", servicePackType=" + servicePackType +
                    ", serviceType=" + serviceType +
                    ", startDate=" + startDate +
                    '}';
        }
    }

    /**
     * Delegates to PosServiceBean.toString, so a missing service prints as posService=null.
     */
    @Override
    public String toString() {
        return "AnnualFeeDueTO{" +
                "posService=" + posService +
                ", status=" + status +
                '}';
    }
}
