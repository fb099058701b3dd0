/*
 * Holds no fields. Its constructor takes non-null preferences and API repository arguments and
 * creates a MutableLiveData instance inside its body.
 */
package app.matches.goalcomment.listeners;

import androidx.annotation.NonNull;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import androidx.lifecycle.MutableLiveData;

public class GoalCommentLiveDataHolder {

    public GoalCommentLiveDataHolder(@NonNull  AppPreferences repository, @NonNull ApiRepository settings) {
        new MutableLiveData<>();
    }

}
