/*
 * Registers the view-model subcomponent as a child of the installing component, the
 * retained-activity one, and binds its Builder to ViewModelComponentBuilder.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(MyApplication_HiltComponents$ViewModelC.Builder builder);
}
