/*
 * Registers the service subcomponent as a child of the installing component, the singleton one,
 * and binds its Builder to ServiceComponentBuilder.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(MyApplication_HiltComponents$ServiceC.Builder builder);
}
