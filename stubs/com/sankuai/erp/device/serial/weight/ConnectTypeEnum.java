/*
 * Stand-in for the electronic-scale SDK's connection types (com.sankuai.erp.device.serial.weight),
 * which are not in the tree and which no registry serves.
 */
package com.sankuai.erp.device.serial.weight;

public enum ConnectTypeEnum {
    AUTO_CONNECT_TYPE
}
