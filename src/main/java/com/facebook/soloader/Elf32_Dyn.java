/*
 * Byte offsets of the two fields in a 32-bit ELF dynamic entry.
 */
package com.facebook.soloader;

final class Elf32_Dyn {
  public static final int d_tag = 0x00;
  public static final int d_un = 0x04;
}
