/*
 * Converts strings to and from GBK, GB18030 and UTF-8 bytes, returning null when the runtime lacks
 * the charset, and guesses the encoding of unlabelled bytes. detectCharset makes one pass over the
 * data that runs four validators side by side (UTF-8, ISO-8859-1, GB18030, Shift-JIS). Each
 * validator is a flag that drops to false at its first impossible byte, and the pass also collects
 * counters. The surviving flags and counters are then ranked in a fixed priority order. The
 * platform default charset is read once at class load, is returned when no validator survives, and
 * favours SJIS when it is itself a Japanese charset.
 */
package com.landicorp.android.eptapi.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class CharsetUtils {

  private static final String EUC_JP_NAME = "EUC_JP";

  private static final String UTF8_NAME = "UTF8";

  private static final String ISO8859_1_NAME = "ISO8859_1";

  public static final String GB18030_NAME = "GB18030";

  public static final String SJIS_NAME = "SJIS";

  private static final String DEFAULT_CHARSET = Charset.defaultCharset().name();

  /**
   * True only when the platform default equals SJIS or EUC_JP, ignoring case; it lets
   * detectCharset answer SJIS even without long kana or double-byte runs.
   */
  private static final boolean isJapaneseCharset = SJIS_NAME.equalsIgnoreCase(DEFAULT_CHARSET) ||
      EUC_JP_NAME.equalsIgnoreCase(DEFAULT_CHARSET);

  /**
   * Returns null instead of throwing when GBK is unavailable; a null src throws
   * NullPointerException.
   */
  public static byte[] toGbkBytes(String src) {
    try {
      return src.getBytes("GBK");
    } catch (UnsupportedEncodingException ignored) {
    }

    return null;
  }

  public static byte[] toGb18030Bytes(String src) {
    try {
      return src.getBytes("GB18030");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return null;
  }

  public static String fromGbkBytes(byte[] data) {
    try {
      return new String(data, "GBK");
    } catch (UnsupportedEncodingException ignored) {
    }

    return null;

  }

  public static String fromUtf8Bytes(byte[] data) {


    try {
      return new String(data, "UTF-8");
    } catch (UnsupportedEncodingException ignored) {
    }

    return null;

  }

  /**
   * Empty or pure-ASCII input leaves every flag true and every counter zero. UTF-8 is then skipped
   * for lack of a BOM or multibyte lead, and the GB18030/SJIS tie (0 > 0 is false) returns
   * SJIS_NAME. A null array throws NullPointerException.
   */
  public static String detectCharset(byte[] data) {
    boolean is8859_1 = true;
    boolean isSjis = true;
    boolean isUtf8 = true;
    boolean isGb18030 = true;
    int length = data.length;
    int toBeContinuedNow = 0;
    int twoByteAsGb18030 = 0;
    int continuedBytesSum = 0;
    int iso8859_1SpecialCount = 0;
    int kanaByte = 0;
    int kanaContinuedCount = 0;
    int maxKanaByte = 0;
    int hiraganaCount = 0;
    int maxHiraganaCount = 0;
    boolean winEFBBBF;
    int classicalUtf8First;
    int checkUtf8Now = 0;
    int gb18030State = 0;

    // The BOM counts only when more bytes follow it, so an array of exactly the three BOM bytes
    // does not set this flag.
    winEFBBBF = data.length > 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB
        && (data[2] & 0xFF) == 0xBF;
    classicalUtf8First = 0;

    // Stops early once every candidate has been ruled out.
    for (int i = 0; i < length && (is8859_1 || isSjis || isUtf8 || isGb18030); i++) {
      int currentValue = data[i] & 0xFF;

      if (isUtf8) {
        // Only the high bit of a continuation byte is tested here.
        if (checkUtf8Now > 0) {
          if ((currentValue & 0x80) != 0) {
            checkUtf8Now--;
          } else {
            isUtf8 = false;
          }
        } else {
          // A lead byte sets how many continuation bytes must follow: 110xxxxx needs 1, 1110xxxx
          // needs 2, 11110xxx needs 3. A stray 10xxxxxx or an 11111xxx rejects UTF-8. Example: E4
          // B8 AD sets the count to 2, bumps twoByteAsGb18030, and the next two bytes bring it
          // back to 0.
          if ((currentValue & 0x80) != 0) {
            if ((currentValue & 0x40) != 0) {
              checkUtf8Now++;
              if ((currentValue & 0x20) == 0) {
                classicalUtf8First++;
              } else {
                checkUtf8Now++;
                if ((currentValue & 0x10) == 0) {
                  twoByteAsGb18030++;
                } else {
                  checkUtf8Now++;
                  if ((currentValue & 0x08) == 0) {
                    continuedBytesSum++;
                  } else {
                    isUtf8 = false;
                  }
                }
              }
            } else {
              isUtf8 = false;
            }
          }
        }
      }

      if (is8859_1) {
        // Bytes 128–159 rule out ISO-8859-1. Bytes 160–191, 215 and 247 are counted for the
        // density test near the end.
        if (currentValue > 127 && currentValue < 160) {
          is8859_1 = false;
        } else if (currentValue > 159 && (currentValue < 192 || currentValue == 215
            || currentValue == 247)) {
          iso8859_1SpecialCount++;
        }
      }

      if (isGb18030) {
        // A lead byte 129–254 moves to state 2. From there, 64–126 or 128–254 ends a two-byte
        // character, while a digit 48–57 starts the four-byte form through states 3 and 4.
        // Example: 81 30 81 30 goes 2, 3, 4, back to 0.
        if (gb18030State > 0) {
          switch (gb18030State) {
            case 2:
              if (!(currentValue >= 64 && currentValue <= 126)) {
                if (currentValue >= 128 && currentValue <= 254) {
                  gb18030State = 0;
                } else if (currentValue >= 48 && currentValue <= 57) {
                  gb18030State = 3;
                } else {
                  isGb18030 = false;
                }
              } else {
                gb18030State = 0;
              }
              break;
            case 3:
              if (currentValue >= 129 && currentValue <= 254) {
                gb18030State = 4;
              } else {
                isGb18030 = false;
              }
              break;
            case 4:
              if (currentValue >= 48 && currentValue <= 57) {
                gb18030State = 0;
              } else {
                isGb18030 = false;
              }
              break;
            default:
              isGb18030 = false;
          }
        } else {
          if (currentValue >= 0 && currentValue <= 127) {
            // single-byte ASCII is valid in GB18030
          } else if (currentValue >= 129 && currentValue <= 254) {
            gb18030State = 2;
          } else
            isGb18030 = false;
        }
      }

      if (isSjis) {
        // The pending lead byte and this trail byte are joined big-endian into one 16-bit value. A
        // pair inside any listed range rejects SJIS; any other pair extends the current
        // double-byte run and resets the kana run.
        if (toBeContinuedNow > 0) {
          if (currentValue >= 64 && currentValue <= 126 ||
              currentValue >= 128 && currentValue <= 252) {
            int spelledTwoBytes = ((data[i - 1] & 0xFF) << 8) | (data[i] & 0xFF);
            if ((spelledTwoBytes < 33197 || spelledTwoBytes > 33207) &&
                (spelledTwoBytes < 33216 || spelledTwoBytes > 33223) &&
                (spelledTwoBytes < 33231 || spelledTwoBytes > 33241) &&
                (spelledTwoBytes < 33257 || spelledTwoBytes > 33263) &&
                (spelledTwoBytes < 33272 || spelledTwoBytes > 33276) &&
                (spelledTwoBytes < 33344 || spelledTwoBytes > 33358) &&
                (spelledTwoBytes < 33369 || spelledTwoBytes > 33375) &&
                (spelledTwoBytes < 33402 || spelledTwoBytes > 33408) &&
                (spelledTwoBytes < 33435 || spelledTwoBytes > 33438) &&
                (spelledTwoBytes < 33522 || spelledTwoBytes > 33532) &&
                (spelledTwoBytes < 33687 || spelledTwoBytes > 33694) &&
                (spelledTwoBytes < 33719 || spelledTwoBytes > 33726) &&
                (spelledTwoBytes < 33751 || spelledTwoBytes > 33788) &&
                (spelledTwoBytes < 33889 || spelledTwoBytes > 33903) &&
                (spelledTwoBytes < 33938 || spelledTwoBytes > 33950) &&
                (spelledTwoBytes < 33983 || spelledTwoBytes > 34044) &&
                (spelledTwoBytes < 34112 || spelledTwoBytes > 34974) &&
                (spelledTwoBytes < 39027 || spelledTwoBytes > 39070) &&
                (spelledTwoBytes < 60325 || spelledTwoBytes > 60412) &&
                (spelledTwoBytes < 60224 || spelledTwoBytes > 61436)
                ) {
              hiraganaCount++;
              if (hiraganaCount > maxHiraganaCount) {
                maxHiraganaCount = hiraganaCount;
              }
              toBeContinuedNow = 0;
              kanaContinuedCount = 0;
            } else {
              isSjis = false;
            }
          } else {
            isSjis = false;
          }
        } else {
          // Single bytes 161–223 extend a kana run and reset the double-byte run; 129–159 or
          // 224–239 open a double-byte pair; anything else rejects SJIS.
          if ((currentValue >= 0 && currentValue <= 31) || currentValue == 127
              || (currentValue >= 32 && currentValue <= 126)) {
            // single-byte ASCII leaves the run counters untouched
          } else if ((currentValue >= 161 && currentValue <= 223)) {
            kanaByte++;
            kanaContinuedCount++;
            if (kanaContinuedCount > maxKanaByte) {
              maxKanaByte = kanaContinuedCount;
            }
            hiraganaCount = 0;
          } else if ((currentValue >= 129 && currentValue <= 159) || (currentValue >= 224
              && currentValue <= 239)) {
            toBeContinuedNow = 1;
          } else {
            isSjis = false;
          }
        }
      }
    }

    // A multibyte sequence cut off at the end of the data rules its encoding out.
    if (isSjis && toBeContinuedNow > 0) {
      isSjis = false;
    }
    if (isGb18030 && gb18030State > 0) {
      isGb18030 = false;
    }
    if (isUtf8 && checkUtf8Now > 0) {
      isUtf8 = false;
    }

    // UTF-8 wins only with a BOM or at least one multibyte lead, so ASCII falls through to the
    // other checks.
    if (isUtf8 && (winEFBBBF || classicalUtf8First + twoByteAsGb18030 + continuedBytesSum > 0)) {
      return UTF8_NAME;
    } else if (isGb18030) {
      // When both GB18030 and SJIS fit, SJIS needs a double-byte run at least as long as its
      // longest kana run.
      if (!isSjis) {
        return GB18030_NAME;
      }
      if (maxKanaByte > maxHiraganaCount) {
        return GB18030_NAME;
      }
      return SJIS_NAME;
    } else if (isSjis
        && (isJapaneseCharset || maxKanaByte >= 3 || maxHiraganaCount >= 3)) {
      return SJIS_NAME;
    } else if (is8859_1 && !isSjis) {
      return ISO8859_1_NAME;
    } else if (is8859_1) {
      if (maxKanaByte != 2 || kanaByte != 2) {
        if (iso8859_1SpecialCount * 10 >= length) {
          return SJIS_NAME;
        }
        return ISO8859_1_NAME;
      }
      return SJIS_NAME;
    } else if (isSjis) {
      return SJIS_NAME;
    } else if (isUtf8) {
      return UTF8_NAME;
    }
    return DEFAULT_CHARSET;
  }
}
