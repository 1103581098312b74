package com.meituan.retrofit2.androidadapter;

/**
 * Wrapper for loader success and error results.
 * 
 * 
 * @param <T>
 *            loader type
 */
 abstract class LoaderResult<T> {

	/**
	 * Creates a success result.
	 * 
	 * @param value
	 *            result
	 * @param <T>
	 *            loader type
	 * 
	 * @return success result
	 */
	public static <T> LoaderResult<T> success(T value) {
		// Only these two factories create results, because both subclasses are private.
		return new SuccessResult<T>(value);
	}

	/**
	 * Creates an error result.
	 * 
	 * @param error
	 *            error
	 * @param <T>
	 *            loader type
	 * 
	 * @return error result
	 */
	public static <T> LoaderResult<T> failure(Throwable error) {
		return new ErrorResult<T>(error);
	}

	/**
	 * isSuccess and isFailure are always opposite.
	 */
	public abstract boolean isSuccess();

	public abstract boolean isFailure();

	/**
	 * getValue is null for an error, but a success can also hold null, so test isSuccess rather
	 * than the value.
	 */
	public abstract T getValue();

	/**
	 * getError is null for a success. It is also null for an error built with failure(null).
	 */
	public abstract Throwable getError();

	/**
	 * Success result wrapper.
	 * 
	 * 
	 * @param <T>
	 *            loader type
	 */
	private static class SuccessResult<T> extends LoaderResult<T> {
		private final T value;

		public SuccessResult(T value) {
			this.value = value;
		}

		@Override
		public T getValue() {
			return value;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}

		@Override
		public boolean isFailure() {
			return false;
		}

		@Override
		public Throwable getError() {
			return null;
		}
	}

	/**
	 * Error result wrapper.
	 * 
	 * 
	 * @param <T>
	 *            loader type
	 */
	private static class ErrorResult<T> extends LoaderResult<T> {
		private final Throwable error;

		public ErrorResult(Throwable error) {
			this.error = error;
		}

		@Override
		public Throwable getError() {
			return error;
		}

		@Override
		public boolean isSuccess() {
			return false;
		}

		@Override
		public boolean isFailure() {
			return true;
		}

		@Override
		public T getValue() {
			return null;
		}
	}
}
