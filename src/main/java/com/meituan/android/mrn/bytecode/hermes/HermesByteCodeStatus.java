/*
 * Outcomes the manager records per bundle; ERROR also covers a bundle with no record.
 */
package com.meituan.android.mrn.bytecode.hermes;

/**
 * Hermes ByteCode创建情况的枚举
 */
public enum HermesByteCodeStatus {
  ERROR,
  EXISTED,
  DISABLED,
  JS_FILE_SIZE_NOT_MEET,
  WAITING_TO_CREATE
}
