/*
 * Named argument that carries a non-null value and hands it out as a ValueProvider.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder2 extends NamedArgumentBase implements ValueProvider {

  public final Object value;

  public ValueHolder2(Name name, Object value) {
    // The base constructor must run first in Java, so the null check on value happens after it.
    super(name, null);
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }

  @Override
  public Object getValue() {
    return this.value;
  }
}
