/*
 * Amplifies each pixel's difference from a wide Gaussian blur of an 8-bit grayscale image, in
 * place. The two-argument constructor precomputes three tables per axis: quadratic B-spline
 * weights that shrink a line into blocks of up to 16 pixels, a Gaussian kernel applied over those
 * blocks, and cubic B-spline weights that expand the blocks back to pixels. blur converts the
 * bytes to floats and blurs a copy along rows and then along columns, splitting each pass's lines
 * between two threads. It then combines the copy with the original and writes clamped bytes back.
 */
package com.google.zxing.client.android;

public class GaussianBlur {
	private final static int CHANNELS = 1;

	private final double sigmaLimit;
	private final double noiseFloor;
	private final float feedbackGain;
	private final int blurExtent;
	private final int unusedFactor;
	private final double unusedScale;
	private int width, height;
	private int tileWidth;
	private float[][] kernelX;
	private float[] weightsX, coeffX;
	private int blockCountX, offsetX;
	private int tileHeight;
	private float[][] kernelY;
	private float[] weightsY, coeffY;
	private int blockCountY, offsetY;
	private float[][] inputBuffer, outputBuffer;

	public GaussianBlur() {
		sigmaLimit = 64.0;
		noiseFloor = 0.01;
		feedbackGain = 0.99f;
		blurExtent = (int) Math.ceil(320.0);
		unusedFactor = 2;
		unusedScale = 4.0;
	}

	/**
	 * w and h must be positive: a zero size makes tileWidth 0, and the integer division by it
	 * below throws.
	 */
	public GaussianBlur(int w, int h) {
		this();
		width = w;
		height = h;
		tileWidth = Math.min((int) Math.floor(16.0), width);
		// Total variance is 4096 (sigma 64 pixels), divided by tileWidth squared to get block
		// units; the quadratic spline adds 1/4 and the cubic spline 1/3, and the Gaussian gets the
		// rest. With tileWidth 16: 16 - 0.583 = 15.42, so sigma is about 3.93 blocks.
		double sx2 = 4096.0 / (tileWidth * tileWidth) - 1.0 / 3.0 - 0.25;
		kernelX = createGaussianKernel(Math.sqrt(sx2), (width + tileWidth - 1) / tileWidth + 6);
		weightsX = makeBlurWeights(tileWidth);
		coeffX = makeCubicWeights(tileWidth);
		// The kernel length is never negative, so start is 0 and stop is width; width 640 gives
		// blockCountX 46 (40 plus six guard blocks) and offsetX -48.
		int elided = kernelX[0].length * tileWidth;
		int start = elided >= 0 ? 0 : -elided;
		elided += width;
		int stop = elided <= width ? elided : width;
		blockCountX = ((stop - start + tileWidth - 1) / tileWidth) + 6;
		offsetX = start - tileWidth * 3;
		tileHeight = Math.min((int) Math.floor(16.0), height);
		double sy2 = 4096.0 / (tileHeight * tileHeight) - 1.0 / 3.0 - 0.25;
		kernelY = createGaussianKernel(Math.sqrt(sy2), (height + tileHeight - 1) / tileHeight + 6);
		weightsY = makeBlurWeights(tileHeight);
		coeffY = makeCubicWeights(tileHeight);
		elided = kernelY[0].length * tileHeight;
		start = elided >= 0 ? 0 : -elided;
		elided += height;
		stop = elided <= height ? elided : height;
		blockCountY = ((stop - start + tileHeight - 1) / tileHeight) + 6;
		offsetY = start - tileHeight * 3;
		inputBuffer = new float[CHANNELS][];
		outputBuffer = new float[CHANNELS][];
		int count = width * height;
		for (int i = 0; i < CHANNELS; i++) {
			inputBuffer[i] = new float[count];
			outputBuffer[i] = new float[count];
		}
	}

	public void blur(byte[] image) {
		if (image == null || image.length == 0) return;
		int count = width * height;
		loadInput(image);
		// outputBuffer is blurred in place, so it starts as a copy while inputBuffer keeps the
		// original.
		for (int i = 0; i < count; i++) outputBuffer[0][i] = (inputBuffer[0][i]);
		blurBothAxes(outputBuffer);
		// Amplify the difference between the image and its blurred copy
		for (int channel = 0; channel < CHANNELS; channel++) {
			for (int y = 0, index = width * y + 0; y < height; y++) {
				for (int x = 0; x < width; ++x, index++) {
					// With gain 0.99 this is 100*original - 99*blurred: a flat 100 stays 100,
					// while 120 over a blurred 118 gives 318, clamped later to 255.
					outputBuffer[channel][index] = (inputBuffer[channel][index] - outputBuffer[channel][index] * feedbackGain) / (1.0f - feedbackGain);
				}
			}
		}
		storeOutput(image);
	}

