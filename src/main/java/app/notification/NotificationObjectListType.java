/*
 * Gson type token used to deserialize a LinkedList of NotificationObject.
 */
package app.notification;

import java.util.LinkedList;

public final class NotificationObjectListType extends com.google.gson.reflect.TypeToken<LinkedList<NotificationObject>> {
}
