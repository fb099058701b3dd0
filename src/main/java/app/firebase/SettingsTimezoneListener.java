/*
 * Reads the user's timezone setting once from a Firebase Realtime Database snapshot into
 * SharedPreferences and then detaches from the reference it was built with. A snapshot that maps
 * to a SettingTimezoneObject has its timezone stored through setTimeZone and its name under
 * "timeZoneName". If mapping or storing throws, the needsFallback flag stays set and the helper's
 * saveTimezone runs after detaching. onCancelled only detaches and calls no fallback.
 */
package app.firebase;

import app.log.LogHub;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimezoneObject;

public final class SettingsTimezoneListener implements ValueEventListener {
    public final DatabaseReference databaseReference;
    public final FirebaseHelper repository;

    public SettingsTimezoneListener(FirebaseHelper firebaseHelper, DatabaseReference databaseReference) {
        this.repository = firebaseHelper;
        this.databaseReference = databaseReference;
    }

    @Override // r.i.d.z.r_2
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        try {
            this.databaseReference.removeEventListener(this);
        } catch (Exception ignored) {
        }
    }

    @Override // r.i.d.z.r_2
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Stays set when the timezone setting could not be read from the database
        boolean needsFallback = true;
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        try {
            LogHub.info("THEDATAIGOTIS22: " + dataSnapshot.toString());
            try {
                SettingTimezoneObject settingTimezoneObject = dataSnapshot.getValue(SettingTimezoneObject.class);
                if (settingTimezoneObject != null) {
                    LogHub.info("THESETTINGFROMDATABASE: " + settingTimezoneObject.getTimezone());
                    LogHub.info("THESETTINGFROMDATABASE2: " + settingTimezoneObject.getTimezoneName());
                    this.repository.sharedPreferencesHelper.setTimeZone(settingTimezoneObject.getTimezone());
                    String timezoneName = settingTimezoneObject.getTimezoneName();
                    this.repository.sharedPreferencesHelper.editor.putString("timeZoneName", timezoneName);
                    // commit writes synchronously before returning, so the name is saved before
                    // the listener goes on.
                    this.repository.sharedPreferencesHelper.editor.commit();
                }
                // Also reached when the snapshot maps to null, so an empty node clears the
                // fallback without storing anything; only an exception above leaves it set.
                needsFallback = false;
                Object value = dataSnapshot.getValue();
                LogHub.info("THEDATAIS22: " + value);
            } catch (Exception e) {
                LogHub.info("THEERRORINCATCHIS133: " + e.getMessage());
            }
        } catch (Exception e) {
            LogHub.info("ERRORNOWC: " + e.getMessage());
        }
        this.databaseReference.removeEventListener(this);
        // Checked after detaching, so saveTimezone runs once this listener has stopped receiving
        // changes.
        if (needsFallback) {
            this.repository.saveTimezone();
        }
    }
}