	private void loadInput(byte[] image) {
		int count = width * height;
		for (int i = 0; i < count; i++) {
			inputBuffer[0][i] = image[i] & 0xff;
		}
	}

	private void storeOutput(byte[] image) {
		int count = width * height;
		for (int i = 0; i < count; i++) {
			// Adding 0.5 before the truncating cast rounds to nearest.
			float v = outputBuffer[0][i] + 0.5f;
			if (v < 0.0f) v = 0.0f;
			if (v > 255.0f) v = 255.0f;
			image[i] = (byte) (int) v;
		}
	}

	private void blurBothAxes(final float[][] data) {
		blurAxis(data, true, blurExtent);
		blurAxis(data, false, 0);
	}

	/**
	 * Each line is turned into block sums, smoothed at block rate and resampled back onto itself;
	 * stride steps within a line, lineStep between lines.
	 */
	private void blurAxis(final float[][] buffer, final boolean horizontal, final int border) {
		final int length = horizontal ? width : height;
		final int stride = horizontal ? 1 : width;
		final int lineStep = horizontal ? width : 1;
		int startLine = 0 - border;
		if (startLine < 0) startLine = 0;
		int stopLine = (horizontal ? height : width) + border;
		if (stopLine > (horizontal ? height : width)) stopLine = (horizontal ? height : width);
		// Two workers process alternating lines
		int numThreads = 2;
		Thread[] threads = new Thread[numThreads];
		final int w = horizontal ? tileWidth : tileHeight;
		final float[][] k = horizontal ? kernelX : kernelY;
		final int bc = horizontal ? blockCountX : blockCountY;
		final int offset = horizontal ? offsetX : offsetY;
		final int startLine_ = startLine;
		final float[] blur = horizontal ? weightsX : weightsY;
		final int stopLine_ = stopLine;
		final float[] cubic = horizontal ? coeffX : coeffY;
		// Worker threadNum takes every second line from startLine+threadNum and owns its scratch
		// rows, so workers write disjoint lines only.
		for (int threadNum = 0; threadNum < numThreads; threadNum++) {
			final int startIndex = startLine_ + threadNum;
			final float[][] rowBuffer = new float[CHANNELS][];
			final float[][] smoothed = new float[CHANNELS][];
			for (int channel = 0; channel < CHANNELS; channel++) {
				rowBuffer[channel] = new float[bc];
				smoothed[channel] = new float[bc];
			}
			class WorkerThread implements Runnable {
				@Override
				public void run() {
					int baseindex = (startIndex) * lineStep;
					// convolve must read the whole line before cubicResample overwrites it;
					// smoothed[0] and smoothed[bc-1] are never written and stay 0.
					for (int index = startIndex; index < stopLine_; index += 2, baseindex += lineStep * 2) {
						convolve(buffer, rowBuffer, blur, w, baseindex, offset, length, stride, bc);
						convolveEdges(rowBuffer, smoothed, k, 1, bc - 1, 0, 1);
						cubicResample(smoothed, buffer, cubic, w, baseindex, offset, 0, length, stride);
					}
				}
			}
			Runnable r = new WorkerThread();
			Thread t = new Thread(r, "GaussianBlur" + "-" + threadNum);
			t.setPriority(Thread.currentThread().getPriority());
			threads[threadNum] = t;
			t.start();
		}
		// Both workers finish before the next pass; on interrupt they are interrupted and awaited,
		// and the flag is restored.
		try {
			for (Thread t : threads) {
				if (t != null) t.join();
			}
		} catch (InterruptedException x) {
			for (Thread t : threads) {
				t.interrupt();
			}
			try {
				for (Thread t : threads) t.join();
			} catch (InterruptedException x_) {
				//ignore
			}
			Thread.currentThread().interrupt();
		}
	}

