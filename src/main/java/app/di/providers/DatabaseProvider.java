package app.di.providers;

import android.content.Context;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;

public final class DatabaseProvider implements f0.a.a {

    public final AppModule module;
    public final f0.a.a<Context> contextProvider;

    public DatabaseProvider(AppModule module, f0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Uses the application context so the database does not hold on to a shorter-lived context.
     */
    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        x.z.p.a databaseBuilder = x.z.o.h(context.getApplicationContext(), AppDatabase.class, "melvitro_teams");
        databaseBuilder.b();
        // Each migration moves one schema version, chaining 2 up to 14. A new schema version needs
        // its step appended here. A database older than version 2 has no path.
        databaseBuilder.a(
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8,
                AppDatabase.MIGRATION_8_9,
                AppDatabase.MIGRATION_9_10,
                AppDatabase.MIGRATION_10_11,
                AppDatabase.MIGRATION_11_12,
                AppDatabase.MIGRATION_12_13,
                AppDatabase.MIGRATION_13_14
        );
        return (AppDatabase) databaseBuilder.c();
    }
}
