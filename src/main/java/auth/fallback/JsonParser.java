/*
 * Converts a JSON string into the requested type, with three cases. String reads a zzmj response,
 * Void returns null without reading the input, and any other type is a JsonResponse class that is
 * instantiated reflectively and parses the text itself. Every failure is rethrown as
 * JsonParseException.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzmj;

import java.lang.reflect.Type;

public abstract class JsonParser {
    public static Object parse(String jsonObject, Type type) throws JsonParseException {
        if (type == String.class) {
            try {
                zzmj stringResponse = (zzmj) new zzmj().zza(jsonObject);
                if (stringResponse.zza()) {
                    return stringResponse.zzb();
                }
                String input = String.valueOf(jsonObject);
                // This throw is caught by the catch below, so the final message is "Json
                // conversion failed! No error message: " followed by the input.
                throw new JsonParseException(input.length() != 0 ? "No error message: ".concat(input) : new String("No error message: "));
            } catch (Exception e) {
                String message = String.valueOf(e.getMessage());
                throw new JsonParseException(message.length() != 0 ? "Json conversion failed! ".concat(message) : new String("Json conversion failed! "), e);
            }
        } else if (type == Void.class) {
            return null;
        } else {
            JsonResponse jsonResponse;
            try {
                // The type must be a Class with a public no-argument constructor and must be a
                // JsonResponse, or the catch reports an instantiation failure.
                jsonResponse = (JsonResponse) ((Class) type).getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Exception e2) {
                String typeName = String.valueOf(type);
                // 38 is the length of the fixed prefix, so the first argument equals the length of
                // the full message.
                throw new JsonParseException(r.c.c.a.a.g(38 + typeName.length(), "Instantiation of JsonResponse failed! ", typeName), e2);
            }
            try {
                return jsonResponse.parse(jsonObject);
            } catch (Exception e3) {
                String message = String.valueOf(e3.getMessage());
                throw new JsonParseException(message.length() != 0 ? "Json conversion failed! ".concat(message) : new String("Json conversion failed! "), e3);
            }
        }
    }
}
