/*
 * Declares the per-view subcomponent, a child of the activity component; it lists no modules or
 * inject methods, so views use inherited bindings only.
 */
package com.seltarix.cast68;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class MyApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
