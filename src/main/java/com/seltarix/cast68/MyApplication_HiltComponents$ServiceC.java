/*
 * Declares the per-service subcomponent, a child of the singleton component; it lists no modules
 * or inject methods of its own, so services see only bindings inherited from the root.
 */
package com.seltarix.cast68;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class MyApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
