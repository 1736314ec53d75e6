/*
 * Builds PanasonicViewModel objects. get pulls a PanasonicRepository from the stored provider and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic;

import app.media.PanasonicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanasonicViewModel_Factory implements Factory<PanasonicViewModel> {
  private final Provider<PanasonicRepository> panasonicRepositoryProvider;

  public PanasonicViewModel_Factory(Provider<PanasonicRepository> panasonicRepositoryProvider) {
    this.panasonicRepositoryProvider = panasonicRepositoryProvider;
  }

  @Override
  public PanasonicViewModel get() {
    // Nothing is cached, so every call builds a new view model and asks the provider again.
    return newInstance(panasonicRepositoryProvider.get());
  }

  public static PanasonicViewModel_Factory create(Provider<PanasonicRepository> panasonicRepositoryProvider) {
    return new PanasonicViewModel_Factory(panasonicRepositoryProvider);
  }

  /**
   * Because this method is static, a caller that already holds a repository can build the view
   * model without a factory.
   */
  public static PanasonicViewModel newInstance(PanasonicRepository panasonicRepository) {
    return new PanasonicViewModel(panasonicRepository);
  }
}
