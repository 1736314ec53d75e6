package app.media;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name filter that accepts every name, after a null check on the argument.
 */
public final class AllNamesFilter extends LambdaBase implements Callback2 {
	public static final AllNamesFilter INSTANCE = new AllNamesFilter();

	public final Boolean accept(Name it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Boolean.TRUE;
	}

	@Override
	public Object invoke(Object object) {
		// Generic entry point that casts to Name before filtering.
		return accept((Name) object);
	}

	public AllNamesFilter() {
		super(1);
	}
}
