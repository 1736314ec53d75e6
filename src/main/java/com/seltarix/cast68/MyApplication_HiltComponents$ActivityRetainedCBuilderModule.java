/*
 * Registers the retained-activity subcomponent as a child of the component installing this module,
 * the singleton one, and binds its Builder to the ActivityRetainedComponentBuilder type for
 * lookup.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