	//Accumulates blocks of b input samples (clamped to the line) against the three
	//phases of weights[] into output[0..ylen).
	private final void convolve(float[][] input, float[][] output, float[] weights, int b, int baseindex, int offset, int span, int d, int ylen) {
		final int maxindex = baseindex + d * (span - 1);
		for (int channel = 0; channel < CHANNELS; channel++) {
			float[] input_ = input[channel];
			float[] output_ = output[channel];
			float m1, m2, m3;
			// Starting 3b/2 samples early centers the 3b-wide window of output[n] on sample offset
			// + n*b; with b 16 and offset -48, output[0] covers -72..-25, clamped.
			int index = baseindex + d * (offset - 3 * b / 2);
			for (int n = -1; n <= ylen; n++) {
				m1 = m2 = m3 = 0.0f;
				for (int hindex = 0; hindex < b; hindex++) {
					float input_val = input_[index < baseindex ? baseindex : index > maxindex ? maxindex : index];
					float weights1_val = weights[hindex + 2 * b];
					m1 += weights1_val * input_val;
					float weights2_val = weights[hindex + b];
					m2 += weights2_val * input_val;
					float weights3_val = weights[hindex];
					m3 += weights3_val * input_val;
					index += d;
				}
				// Block n starts output[n+1] with '=' because it is the first block to reach it,
				// which resets rowBuffer between lines without clearing it.
				if (n > 0) output_[n - 1] += m1;
				if (n >= 0 && n < ylen) output_[n] += m2;
				if (n + 1 < ylen) output_[n + 1] = m3;
			}
		}
	}

	//Makes a weighting function of length 3*w, symmetric around its center.
	private final float[] makeBlurWeights(int w) {
		// Samples the quadratic B-spline on [-1.5, 1.5] at steps of 1/w, divided by w so the
		// entries sum to about 1.
		final int n0 = w * 3;
		final int noff = (n0) / 2;
		final float[] weights = new float[n0];
		for (int n = 0; n <= w / 2; n++) {
			double t = n / (double) w;
			weights[noff - n] = weights[noff + n] = (float) ((0.75 - t * t) / w);
		}
		for (int n = w / 2 + 1; n < (n0 + 1) / 2; n++) {
			double t = n / (double) w;
			weights[noff - n] = weights[noff + n] = (float) (((t - 1.0) * 0.5 * (t - 2.0) + 0.125) / w);
		}
		return weights;
	}

	//Performs cubic spline resampling.  Weights must be a table of cubic spline
	//coefficients of size 4*w.  The j-th value is stored in dst[istart+j*jstep].
	private final void cubicResample(float[][] src, float[][] dst, float[] weights, int w, int istart, int ioffset, int jstart, int jend, int jstep) {
		for (int channel = 0; channel < CHANNELS; channel++) {
			float[] dst_ = dst[channel];
			float[] src_ = src[channel];
			for (int j = jstart, i = istart + jstep * jstart; j < jend; j++, i += jstep) {
				// With ioffset -3w, jm is j + 4w - 1. For w 16, j 0 gives k 3 and l 0: taps 1..4
				// weigh 0, 1/6, 2/3, 1/6, centered on block 3, whose convolve window is centered
				// on pixel 0.
				int jm = j - ioffset + w - 1;
				int k = jm / w;
				int l = w - 1 - jm % w;
				dst_[i] = src_[k - 2] * weights[l] + src_[k - 1] * weights[l + w] + src_[k] * weights[l + 2 * w] + src_[k + 1] * weights[l + 3 * w];
			}
		}
	}

	//Tabulates the cubic B-spline kernel over [-2, 2] with n samples per unit;
	//the returned array has length 4*n.
	private final float[] makeCubicWeights(int n) {
		// Entry 2n is the center, 2/3, and entry 0 (t = -2) stays 0; the four taps cubicResample
		// reads, spaced n apart, sum to 1 for every phase.
		float[] weights = new float[4 * n];
		weights[0] = 0.0f;
		for (int j = 0, n2 = 2 * n; j < n; j++) {
			double t = (double) j / n;
			float v = (float) (2.0 / 3.0 - t * t * (1.0 - t * 0.5));
			weights[j + n2] = v;
			weights[n2 - j] = v;
		}
		for (int j = n, n2 = 2 * n; j < n2; j++) {
			double t = (double) j / n;
			float v = (float) ((2.0 - t) * (2.0 - t) * (2.0 - t) / 6.0);
			weights[j + n2] = v;
			weights[n2 - j] = v;
		}
		return weights;
	}

