/*
 * Dependency provider that builds SubscribeTeamsToNewMonthTopicWorker.SubscribeTeamsWorkerFactory
 * objects. It holds seven providers: context, preferences, AppUtils, TeamRepository,
 * ApiRepository, FirebaseHelper and WorkScheduler. Each get call passes the providers themselves,
 * not values taken from them, to a new factory in constructor order.
 */
package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

import javax.inject.Provider;

import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

/**
 * Provides the factory that creates SubscribeTeamsToNewMonthTopicWorker workers.
 */
public final class SubscribeTeamsWorkerFactory
    implements Provider<SubscribeTeamsToNewMonthTopicWorker.SubscribeTeamsWorkerFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public final Provider<AppUtils> topicSourceProvider;

  public final Provider<TeamRepository> constraintsProvider;

  public final Provider<ApiRepository> dataProvider;

  public final Provider<FirebaseHelper> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  /**
   * Stores the seven providers unchanged. None of them is called here, so no dependency is created
   * while this provider is built.
   */
  public SubscribeTeamsWorkerFactory(
      Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppUtils> topicSourceProvider,
      Provider<TeamRepository> constraintsProvider,
      Provider<ApiRepository> dataProvider,
      Provider<FirebaseHelper> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.topicSourceProvider = topicSourceProvider;
    this.constraintsProvider = constraintsProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubscribeTeamsToNewMonthTopicWorker.SubscribeTeamsWorkerFactory get() {
    return new SubscribeTeamsToNewMonthTopicWorker.SubscribeTeamsWorkerFactory(
        contextProvider,
        preferencesProvider,
        topicSourceProvider,
        constraintsProvider,
        dataProvider,
        repositoryProvider,
        schedulerProvider);
  }
}
