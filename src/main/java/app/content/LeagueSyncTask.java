/*
 * Loads the bundled leagues.json asset off the main thread, parses it with Gson and inserts the
 * leagues through the match DAO. It then deletes stored leagues whose dep_id is not in the file.
 * On completion it records in preferences that the copy has been made.
 */
package app.content;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeagueSyncTask extends AsyncTask<Void, Void, String> {
    public final AppDependencies deps;


    public LeagueSyncTask(AppDependencies deps) {

        this.deps = deps;
    }




    @Override
    public String doInBackground(Void... voids) {
        ArrayList<Integer> arrayList=new ArrayList<>();
        String str=deps.utils.readAssetText("leagues.json");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // LeagueListTypeToken supplies the List<LeagueRoomObject> type that Gson needs to parse a
        // generic list.
        List<LeagueRoomObject> members = gson.fromJson(str, new LeagueListTypeToken(this).getType());
        deps.database.getMatchDao().insertLeagues(members);



        for (LeagueRoomObject obj:members){
            arrayList.add(obj.getDep_id());
        }
        // Removes stored leagues whose dep_id is not in the bundled list
        deps.database.getMatchDao().deleteIgnoredLeagues(arrayList);

        return "";
    }

    @Override
    public void onPostExecute(String leageNamexx) {
        try {
            deps.prefs.setCopyLeagues(true);

        } catch (Exception ignored) {
        }

        super.onPostExecute(leageNamexx);
    }
}
