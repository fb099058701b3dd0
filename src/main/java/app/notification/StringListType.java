package app.notification;

import java.util.List;

/**
 * Subclassing keeps List<? extends String> in the generic superclass, so it can be read at
 * runtime.
 */
public final class StringListType extends r.i.e.g0.a<List<? extends String>> {
}
