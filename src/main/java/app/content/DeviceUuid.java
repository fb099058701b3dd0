/*
 * Produces one device identifier per process. It is a name-based UUID derived from the Android ID,
 * or a random UUID when that ID matches the excluded fixed value or reading it fails. The static
 * volatile field, filled under double-checked locking, lets every instance return the first value
 * computed.
 */
package app.content;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceUuid {
    public Context context;
    public static volatile UUID uuidx = null;


    public DeviceUuid(Context context) {
        this.context = context;

    }

    public String getUuid()
    {
        if (uuidx == null) {
            synchronized (DeviceUuid.class) {
                if (uuidx == null) {

                    try {
                        final String androidId = Settings.Secure.getString(
                                this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // A null androidId passes this check and then throws on getBytes; the
                        // catch leaves uuidx null, so a random UUID is used.
                        if (!"9774d56d682e549c".equals(androidId)) {
                            uuidx = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (uuidx == null) {
                            uuidx = UUID.randomUUID();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        if (uuidx!=null){

            timber.log.Timber.d("uuid: "+uuidx.toString());

            return uuidx.toString();
        }else{
            return "";
        }

    }
}
