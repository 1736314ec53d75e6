/*
 * Holds a lower and an upper SimpleType bound for one type. Arguments, constructor, both member
 * scopes and nullability are all forwarded to the SimpleType that a subclass returns from
 * getDelegate, so subclasses choose which view of the type answers those queries. Rendering is
 * left to subclasses, while toString goes through DescriptorRenderer.DEFAULT. The constructor
 * rejects null bounds through Intrinsics before storing them.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class FlexibleType extends KotlinTypeBase implements FlexibleTypeMarker {

	public final SimpleType lowerBound;

	public final SimpleType upperBound;

	@Override
	public List getArguments() {
		return getDelegate().getArguments();
	}

	@Override
	public TypeConstructor getConstructor() {
		return getDelegate().getConstructor();
	}

	@Override
	public ResolutionScope getMemberScope() {
		return getDelegate().getMemberScope();
	}

	@Override
	public MemberScope getDeclaredMemberScope() {
		return getDelegate().getDeclaredMemberScope();
	}

	@Override
	public boolean isNullable() {
		return getDelegate().isNullable();
	}

	public abstract SimpleType getDelegate();

	public final SimpleType getLowerBoundType() {
		return lowerBound;
	}

	public final SimpleType getUpperBoundType() {
		return upperBound;
	}

	public abstract String renderType(DescriptorRenderer descriptorrenderer, RenderOptions renderOptions);

	@Override
	public String toString() {
		return DescriptorRenderer.DEFAULT.renderType(this);
	}

	public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
		super(null);
		Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
		Intrinsics.checkNotNullParameter(upperBound, "upperBound");
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}
}
