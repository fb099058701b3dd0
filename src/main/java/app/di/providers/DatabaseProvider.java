/*
 * Builds an AppDatabase named melvitro_teams through Room each time get is called, and registers
 * the schema migrations so that an existing older database is upgraded in place.
 */
package app.di.providers;

import android.content.Context;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;

public final class DatabaseProvider implements javax.inject.Provider {

    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public DatabaseProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        // Uses the application context, so the database does not keep whatever Context the
        // provider returned, such as an Activity.
        androidx.room.RoomDatabase.Builder<AppDatabase> databaseBuilder = androidx.room.Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "melvitro_teams");
        // Lets DAO queries run on the main thread; without this call, Room throws
        // IllegalStateException for main-thread access.
        databaseBuilder.allowMainThreadQueries();
        // The migrations chain from schema version 2 up to 14, one step at a time. A version-5
        // database, for example, runs 5_6 through 13_14 in order.
        databaseBuilder.addMigrations(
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
        return (AppDatabase) databaseBuilder.build();
    }
}
