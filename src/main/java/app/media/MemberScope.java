/*
 * Describes a scope that can list the names of its functions, variables and classifiers and look
 * up variables and functions contributed under a Name. EmptyMemberScope is a shared instance whose
 * three name sets are always empty. Companion exposes ALL_NAME_FILTER, the AllNamesFilter
 * predicate that accepts every name, and COMPANION points at that single Companion instance so
 * callers reach the filter through the interface.
 */
package app.media;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public interface MemberScope extends ResolutionScope {
	Set getFunctionNames();

	Set getVariableNames();

	Collection getContributedVariables(Name name, LookupLocation lookuplocation);

	Collection getContributedFunctions(Name name, LookupLocation lookuplocation);

	Set getClassifierNames();

	public static final Companion COMPANION = MemberScope.Companion.INSTANCE;

	static final class EmptyMemberScope extends MemberScopeImpl {
		public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

		@Override
		public Set getFunctionNames() {
			return SetsKt.emptySet();
		}

		@Override
		public Set getVariableNames() {
			return SetsKt.emptySet();
		}

		@Override
		public Set getClassifierNames() {
			return SetsKt.emptySet();
		}

	}

	public static final class Companion {
		public static final Function1 ALL_NAME_FILTER = AllNamesFilter.INSTANCE;

		public static final Companion INSTANCE = new Companion();

		public final Function1 getAllNameFilter() {
			return ALL_NAME_FILTER;
		}
	}

}
