/*
 * Filters the best-users list as the search text changes; only afterTextChanged acts. It reads and
 * writes fields on BestUserActivity directly, and that activity owns both the full users list and
 * the filteredUsers list. Each change rebuilds the activity's adapter from one of those two lists.
 */
package app.users.bestusers;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;

public class BestUserSearchWatcher implements TextWatcher {
    public final BestUserActivity activity;

    public BestUserSearchWatcher(BestUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text skips filtering and puts the full list back.
        if (editable.toString().length() == 0) {
            activity.setUsersAdapter(activity, activity.users);
        } else {
            // If a username or the list is null, the exception stops the filter and the adapter
            // stays as it was.
            try {
                // A fresh list each time, so the previous filtered result isn't added to.
                activity.filteredUsers = new ArrayList<>();
                for (UserObject model : activity.users) {
                    // Both sides are lowercased, so a query of "Ab" matches the username "crab".
                    if (model.getUsername().toLowerCase().contains(editable.toString().toLowerCase())) {
                        activity.filteredUsers.add(model);
                    }
                }

                activity.setUsersAdapter(activity, activity.filteredUsers);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
