/*
 * A Guava Function whose input and output types are the same; the factory's instance returns each
 * argument unchanged.
 */
package unnamed;

import com.google.common.base.Function;

public interface IdentityFunction<T> extends Function<T, T> {
	class IdentityFactory {
		private IdentityFactory() {}

		public static <T> IdentityFunction<T> identity() {
			return new IdentityFunction<T>() {
				@Override
				public T apply(T obj) {
					return obj;
				}
			};
		}
	}
}
