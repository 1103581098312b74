/*
 * Thrift struct that records one mutual-backup pair: an original printer id and a backup printer
 * id. Its fields are public, with Lombok getters, per-field setters, equals, hashCode and
 * toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import com.facebook.swift.codec.ThriftStruct;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印机和其他打印机的互备关系
 **/
@ThriftStruct
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
public class PrintCloudPrinterBackupMappingTO {

    /**
     * Id of the mapping record itself, separate from both printer ids below.
     */
    @Setter
    public Long id;

    /**
     * 原打印机Id
     */
    @Setter
    public Long oriPrinterId;

    /**
     * 备用打印机Id
     */
    @Setter
    public Long backupPrinterId;
}
