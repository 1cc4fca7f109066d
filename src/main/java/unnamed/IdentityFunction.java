package unnamed;

public interface IdentityFunction<T> extends Transformer<T, T> {
	class IdentityFactory {
		private IdentityFactory() {}

		public static <T> IdentityFunction<T> identity() {
			// The returned instance's apply hands back the same reference, null included.
			return new IdentityFunction<T>() {
				@Override
				public T apply(T obj) {
					return obj;
				}
			};
		}
	}
}
