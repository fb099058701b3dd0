/*
 * Looks up the device's timezone from its public IP through a JSON web service on a background
 * thread, then passes it to callback.holder.applyTimezone on the UI thread. doInBackground returns
 * the response's "timezone" field, or null on any network or parsing failure. onPostExecute
 * forwards that value with isFirstTime true, and exceptions from that call are swallowed.
 */
package app.content;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

import app.log.LogHub;

public class TimezoneFetchTask extends AsyncTask<Void, Void, String> {

    public TeamsHolder callback;

    public TimezoneFetchTask(TeamsHolder callback) {
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... voids) {
        URL url;
        String timezone = null;
        try {
            url = new URL("http://ip-api.com/json");
            HttpURLConnection con = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // getResponseCode sends the request. With a status of 400 or above, getInputStream
            // below throws and the result stays null.
            int responseCode = con.getResponseCode();
            LogHub.info("\nSending 'GET' request to URL : " + url);
            LogHub.info("Response Code : " + responseCode);
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));

            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                stringBuilder.append(inputLine);
            }
            in.close();
            JSONObject jsonObject = new JSONObject(stringBuilder.toString());

            // getString throws JSONException when the field is absent, leaving timezone null.
            timezone = jsonObject.getString("timezone");
            LogHub.info("My Public IP address:" + stringBuilder.toString());
            LogHub.info("My Public IP address2:" + timezone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timezone;
    }

    @Override
    public void onPostExecute(String s) {
        try {
            LogHub.info("ROWAN99" + s);
            // Both branches pass the same value, so a null result is forwarded too.
            if (s != null) {
                callback.holder.applyTimezone(s, true);
            } else {
                callback.holder.applyTimezone(null, true);
            }
        } catch (Exception e) {
        }
        super.onPostExecute(s);
    }
}
