/*
 * Converts an Android Bitmap into a 1-bit black-and-white BMP image held in a
 * ByteArrayOutputStream. encodeBitmapToBmp writes the 62-byte header and two-color palette with
 * little-endian helpers. It then picks a gray threshold with otsuThreshold and packs eight
 * thresholded pixels per byte, storing rows bottom-up.
 */
package com.landicorp.android.eptapi.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("unused")
public class BmpEncoder {

	private BmpEncoder() {

	}

	/**
	 * 编码bmp图片
	 */
	public static ByteArrayOutputStream encodeBitmapToBmp(Bitmap bitmap) {
		if (bitmap == null) {
			throw new IllegalArgumentException();
		}
		int pixel_x = bitmap.getWidth();
		int pixel_y = bitmap.getHeight();

		int float_count = 0;
		// Row widths are padded to a multiple of 32 bits; width 100 gives 100 % 32 = 4, so 28 pad
		// bits make 128 bits, or 16 bytes per row.
		if (pixel_x % 32 > 0) {
			float_count = 32 - pixel_x % 32;
		}
		float_count = float_count + pixel_x;
		int size = float_count * pixel_y / 8;

		int bitmap_w = pixel_x;
		int bitmap_h = pixel_y;
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// 62 = 14-byte file header + 40-byte info header + two 4-byte palette entries.
			int total_size = 62 + size;
			int bmp_data_start_address = 62;

			writePadInt(outputStream, 0x4D42);
			writeLongField(outputStream, total_size);
			writePadInt(outputStream, 0x0);
			writePadInt(outputStream, 0x0);
			writeLongField(outputStream, bmp_data_start_address);
			writeLongField(outputStream, 40);
			writePadLong(outputStream, bitmap_w);
			writePadLong(outputStream, bitmap_h);
			writePadInt(outputStream, 1);
			writePadInt(outputStream, 1);
			writeLongField(outputStream, 0);
			writeLongField(outputStream, size);
			writePadLong(outputStream, 0x0);
			writePadLong(outputStream, 0x0);
			writeLongField(outputStream, 0x0);
			// Two important colors, followed by palette entry 0 as white and entry 1 as black, so
			// a set bit prints black.
			writeLongField(outputStream, 2);

			writeByte(outputStream, 0xff);
			writeByte(outputStream, 0xff);
			writeByte(outputStream, 0xff);
			writeByte(outputStream, 0);

			writeByte(outputStream, 0);
			writeByte(outputStream, 0);
			writeByte(outputStream, 0);
			writeByte(outputStream, 0);

			int exact_x = float_count / 8;
			int exact_y = exact_x * bitmap_h;

			int threshold = otsuThreshold(bitmap);
			byte data[] = new byte[exact_y];

			for (int y = 0; y < bitmap_h; y++) {
				// Each pass packs eight columns into one byte at index x1 / 8; x8 / 8 equals it
				// because x1 is a multiple of 8. For width 100 the last pass puts columns 96 to
				// 103 into byte 12, and pad bytes 13 to 15 of each row stay zero.
				for (int x = 0; x < bitmap_w;) {
					int x1 = x++;
					int x2 = x++;
					int x3 = x++;
					int x4 = x++;
					int x5 = x++;
					int x6 = x++;
					int x7 = x++;
					int x8 = x++;
					int b1 = threshold(bitmap, x1, y, threshold);
					int b2 = threshold(bitmap, x2, y, threshold);
					int b3 = threshold(bitmap, x3, y, threshold);
					int b4 = threshold(bitmap, x4, y, threshold);
					int b5 = threshold(bitmap, x5, y, threshold);
					int b6 = threshold(bitmap, x6, y, threshold);
					int b7 = threshold(bitmap, x7, y, threshold);
					int b8 = threshold(bitmap, x8, y, threshold);
					// Source row y lands in buffer row bitmap_h - y - 1, giving the bottom-up
					// order that a positive height declares.
					data[(bitmap_h - y - 1) * exact_x + x8 / 8] = (byte) ((b1 << 7)
							| (b2 << 6) | (b3 << 5) | (b4 << 4) | (b5 << 3)
							| (b6 << 2) | (b7 << 1) | b8);
				}
			}
			outputStream.write(data);
			outputStream.flush();
			return outputStream;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static int threshold(Bitmap bitmap, int x, int y, int threshold) {
		// Columns past the width read as 1, so the unused bits in a row's last data byte are set.
		if (x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
			return 1;
		}
		int color = bitmap.getPixel(x, y);
		int gray = (int) ((double) Color.red(color) * 0.3
				+ (double) Color.green(color) * 0.59
				+ (double) Color.blue(color) * 0.11);
		// A gray value brighter than the threshold gives bit 0 (white), otherwise 1 (black).
		return (gray > threshold) ? 0 : 1;
	}

	/**
	 * Otsu's method: for each t it scores h * rest * (meanLow - meanHigh)^2, with h counting
	 * pixels at gray up to t and rest the others, and keeps the highest-scoring t. Example: with
	 * half the pixels at 0 and half at 255, t = 0 wins, since later values of t tie and do not
	 * replace it.
	 */
	private static int otsuThreshold(Bitmap bitmap) {
		double sum = 0;
		double total = 0;
		double maxg = -1;
		double variance1 = 0;
		double[] histGram = new double[256];
		int len = 1;
		double average = 0;

		for (int t = 0; t != 256; t++) {
			histGram[t] = 0;
		}

		int height = bitmap.getHeight();
		for (int i = 0; i < bitmap.getHeight(); i++) {
			for (int j = 0; j < bitmap.getWidth(); j++) {
				int color = bitmap.getPixel(j, i);
				int r = Color.red(color);
				int g = Color.green(color);
				int b = Color.blue(color);
				int gray = (int) ((float) r * 0.3 + (float) g * 0.59 + (float) b * 0.11);
				++histGram[gray]; // 计算每个像素在灰度图像中的个数
			}
		}
		int t;
		double s = 0;
		int count = 0;
		for (t = 0; t <= 255; t++) {
			s += t * histGram[t]; // 将所有灰度数乘以该灰度值的总和
			count += histGram[t]; // 像素总数
		}

		int h = 0;
		for (t = 0; t < 255; t++) {

			h += histGram[t];

			if (h == 0)
				continue;

			int rest = count - h;
			// A single-color image returns the initial 1, either here at its gray level or, for
			// gray 255, after the loop ends.
			if (rest == 0)
				return len;

			sum += (double) (t * histGram[t]);
			total = 1.0 * (double) h;
			average = (double) ((double) sum / (double) total - (double) ((s - sum) / (double) rest));
			variance1 = total * rest * average * average;
			if (variance1 > maxg) {
				maxg = variance1;
				len = t;
			}
		}
		return len;
	}

	private static void writeByte(OutputStream outputStream, int i)
			throws IOException {
		byte bytes[] = new byte[1];
		bytes[0] = (byte) (i & 0xff);
		outputStream.write(bytes);
	}

	private static void writePadInt(OutputStream outputStream, int i)
			throws IOException {
		byte bytes[] = new byte[2];
		bytes[0] = (byte) (i & 0xff);
		bytes[1] = (byte) (i >> 8 & 0xff);
		outputStream.write(bytes);
	}

	/**
	 * Writes 4 bytes low byte first, the same as writePadLong; 62 becomes 3E 00 00 00.
	 */
	private static void writeLongField(OutputStream outputStream, long l)
			throws IOException {
		byte bytes[] = new byte[4];
		bytes[0] = (byte) (int) (l & 255L);
		bytes[1] = (byte) (int) (l >> 8 & 255L);
		bytes[2] = (byte) (int) (l >> 16 & 255L);
		bytes[3] = (byte) (int) (l >> 24 & 255L);
		outputStream.write(bytes);
	}

	private static void writePadLong(OutputStream outputStream, long l)
			throws IOException {
		byte bytes[] = new byte[4];
		bytes[0] = (byte) (int) (l & 255L);
		bytes[1] = (byte) (int) (l >> 8 & 255L);
		bytes[2] = (byte) (int) (l >> 16 & 255L);
		bytes[3] = (byte) (int) (l >> 24 & 255L);
		outputStream.write(bytes);
	}
}
