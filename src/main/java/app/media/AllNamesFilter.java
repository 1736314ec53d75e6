/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AllNamesFilter extends LambdaBase implements Function1 {
	public static final AllNamesFilter INSTANCE = new AllNamesFilter();

	public final Boolean accept(Name it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Boolean.TRUE;
	}

	@Override
	public Object invoke(Object object) {
		return accept((Name) object);
	}

	public AllNamesFilter() {
		super(1);
	}
}
