/*
 * Gson TypeToken subclass that captures VideoObject as the type to deserialize into.
 */
package app.matches.goalcomment.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class VideoObjectTypeToken extends com.google.gson.reflect.TypeToken<VideoObject> { }
