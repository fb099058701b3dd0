package app.firebase;

import app.log.LogHub;
import h0.t.c.m;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimezoneObject;

/**
 * Stores the timezone and its name from the snapshot in preferences. If reading fails, it calls
 * saveTimezone on the repository instead.
 */
public final class SettingsTimezoneListener implements r.i.d.z.r_2 {
    public final r.i.d.z.h databaseReference;
    public final FirebaseHelper repository;

    public SettingsTimezoneListener(FirebaseHelper firebaseHelper, r.i.d.z.h databaseReference) {
        this.repository = firebaseHelper;
        this.databaseReference = databaseReference;
    }

    @Override // r.i.d.z.r_2
    public void a(r.i.d.z.e databaseError) {
        m.e(databaseError, "databaseError");
        try {
            this.databaseReference.b(this);
        } catch (Exception ignored) {
        }
    }

    @Override // r.i.d.z.r_2
    public void b(r.i.d.z.d dataSnapshot) {
        // Stays set when the timezone setting could not be read from the database
        boolean needsFallback = true;
        m.e(dataSnapshot, "dataSnapshot");
        try {
            LogHub.info("THEDATAIGOTIS22: " + dataSnapshot.toString());
            try {
                SettingTimezoneObject settingTimezoneObject = r.i.d.z.v.q1.v.b.b(dataSnapshot.a_4.a.getValue(), SettingTimezoneObject.class);
                // A null object still reaches the flag reset below, so nothing is stored and no
                // fallback runs.
                if (settingTimezoneObject != null) {
                    LogHub.info("THESETTINGFROMDATABASE: " + settingTimezoneObject.getTimezone());
                    LogHub.info("THESETTINGFROMDATABASE2: " + settingTimezoneObject.getTimezoneName());
                    this.repository.sharedPreferencesHelper.setTimeZone(settingTimezoneObject.getTimezone());
                    String timezoneName = settingTimezoneObject.getTimezoneName();
                    // The name goes through the shared editor and is persisted by the commit that
                    // follows.
                    this.repository.sharedPreferencesHelper.editor.putString("timeZoneName", timezoneName);
                    this.repository.sharedPreferencesHelper.editor.commit();
                }
                // This is reached only when conversion did not throw; a conversion failure leaves
                // the flag set.
                needsFallback = false;
                Object value = dataSnapshot.a();
                LogHub.info("THEDATAIS22: " + value);
            } catch (Exception e) {
                LogHub.info("THEERRORINCATCHIS133: " + e.getMessage());
            }
        } catch (Exception e) {
            LogHub.info(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORNOWC: ")));
        }
        this.databaseReference.b(this);
        // The fallback runs after the listener call above, and only when the read failed.
        if (needsFallback) {
            this.repository.saveTimezone();
        }
    }
}