	//Convolves input[] with the symmetric kernel weights[0], extending the first and
	//last entries of input past the edges through weights[1].
	private final void convolveEdges(float[][] input, float[][] output, float[][] weights, int b, int ylen, int offset, int d) {
		for (int channel = 0; channel < CHANNELS; channel++) {
			float[] input_ = input[channel];
			float[] output_ = output[channel];
			int xlen = input_.length;
			float left = input_[0], right = input_[xlen - 1];
			float[] weights0 = weights[0];
			float w0 = weights0[0];
			float[] weights1 = weights[1];
			int b2 = weights0.length;
			// The loops cover three ranges: taps that may fall before index 0, taps all inside,
			// and taps that may pass the end. For bc 46 and 13 taps these are n 1..12, 13..32 and
			// 33..44.
			int kbeg = b2 < xlen ? b2 : xlen, kend = xlen - b2 < ylen ? xlen - b2 : ylen;
			int index = offset + b * d;
			int n = b;
			for (; n < kbeg; n++, index += d) {
				float m = input_[n] * w0;
				// All taps before index 0 would read the first value, so their combined weight
				// weights1[n] is applied once.
				m += weights1[n] * left;
				if (n + b2 > xlen) m += weights1[xlen - n - 1] * right;
				for (int j = 1; j < b2; j++) {
					float x = 0.0f;
					if (n - j >= 0) x += input_[n - j];
					if (n + j < xlen) x += input_[n + j];
					m += weights0[j] * x;
				}
				output_[index] = m;
			}
			for (; n < kend; n++, index += d) {
				float m = input_[n] * w0;
				for (int j = 1; j < b2; j++) {
					m += weights0[j] * (input_[n - j] + input_[n + j]);
				}
				output_[index] = m;
			}
			for (; n < ylen; n++, index += d) {
				float m = input_[n] * w0;
				if (n < b2) m += weights1[n] * left;
				if (n + b2 >= xlen) m += weights1[xlen - n - 1] * right;
				for (int j = 1; j < b2; j++) {
					float x = 0.0f;
					int nj = n - j;
					if (nj >= 0) x += input_[nj];
					nj = n + j;
					if (nj < xlen) x += input_[nj];
					m += weights0[j] * x;
				}
				output_[index] = m;
			}
		}
	}

	private float[][] createGaussianKernel(final double a, int maxkernelwidth) {
		// The radius where exp(-x^2/2a^2) falls to 0.01, plus one: for a about 3.93, ceil(11.92) +
		// 1 = 13.
		final int w = (int) Math.ceil(a * Math.sqrt(-2.0 * Math.log(0.01))) + 1;
		if (maxkernelwidth < 50) maxkernelwidth = 50;
		final int maxkernelwidth_ = maxkernelwidth;
		final int w2 = w > maxkernelwidth_ ? maxkernelwidth_ : w;
		final float[][] kernel = new float[2][w2];
		for (int n = 0; n < w2; n++) kernel[0][n] = (float) Math.exp(-0.5 * n * n / a / a);
		if (w2 < maxkernelwidth_ && w2 > 3) {
			// Replace the tail by a parabola that falls to zero at the kernel end
			double mindiff = Double.MAX_VALUE;
			int n = w2;
			// The scan stops where sqrt(tap)/(distance to end) stops shrinking, or at the middle;
			// later taps become a parabola whose zero lies at index w2.
			while (n > w2 / 2) {
				n--;
				double diff = Math.sqrt(kernel[0][n]) / (w2 - n);
				if (!(diff < mindiff)) break;
				mindiff = diff;
			}
			for (int j = n + 2; j < w2; j++) kernel[0][j] = (float) ((w2 - j) * (w2 - j) * mindiff * mindiff);
		}
		double z = 0;
		if (w2 < maxkernelwidth_) {
			z = kernel[0][0];
			for (int n = 1; n < w2; n++) z += 2.0f * kernel[0][n];
		} else z = a * Math.sqrt(2.0 * Math.PI);
		// For a kernel summing to 1, kernel[1][n] ends as the one-sided weight beyond tap n, e.g.
		// kernel[1][0] = (1 - center)/2.
		double sum = 0.5 + 0.5 * kernel[0][0] / z;
		for (int n = 0; n < w2; n++) {
			double v = kernel[0][n] / z;
			kernel[0][n] = (float) v;
			kernel[1][n] = (float) (sum -= v);
		}
		return kernel;
	}
}
