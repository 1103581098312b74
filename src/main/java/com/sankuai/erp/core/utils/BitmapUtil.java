/*
 * Converts an IBitmap into printer byte streams: GS v 0 raster strips, ESC * 24-dot bands, ESC *
 * 8-dot column pairs, GS * defined bitmaps, plus plain column-packed and row-packed bit arrays.
 * Each encoder first reads the pixels row-major with getPixels, using the image width as stride.
 * Most encoders treat only a pixel exactly equal to WHITE_PIXEL as white, while the 24-dot path
 * uses a luminance test instead. toEscImageBytes picks the encoder from the instruction set's
 * image mode, and applyGrayType rebuilds a bitmap through a GrayType before encoding.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class BitmapUtil {

    /**
     * -1 is 0xFFFFFFFF, opaque white in ARGB; because the tests use exact equality, any other
     * colour, even near-white, counts as a dot.
     */
    private static final int WHITE_PIXEL = -1;

    /**
     * Byte budget for one GS * chunk: toDefineBitmapBytes divides it by the bytes per row to get
     * how many 8-row groups a chunk may hold.
     */
    private static final int DEFINE_BITMAP_LIMIT = 384;

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("BitmapUtil");

// --------------------------------ESC--------------------------------

    /**
     * 光栅模式
     * 图片分行缓存
     */
    public static byte[] toEscGratingBytes(IBitmap bitmap, int lineHeight) {

        // Cuts the image into strips of lineHeight rows, each its own GS v 0 command, and joins
        // them. Example: height 100 and lineHeight 24 give strips of 24, 24, 24, 24 and 4 rows;
        // after the last strip height reaches 0 and the loop ends.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int stripHeight = Math.min(lineHeight, height);

        byte[] instruction;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {

            // startTmp is the pixel index where the next strip begins; it advances by stripHeight
            // * width each pass.
            int startTmp = 0;
            while (height > 0) {

                int[] stripPixel = new int[stripHeight * width];
                System.arraycopy(pixels, startTmp, stripPixel, 0, stripPixel.length);
                byte[] stripBytes = packGratingRows(stripPixel, width, stripHeight);
                baos.write(stripBytes);

                startTmp += stripPixel.length;
                height -= stripHeight;
                stripHeight = Math.min(stripHeight, height);
            }

            instruction = baos.toByteArray();

            //替换图像数据中的 DLE EOT 与 GS r 指令序列
            int index = 0;
            // Scans every adjacent byte pair across both headers and data. Only the first byte of
            // a match is overwritten (0x10 becomes 0x20, 0x1D becomes 0x3D), so the eight pixels
            // that byte encodes change. The scan stops one byte early because each test needs the
            // following byte.
            while (index < instruction.length) {
                int j = index + 1;
                if (j > instruction.length - 1) {
                    break;
                }
                if (instruction[index] == (byte) 0x10 && instruction[j] == 0x04) {
                    instruction[index] = 0x20;
                }
                if (instruction[index] == (byte) 0x1D && instruction[j] == 0x72) {
                    instruction[index] = 0x3D;
                }
                ++index;
            }

        } catch (IOException ex) {

            LOGGER.error("imageToEscGratingInstruction() -> ", ex);

            // On a write failure the caller gets an empty array rather than partial data.
            instruction = new byte[0];
        } finally {
            IoUtils.closeQuietly(baos);
        }

        return instruction;
    }

    /**
     * Builds one GS v 0 command: an 8-byte header holding bytes per row and row count as
     * little-endian pairs, then rows of packed bits with the MSB as the leftmost pixel. Width is
     * padded to a multiple of 8 with white. Example: width 10 and height 24 give 16 padded
     * columns, header bytes xL=2 xH=0 yL=24 yH=0, and 8 + 2*24 = 56 bytes in all.
     */
    private static byte[] packGratingRows(int[] rows, int expectWidth, int expectHeight) {
        int expectWidthInGrating = (expectWidth + 7) / 8 * 8;
        byte[] instruction = new byte[8 + expectWidthInGrating * expectHeight / 8];
        instruction[0] = 0x1D;
        instruction[1] = 0x76;
        instruction[2] = 0x30;
        instruction[3] = 0x00;
        instruction[4] = (byte) (expectWidthInGrating / 8 % 256);
        instruction[5] = (byte) (expectWidthInGrating / 8 / 256);
        instruction[6] = (byte) (expectHeight % 256);
        instruction[7] = (byte) (expectHeight / 256);
        int idx = 8;
        for (int y = 0; y < expectHeight; ++y) {
            for (int x = 0; x < expectWidthInGrating; x += 8) {
                int bc = 0;
                // offset uses the real width as stride, so padding columns are never read from the
                // array; the test below forces them white.
                int offset = y * expectWidth + x;
                for (int b = 0; b < 8; ++b) {
                    int v = x + b >= expectWidth ? WHITE_PIXEL : rows[offset + b];
                    bc |= (v == WHITE_PIXEL ? 0 : 1) << 7 - b;
                }
                instruction[idx] = (byte) bc;
                idx += 1;
            }
        }
        return instruction;
    }

    /**
     * 黑白图片转byte数组
     */
    public static byte[] toMonoBytes(IBitmap mBitmap) {

        // Packs the image into vertical 8-dot columns: one byte per x for each band of 8 rows,
        // with bands in order from top to bottom. Height is rounded up to a multiple of 8, and
        // rows past the end read as white. Example: width 4 and height 10 give two bands and 8
        // bytes.
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();

        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int endY = (height + 7) / 8 * 8;
        byte[] instructions = new byte[width * endY / 8];
        int advY = 8 * width;
        int idx = 0;
        // idx1 points at the bottom row of the current band, and the inner loop walks up one row
        // per bit. After eight shifts the bottom row lands in bit 7 and the top row in bit 0.
        int idx1 = width * 7;
        for (int y = 0; y < endY; y += 8) {
            for (int x = 0; x < width; ++x) {
                int k = 0;
                int idx2 = idx1 + x;
                for (int b = 0; b < 8; ++b) {
                    k <<= 1;
                    k |= (idx2 < pixels.length ? pixels[idx2] : WHITE_PIXEL) == WHITE_PIXEL ? 0 : 1;
                    idx2 -= width;
                }
                instructions[idx] = (byte) k;
                ++idx;
            }
            idx1 += advY;
        }
        return instructions;
    }

    /**
     * Returns the input unchanged when type is null. Otherwise the pixels and threshold go to the
     * GrayType, and a new bitmap of the same size is built from its result.
     */
    public static IBitmap applyGrayType(GrayType type, int threshold, IBitmap mBitmap) {

        if (type == null) {
            return mBitmap;
        }

        int[] pixels = readPixels(mBitmap);

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();

        int[] sourceBitmaps = type.grayBitmap(pixels, width, height, threshold);

        return ImageTool.createBitmap(width, height, sourceBitmaps);
    }

    /**
     * Returns width*height entries, row-major, with a stride equal to the width.
     */
    public static int[] readPixels(IBitmap mBitmap) {

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];

        Arrays.fill(pixels, 0);
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        return pixels;
    }

    /**
     * Mode 1 and any unknown mode use raster strips of the set's strip height. Mode 2 uses 24-dot
     * bands followed by the set's printer status bytes, mode 3 uses defined bitmaps limited to
     * maxWidth, and mode 4 uses the 8-dot column pairs.
     */
    public static byte[] toEscImageBytes(IBitmap mBitmap, EscInstructionSet escInstructionSet, int maxWidth) {

        byte[] instruction;

        switch (escInstructionSet.getImageMode()) {
            case 1:
                instruction = toEscGratingBytes(mBitmap, escInstructionSet.getStripHeight());
                break;
            case 2:
                instruction = toEscBitImageBytes(mBitmap, maxWidth, escInstructionSet.getPrinterStatus());
                break;
            case 3:
                instruction = toDefineBitmapBytes(mBitmap, maxWidth);
                break;
            case 4:
                instruction = toEscColumnBytes(mBitmap);
                break;
            default:
                instruction = toEscGratingBytes(mBitmap, escInstructionSet.getStripHeight());
                break;
        }

        return instruction;
    }

    public static byte[] toEscColumnBytes(IBitmap mBitmap) {

        // Stays empty if the bitmap is null or if writing fails.
        byte[] instruction = new byte[0];

        if (null == mBitmap) {
            return instruction;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {

            int height = mBitmap.getHeight();
            int width = mBitmap.getWidth();

            int[] pixels = new int[width * height];
            mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // Width as low and high bytes: the column count that each ESC * 1 line carries.
            byte b0 = (byte) (width % 256);
            byte b1 = (byte) (width / 256);

            byte[] print16 = {0x1b, 0x4a, 15};
            // Feed used after the last band when fewer than 16 rows remain; e.g. height 20 leaves
            // 4 rows, so the third byte is 3.
            byte[] printN = {0x1b, 0x4a, (byte) (height % 16 - 1)};
            byte[] selectBitmap = {0x1b, 0x2a, 1, b0, b1};
            byte[] selectLine = {0x1b, 0x4a, 1};
            byte[] initBitmap = {0x1b, 0x55, 0x00, 0x00};

            baos.write(initBitmap);

            // Each band covers 16 rows printed in two interleaved 8-dot passes. The first pass
            // takes even rows 0, 2 ... 14, then comes a 1-dot feed, and the second pass takes odd
            // rows 1, 3 ... 15. The band ends with a 15-dot feed, so the next band starts 16 dots
            // lower.
            int advY = 16 * width;
            int idx = 0;
            int length = (height + 15) / 16 * 16;
            for (int y = 0; y < length; y += 16) {
                baos.write(selectBitmap);
                for (int x = 0; x < width; ++x) {
                    int src = idx + x;
                    int v = 0;
                    for (int b = 0; b < 8; ++b) {
                        // Bit 7 holds the topmost even row of the band; offsets past the pixel
                        // array read as white.
                        int offset = src + b * 2 * width;
                        int p = offset >= pixels.length ? WHITE_PIXEL : pixels[offset];
                        v |= (p == WHITE_PIXEL ? 0 : 1) << 7 - b;
                    }
                    baos.write((byte) v);
                }
                baos.write(selectLine);
                baos.write(selectBitmap);
                for (int x = 0; x < width; ++x) {
                    int src = idx + x;
                    int v = 0;
                    for (int b = 0; b < 8; ++b) {
                        // The odd-row pass starts one row lower than the first pass, with the same
                        // bit order and the same out-of-range rule.
                        int offset = src + (b * 2 + 1) * width;
                        int p = offset >= pixels.length ? WHITE_PIXEL : pixels[offset];
                        v |= (p == WHITE_PIXEL ? 0 : 1) << 7 - b;
                    }
                    baos.write((byte) v);
                }
                baos.write(height - y >= 16 ? print16 : printN);
                idx += advY;
            }

            instruction = baos.toByteArray();

        } catch (IOException ex) {

            LOGGER.error("BitmapUtil ->imageToEscSelectBitmapInstruction", ex);

        } finally {
            IoUtils.closeQuietly(baos);
        }
        return instruction;
    }

    /**
     * 单色位图转ESC指令
     */
    public static byte[] toEscBitImageBytes(IBitmap mBitmap, int pageWidth, byte[] printParam) {

        byte[] instruction;

        if (mBitmap == null) {
            return new byte[0];
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {

            // Each band is 24 rows sent as ESC * mode 33, with three bytes per column.
            int imgFeedHeight = 24;
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();

            // Clipping to pageWidth also narrows the pixel read, so only the left pageWidth
            // columns are encoded.
            if (width > pageWidth) {
                width = pageWidth;
            }

            int[] pixels = new int[width * height];
            mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int m = 33;
            // h and l are the high and low bytes of the width, sent as nL nH after the mode byte.
            byte h = (byte) (width >> 8 & 0xFF);
            byte l = (byte) (width & 0xFF);

            byte[] prefix = new byte[]{0x1B, 0x2A, (byte) m, l, h};
            byte[] bs = new byte[3];

            //x1 b1 b2 b3 x2 b1 b2 b3....
            for (int y = 0, iLen = (height + 23) / imgFeedHeight, dLen = imgFeedHeight * width; y < iLen; ++y) {
                // iLen rounds height up to whole 24-row bands. Example: height 50 gives 3 bands;
                // the last covers rows 48 to 71, and rows past 49 leave their bits clear.
                baos.write(prefix);
                int offset = y * dLen;
                for (int x = 0; x < width; ++x) {
                    int i1 = offset + x;
                    Arrays.fill(bs, (byte) 0x00);

                    for (int i = 0; i < imgFeedHeight; ++i) {
                        // Row i of the band sets bit 7-(i%8) of byte i/8, so the top row is the
                        // MSB of the first byte. A dot is set for each pixel that isLight rejects.
                        int idx = i * width + i1;
                        if (idx >= pixels.length) {
                            break;
                        }
                        if (!isLight(pixels[idx])) {
                            int bIdx = i / 8;
                            int dotIdx = i % 8;
                            bs[bIdx] |= 0x80 >> dotIdx;
                        }
                    }
                    baos.write(bs);

                }
                // printParam, when given, is written after every band, not only once at the end.
                if (printParam != null) {
                    baos.write(printParam);
                }
            }
            baos.flush();

            instruction = baos.toByteArray();

        } catch (IOException ex) {

            LOGGER.error("BitmapUtil ->imageToEscSelectBitmapInstruction", ex);

            instruction = new byte[0];
        } finally {
            IoUtils.closeQuietly(baos);
        }

        return instruction;
    }

    /**
     * ESC 定义位图
     */
    public static byte[] toDefineBitmapBytes(IBitmap mBitmap, int maxWidth) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Splits the image into chunks that each fit one GS * definition, and writes GS / 0 after
        // each chunk to print it.
        int height = mBitmap.getHeight();
        int width = mBitmap.getWidth();
        if (width > maxWidth) {
            width = maxWidth;
        }

        int widthBytes = (width + 7) / 8;
        int heightBytes = (height + 7) / 8;

        int[] pixels = new int[height * width];

        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        //0x1D, 0x2F, (byte) 0x00,
        byte[] define = new byte[]{0x1D, 0x2F, (byte) 0x00};

        try {

            // Rows per chunk is the smallest of DEFINE_BITMAP_LIMIT / widthBytes, the image's
            // 8-row groups and 48 groups, times 8. Example: width 384 gives widthBytes 48 and
            // 384/48 = 8 groups, so an image at least 64 rows tall is sent in 64-row chunks.
            int maxHeight = DEFINE_BITMAP_LIMIT / widthBytes;
            maxHeight = Math.min(maxHeight, heightBytes);
            maxHeight = Math.min(maxHeight, 48);
            maxHeight *= 8;

            int offset = 0;
            // Counts the height rounded up to a multiple of 8, so the last chunk may extend below
            // the image; the do-while always emits at least one chunk.
            int totalHeight = heightBytes * 8;
            do {

                // len is trimmed for the last chunk so the copy never runs past the pixel array;
                // packDefineBitmap then reads the missing rows as white.
                int len = Math.min(width * maxHeight, pixels.length - offset);
                int[] subs = new int[len];
                System.arraycopy(pixels, offset, subs, 0, len);
                byte[] aDefineBytes = packDefineBitmap(subs, width, maxHeight);

                baos.write(aDefineBytes);
                baos.write(define);

                offset += width * maxHeight;
                totalHeight -= maxHeight;
                maxHeight = Math.min(maxHeight, totalHeight);

            } while (totalHeight > 0);

        } catch (IOException ex) {
            // On a write failure the error is logged, and any chunks already written are returned.
            LOGGER.error("imageToEscDefineBitmapInstruction -> {}", ex);
        }

        byte[] instruction = baos.toByteArray();

        return instruction;
    }

    /**
     * 整图定义
     */
    private static byte[] packDefineBitmap(int[] pixels, int width, int height) {

        // Builds GS * x y data, where x counts 8-column units and y counts 8-row units. Data is
        // column-major, with heightBytes bytes per column and each byte's MSB holding the top row
        // of its group. The array is sized for the width rounded up to a multiple of 8, and
        // columns beyond the width stay zero.
        int widthBytes = (width + 7) / 8;
        int heightBytes = (height + 7) / 8;

        //0x1D, 0x2A, width, height, data ...
        byte instruction[] = new byte[4 + widthBytes * 8 * heightBytes];
        instruction[0] = 0x1D;
        instruction[1] = 0x2A;
        instruction[2] = (byte) widthBytes;
        instruction[3] = (byte) heightBytes;

        int dstIdx = 4;

        // src steps down one row per bit, so each column's bytes follow one another from top to
        // bottom.
        int increment = width;
        for (int x = 0; x < width; ++x) {

            int src = x;
            for (int y = 0; y < heightBytes; ++y) {

                int v = 0;
                for (int b = 0; b < 8; ++b) {
                    v = v << 1;
                    v |= (src >= pixels.length || y * b >= height ? WHITE_PIXEL : pixels[src]) == WHITE_PIXEL ? 0 : 1;
                    src += increment;
                }
                instruction[dstIdx] = (byte) v;
                ++dstIdx;
            }
        }
        return instruction;
    }


    /**
     * 检测rgb颜色是否为亮色
     *
     * @return true为亮，false为暗
     */
    private static boolean isLight(int rgb) {

        // Alpha is masked off, and the weighted sum approximates brightness. Example: black gives
        // 0 and counts as dark, while 0xFFFFFF gives about 255 and counts as light.
        int red = (rgb & 0xFF0000) >> 16;
        int green = (rgb & 0x00FF00) >> 8;
        int blue = rgb & 0x0000FF;

        return (int) (red * 0.3 + green * 0.59 + blue * 0.11) > 128;
    }

    /**
     * Bitrow protocol
     */
    public static byte[] toBitRowBytes(IBitmap mBitmap, int stripHeight) {

        // Encodes only the top stripHeight rows, or the whole image if it is shorter, as rows of
        // packed bits. Here a 1 bit means white, the reverse of the other encoders.
        byte[] instructions;
        if (mBitmap.getHeight() <= stripHeight) {
            stripHeight = mBitmap.getHeight();
        }

        //横向每几个像素点占用一个字节
        int baseX = mBitmap.getWidth() / 8 + (mBitmap.getWidth() % 8 > 0 ? 1 : 0);
        int pSize = mBitmap.getWidth() * stripHeight;
        int[] pixels = new int[pSize];
        mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), stripHeight);

        //1为白色
        instructions = new byte[baseX * stripHeight];
        // Every byte set here is overwritten by the loop below.
        Arrays.fill(instructions, (byte) 0x01);

        // Each row takes baseX bytes, the width rounded up to whole bytes; e.g. width 10 gives
        // baseX 2.
        int i = 0;
        for (int y = 0; y < stripHeight; ++y) {
            int xl = i + mBitmap.getWidth();
            for (int x = 0; x < baseX; ++x) {
                // v starts at 1, and eight shifts push that bit into bit 8, where the byte cast
                // drops it. Bits past the row's end count as white; e.g. with width 10, the second
                // byte of each row ends in six 1 bits.
                int v = 1;
                for (int b = 0; b < 8; ++b) {
                    v = v << 1;
                    v |= (i >= xl ? WHITE_PIXEL : pixels[i]) == WHITE_PIXEL ? 1 : 0;
                    ++i;
                }
                instructions[y * baseX + x] = (byte) v;
            }
            // i is reset to the row end because the last byte's loop moves i past it.
            i = xl;
        }
        return instructions;
    }

}
