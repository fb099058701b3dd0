/*
 * Builds SearchViewModel instances: create wraps a repository provider, and each get asks that
 * provider for a repository and passes it to newInstance, so every get returns a new view model.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchRepository;

public final class SearchViewModel_Factory implements a<SearchViewModel> {
  private final a<SearchRepository> repositoryProvider;

  public SearchViewModel_Factory(a<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(a<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
