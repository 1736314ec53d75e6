/*
 * Registers the fragment-bound view subcomponent as a child of the installing component, the
 * fragment one, and binds its Builder to ViewWithFragmentComponentBuilder.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(MyApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
