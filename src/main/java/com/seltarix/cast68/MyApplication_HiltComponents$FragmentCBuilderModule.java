/*
 * Registers the fragment subcomponent as a child of the installing component, the activity one,
 * and binds its Builder to the FragmentComponentBuilder type.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(MyApplication_HiltComponents$FragmentC.Builder builder);
}
