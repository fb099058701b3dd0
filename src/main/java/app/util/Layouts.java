/*
 * Static one-liners shared across screens; none of them keeps state, and each call returns a fresh
 * object: an inflated view, a builder, a live data or request options.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's outline helpers (the R8-merged r.c.c.a.a and its renamed twins): small shared bodies
 * of inflating, building log messages, new live data and Glide placeholder options.
 */
public final class Layouts {

    /** Inflates the layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The parent's context carries its theme; root may differ from parent, and when
        // attachToRoot is true LayoutInflater returns root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the throwable's message and returns the text. */
    public static String appendMessage(Throwable thrown, StringBuilder builder) {
        // A null message is appended as the text "null".
        builder.append(thrown.getMessage());
        return builder.toString();
    }

    /** Checks the named argument is not null and starts a new message. */
    public static StringBuilder beginMessage(Object receiver, Object argument, String argumentName) {
        // Throws at once when argument is null, naming argumentName in the message, before any
        // text is built.
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return new StringBuilder();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A new, empty MutableLiveData; the receiver it was outlined from is not used. */
    public static <T> MutableLiveData<T> newLiveData(Object receiver) {
        // Each call gives a separate instance with no value set, so observers see nothing until a
        // value is set or posted.
        return new MutableLiveData<>();
    }

    public static RequestOptions placeholderOptions(int drawableId) {
        return new RequestOptions().placeholder(drawableId);
    }

    /** Fades the view to the given alpha over the given milliseconds. */
    public static void animateAlpha(View view, float alpha, long duration) {
        // A ViewPropertyAnimator starts by itself on the next frame, and a new call replaces any
        // alpha animation already running on that view.
        view.animate().alpha(alpha).setDuration(duration);
    }
}
