/*
 * Gson type token used to deserialize a List of Strings.
 */
package app.notification;

import java.util.List;

public final class StringListType extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
