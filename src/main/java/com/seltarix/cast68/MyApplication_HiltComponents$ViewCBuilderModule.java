/*
 * Registers the view subcomponent as a child of the installing component, the activity one, and
 * binds its Builder to ViewComponentBuilder.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(MyApplication_HiltComponents$ViewC.Builder builder);
}
