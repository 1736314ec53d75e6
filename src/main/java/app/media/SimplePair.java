/*
 * Stores two values as an immutable Pair. equals accepts any Pair, comparing first() and second()
 * with null-safe equals, so it can match other Pair implementations. hashCode multiplies by
 * 1000003 before XORing each value's hash, with nulls counting as 0; two nulls give 1000003
 * squared, wrapped by int overflow.
 */
package app.media;

import com.smaato.sdk.core.util.Pair;

public final class SimplePair extends Pair {

	public final Object firstValue;
	public final Object secondValue;

	public SimplePair(Object first, Object second) {
		this.firstValue = first;
		this.secondValue = second;
	}

	@Override
	public Object first() {
		return firstValue;
	}

	@Override
	public Object second() {
		return secondValue;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;

		if (o instanceof Pair) {
			Pair that = (Pair) o;
			if ((this.firstValue == null ? that.first() == null : this.firstValue.equals(that.first())) && (this.secondValue == null ? that.second() == null : this.secondValue.equals(that.second()))) return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (this.firstValue == null) ? 0 : this.firstValue.hashCode();
		h *= 1000003;
		h ^= (this.secondValue == null) ? 0 : this.secondValue.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "Pair{" + "first=" + firstValue + ", " + "second=" + secondValue + "}";
	}
}
