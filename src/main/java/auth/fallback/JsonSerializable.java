/*
 * Declares an object that can render itself as a JSON string.
 */
package auth.fallback;

import org.json.JSONException;

public interface JsonSerializable {
    String toJson() throws JSONException;
}
