/*
 * Defines the root component of the Dagger graph, one per application; its @Singleton bindings
 * last as long as that component. Its modules supply the application context, billing, app-wide
 * and repository bindings, plus builder modules that make the retained-activity and service
 * components its children. Through MyApplication_GeneratedInjector it also injects the application
 * object itself.
 */
package com.seltarix.cast68;

import com.seltarix.cast68.di.BillingModule;
import com.seltarix.cast68.di.HiltWrapper_AppModule;
import com.seltarix.cast68.di.RepositoryModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
      ApplicationContextModule.class,
      BillingModule.class,
      HiltWrapper_AppModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      MyApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      MyApplication_HiltComponents$ServiceCBuilderModule.class,
      RepositoryModule.class
    }
)
public abstract class MyApplication_HiltComponents$SingletonC implements MyApplication_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
