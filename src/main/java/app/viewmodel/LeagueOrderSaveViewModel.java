/*
 * Writes league-order settings through the preferences editor held by leaguePrefs: a flag for the
 * order note, and a JSON map from league id to list position. Each write is logged with Timber and
 * then committed before the method returns.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.firebase.AppPreferences;
import leagues.order.ui.LeagueOrderSources;
import leagues.order.ui.OrderLeaguesAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;

public class LeagueOrderSaveViewModel extends androidx.lifecycle.ViewModel {
   public List<OrderLeagueObject> savedLeagues;
   public LeagueOrderSources leaguePrefs;
   public List<OrderLeagueObject> orderLeagues = new ArrayList<>();
   public int selectedIndex;
   public OrderLeaguesAdapter preferenceStore;

   public LeagueOrderSaveViewModel(LeagueOrderSources leaguePrefs) {
      super();
      this.savedLeagues = new ArrayList<>();
      this.leaguePrefs = leaguePrefs;
   }

   public void setDisplayOrderNote(boolean display) {
      AppPreferences prefs = this.leaguePrefs.prefs;
      StringBuilder message = new StringBuilder();
      message.append("displayOrderLeagueNote: ");
      message.append(display);
      timber.log.Timber.d(message.toString());
      // Overwrites any earlier value stored under the key displayOrderLeagueNote.
      prefs.editor.putBoolean("displayOrderLeagueNote", display);
      prefs.editor.commit();
   }

   public void saveLeagueOrder(List<OrderLeagueObject> leagues) {
      AppPreferences prefs = this.leaguePrefs.prefs;
      HashMap positions = new HashMap();

      for (int position = 0; position < leagues.size(); ++position) {
         // Null entries are skipped but still use up an index, so for [A, null, B] the map is {A:
         // 0, B: 2}; if two entries share a league id, HashMap.put keeps the later position.
         if (leagues.get(position) != null) {
            StringBuilder message = new StringBuilder();
            message.append("IDIS: ");
            message.append(leagues.get(position).getLeague_id());
            message.append(" _ positionIs: ");
            message.append(position);
            timber.log.Timber.d(message.toString());
            positions.put(leagues.get(position).getLeague_id(), position);
         }
      }

      // stored as JSON: league id -> position
      String json = new com.google.gson.Gson().toJson(positions);
      // Replaces the whole LeaguesOrders entry; an empty list stores an empty JSON object.
      prefs.editor.putString("LeaguesOrders", json);
      prefs.editor.commit();
   }
}
