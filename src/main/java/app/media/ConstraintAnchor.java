/*
 * Represents one side, the baseline or a center of a ConstraintWidget that can be linked to an
 * anchor of another widget. Connecting stores the target and margins here and adds this anchor to
 * the target's dependents, so a link is known from both ends; reset undoes both. An explicit
 * margin is gated by marginSet, while getMarginWithGone picks between the resolved margin and the
 * gone margin by visibility. finalizeAnchor prepares the solver variable, and
 * addDependentsToSolver hands dependent widgets to ConstraintWidgetHelper.
 */
package app.media;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ConstraintAnchor {

	/**
	 * Anchors whose target is this one; created lazily by connectTo and set back to null by a
	 * dependent's reset once empty.
	 */
	public HashSet dependents = null;

	public final Type2 type;

	public final ConstraintWidget owner;

	public SolverVariable solverVariable;
	public ConstraintAnchor target;
	public int resolvedMargin = 0;
	public int margin;
	public int goneMargin = Integer.MIN_VALUE;
	public boolean marginSet;

	/**
	 * Connects with validation and no gone margin; i becomes resolvedMargin.
	 */
	public boolean connect(ConstraintAnchor constraintAnchor, int i) {
		return this.connectTo(constraintAnchor, i, Integer.MIN_VALUE, false);
	}

	/**
	 * A null anchor disconnects and still returns true. When flag is true the type check is
	 * skipped, so incompatible pairs such as LEFT and TOP can be linked. On success i is stored as
	 * resolvedMargin and j as goneMargin.
	 */
	public boolean connectTo(ConstraintAnchor constraintAnchor, int i, int j, boolean flag) {
		if (constraintAnchor == null) {
			reset();
			return true;
		}
		if (!flag && !isValidConnection(constraintAnchor)) {
			return false;
		}
		target = constraintAnchor;
		if (constraintAnchor.dependents == null) {
			constraintAnchor.dependents = new HashSet();
		}
		HashSet obj = target.dependents;
		if (obj != null) {
			obj.add(this);
		}
		resolvedMargin = i;
		goneMargin = j;
		return true;
	}

	public void addDependentsToSolver(int i, ArrayList arraylist, LinearSystem linearsystem) {
		if (dependents != null) {
			// The loop body is empty: the update clause passes each dependent's owner widget, with
			// the same i, list and system, to ConstraintWidgetHelper.addDependents.
			for (Iterator iterator = dependents.iterator(); iterator.hasNext(); ConstraintWidgetHelper.addDependents(((ConstraintAnchor) iterator.next()).owner, i, arraylist, linearsystem)) {
				;
			}
		}
	}

	public void clearMargin() {
		marginSet = false;
		margin = 0;
	}

	/**
	 * Creates an unrestricted variable on first call and resets the existing one afterwards; the
	 * argument is not read.
	 */
	public void finalizeAnchor(MeasureRequest measuredependency) {
		if (solverVariable == null) {
			solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
			return;
		} else {
			solverVariable.reset();
			return;
		}
	}

	public HashSet getDependents() {
		return dependents;
	}

	public int getMargin() {
		if (!marginSet) return 0;
		return margin;
	}

	/**
	 * Owner visibility 8 gives 0; otherwise a set goneMargin wins when the target's owner has
	 * visibility 8. Example: resolvedMargin 16, goneMargin 4, target owner visibility 8 gives 4.
	 */
	public int getMarginWithGone() {
		if (owner.getVisibility() == 8) return 0;
		else if (goneMargin != Integer.MIN_VALUE && target != null && target.owner.getVisibility() == 8) return goneMargin;
		else return resolvedMargin;
	}

	/**
	 * Pairs LEFT with RIGHT and TOP with BOTTOM on the same owner; other types have no opposite.
	 */
	public final ConstraintAnchor getOpposite() {
		switch (type) {
			case NONE:
			case BASELINE:
			case CENTER:
			case CENTER_X:
			case CENTER_Y:
				return null;
			case LEFT:
				return owner.rightAnchor;
			case RIGHT:
				return owner.leftAnchor;
			case TOP:
				return owner.bottomAnchor;
			case BOTTOM:
				return owner.topAnchor;
			default:
				throw new AssertionError(type.name());
		}
	}

	public ConstraintWidget getOwner() {
		return owner;
	}

	public boolean hasDependents() {
		if (dependents == null) {
			return false;
		} else {
			return dependents.size() > 0;
		}
	}

	// true if the opposite anchor of any dependent is connected
	public boolean hasResolvedDependents() {
		if (dependents == null) return false;

		for (ConstraintAnchor otherSide : (HashSet<ConstraintAnchor>) dependents) {
			if (otherSide.getOpposite() != null && otherSide.getOpposite().isConnected()) return true;
		}

		return false;
	}

	public boolean hasMargin() {
		return marginSet;
	}

	public SolverVariable getSolverVariable() {
		return solverVariable;
	}

	public ConstraintAnchor getTarget() {
		return target;
	}

	public Type2 getType() {
		return type;
	}

	public boolean isConnected() {
		return target != null;
	}

	/**
	 * Same types may link, BASELINE only when both owners have a baseline. Otherwise sides accept
	 * sides on the same axis, plus CENTER_X or CENTER_Y when the other owner is a ConstraintGuide.
	 * CENTER rejects BASELINE, CENTER_X and CENTER_Y; BASELINE rejects LEFT and RIGHT; CENTER_X,
	 * CENTER_Y and NONE reject every other type.
	 */
	public boolean isValidConnection(ConstraintAnchor constraintAnchor) {
		boolean connectable = false;

		if (constraintAnchor == null) return false;

		Type2 otherSide = constraintAnchor.getType();

		if (otherSide == type) return type != Type2.BASELINE || ((constraintAnchor.getOwner().hasBaseline() && getOwner().hasBaseline()));

		switch (type) {
			default:
				throw new AssertionError(type.name());
			case CENTER:
				if (otherSide != Type2.BASELINE && otherSide != Type2.CENTER_X && otherSide != Type2.CENTER_Y) connectable = true;
				break;
			case LEFT:
			case RIGHT:
				boolean isSameSide = otherSide == Type2.LEFT || otherSide == Type2.RIGHT;
				if (constraintAnchor.getOwner() instanceof ConstraintGuide) {
					if (isSameSide || otherSide == Type2.CENTER_X) connectable = true;

					break;
				} else {
					if (isSameSide) connectable = true;

					break;
				}
			case TOP:
			case BOTTOM:
				isSameSide = otherSide == Type2.TOP || otherSide == Type2.BOTTOM;
				if (constraintAnchor.getOwner() instanceof ConstraintGuide) {
					if (isSameSide || otherSide == Type2.CENTER_Y) connectable = true;

					break;
				} else {
					if (isSameSide) connectable = true;

					break;
				}
			case BASELINE:
				if (otherSide != Type2.LEFT && otherSide != Type2.RIGHT) connectable = true;
				break;
			case CENTER_X:
			case CENTER_Y:
			case NONE:
				break;
		}

		return connectable;
	}

	public void reset() {
		// Unregisters from the target and drops its dependents set when emptied, so the target's
		// hasDependents turns false.
		if (target != null && target.dependents != null) {
			target.dependents.remove(this);
			if (target.dependents.size() == 0) target.dependents = null;
		}

		dependents = null;
		target = null;
		resolvedMargin = 0;
		goneMargin = Integer.MIN_VALUE;
		marginSet = false;
		margin = 0;
	}

	public void setGoneMargin(int goneMargin) {
		// Ignored while unconnected, so a gone margin exists only alongside a target.
		if (isConnected()) this.goneMargin = goneMargin;
	}

	public void setMargin(int margin) {
		this.margin = margin;
		marginSet = true;
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append(owner.getDebugName()).append(":").append(type.toString()).toString();
	}

	public enum Type2 {
		NONE,
		LEFT,
		TOP,
		RIGHT,
		BOTTOM,
		BASELINE,
		CENTER,
		CENTER_X,
		CENTER_Y
	}

	public ConstraintAnchor(ConstraintWidget constraintwidget, Type2 type2) {
		owner = constraintwidget;
		type = type2;
	}
}
