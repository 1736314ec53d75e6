/*
 * Hilt wrapper that includes AppModule in the module graph and installs it in the
 * SingletonComponent.
 */
package com.seltarix.cast68.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        AppModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AppModule.class
)
public final class HiltWrapper_AppModule {
}
