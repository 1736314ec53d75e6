/*
 * Registers the activity subcomponent as a child of whichever component installs this module, and
 * exposes its Builder under the ActivityComponentBuilder type so callers need not name the
 * concrete class.
 */
package com.seltarix.cast68;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = MyApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface MyApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(MyApplication_HiltComponents$ActivityC.Builder builder);
}
