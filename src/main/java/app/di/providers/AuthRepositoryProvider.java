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

/**
 * Returns a FirebaseHelper built from ten providers. The generic types, not the field names, say
 * what each supplies: tokenProvider, for example, yields a WorkScheduler.
 */
public final class AuthRepositoryProvider implements f0.a.a {
  public final FirebaseModule module;

  public final f0.a.a<Context> contextProvider;

  public final f0.a.a<r.i.d.z.h> databaseReferenceProvider;

  public final f0.a.a<TeamRepository> dataProvider;

  public final f0.a.a<AppPreferences> settingsProvider;

  public final f0.a.a<FirebaseAuth> authProvider;

  public final f0.a.a<LocaleManager> sessionProvider;

  public final f0.a.a<ApiRepository> repositoryProvider;

  public final f0.a.a<SoundPlayer> networkProvider;

  public final f0.a.a<AppUtils> localStoreProvider;

  public final f0.a.a<WorkScheduler> tokenProvider;

  public AuthRepositoryProvider(FirebaseModule module, f0.a.a<Context> contextProvider,
      f0.a.a<r.i.d.z.h> databaseReferenceProvider, f0.a.a<TeamRepository> dataProvider,
      f0.a.a<AppPreferences> settingsProvider, f0.a.a<FirebaseAuth> authProvider,
      f0.a.a<LocaleManager> sessionProvider, f0.a.a<ApiRepository> repositoryProvider,
      f0.a.a<SoundPlayer> networkProvider, f0.a.a<AppUtils> localStoreProvider,
      f0.a.a<WorkScheduler> tokenProvider) {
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

  @Override
  public Object get() {
    FirebaseModule module = this.module;
    Context context = contextProvider.get();
    r.i.d.z.h databaseReference = databaseReferenceProvider.get();
    TeamRepository data = dataProvider.get();
    AppPreferences settings = settingsProvider.get();
    FirebaseAuth auth = authProvider.get();
    LocaleManager session = sessionProvider.get();
    ApiRepository repository = repositoryProvider.get();
    SoundPlayer network = networkProvider.get();
    AppUtils localStore = localStoreProvider.get();
    WorkScheduler token = tokenProvider.get();
    // The null-module check runs after every dependency, including the database reference and
    // FirebaseAuth, has already been created.
    module.getClass();
    // Arguments go in the same order they were fetched; keep both lists aligned when adding a
    // dependency.
    return new FirebaseHelper(context, databaseReference, data, settings, auth, session, repository, network, localStore, token);
  }
}
