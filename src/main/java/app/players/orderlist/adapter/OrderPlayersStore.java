/*
 * Takes an API repository and preferences in its constructor but stores neither in a field.
 */
package app.players.orderlist.adapter;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;

import androidx.lifecycle.MutableLiveData;

public class OrderPlayersStore {

    public OrderPlayersStore(ApiRepository apiRepository, AppPreferences preferences) {
        new MutableLiveData<>();

    }
}
