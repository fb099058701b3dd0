/*
 * Builds a FirebaseHelper from ten dependencies, each pulled from its own provider. The
 * constructor only stores the module and the providers, so nothing is fetched until get() runs.
 * Inside get() all ten providers are called in field order, then the module is null-checked, then
 * a new FirebaseHelper is constructed. Each call therefore yields a fresh helper, while whether
 * its dependencies are shared depends on the providers passed in.
 */
package app.di.providers;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.content.AppUtils;
import app.content.LocaleManager;
import app.content.SoundPlayer;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.work.WorkScheduler;
import com.google.firebase.database.DatabaseReference;

public final class AuthRepositoryProvider implements javax.inject.Provider {
  public final FirebaseModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<DatabaseReference> databaseReferenceProvider;

  public final javax.inject.Provider<TeamRepository> dataProvider;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public final javax.inject.Provider<FirebaseAuth> authProvider;

  public final javax.inject.Provider<LocaleManager> sessionProvider;

  public final javax.inject.Provider<ApiRepository> repositoryProvider;

  /**
   * Supplies the SoundPlayer passed to FirebaseHelper as its eighth argument.
   */
  public final javax.inject.Provider<SoundPlayer> networkProvider;

  public final javax.inject.Provider<AppUtils> localStoreProvider;

  /**
   * Supplies the WorkScheduler passed to FirebaseHelper as its tenth and last argument.
   */
  public final javax.inject.Provider<WorkScheduler> tokenProvider;

  /**
   * Stores references only, so no provider is called while this object is built.
   */
  public AuthRepositoryProvider(FirebaseModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseReference> databaseReferenceProvider, javax.inject.Provider<TeamRepository> dataProvider,
      javax.inject.Provider<AppPreferences> settingsProvider, javax.inject.Provider<FirebaseAuth> authProvider,
      javax.inject.Provider<LocaleManager> sessionProvider, javax.inject.Provider<ApiRepository> repositoryProvider,
      javax.inject.Provider<SoundPlayer> networkProvider, javax.inject.Provider<AppUtils> localStoreProvider,
      javax.inject.Provider<WorkScheduler> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseReferenceProvider = databaseReferenceProvider;
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.localStoreProvider = localStoreProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * The raw Provider type makes get() return Object, so callers must cast the result to
   * FirebaseHelper.
   */
  @Override
  public Object get() {
    FirebaseModule module = this.module;
    Context context = contextProvider.get();
    DatabaseReference databaseReference = databaseReferenceProvider.get();
    TeamRepository data = dataProvider.get();
    AppPreferences settings = settingsProvider.get();
    FirebaseAuth auth = authProvider.get();
    LocaleManager session = sessionProvider.get();
    ApiRepository repository = repositoryProvider.get();
    SoundPlayer network = networkProvider.get();
    AppUtils localStore = localStoreProvider.get();
    WorkScheduler token = tokenProvider.get();
    // The module is null-checked only after all ten provider calls, so their side effects happen
    // even when a null module then throws NullPointerException.
    module.getClass();
    // The module is never handed to FirebaseHelper, and the values go in the same order they were
    // fetched.
    return new FirebaseHelper(context, databaseReference, data, settings, auth, session, repository, network, localStore, token);
  }
}
