/*
 * Gson TypeToken subclass that captures CommentObject as a type for reflective deserialization.
 */
package app.comments.ui;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;

public class CommentListType extends com.google.gson.reflect.TypeToken<CommentObject> {
}
