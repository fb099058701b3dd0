/*
 * Holds the static client key, client builder and API descriptor for the internal auth API.
 */
package auth.fallback;

public abstract class FirebaseAuthApi {
    public static final r.i.b.d.d.l.a.f<AuthClient> CLIENT_KEY = new r.i.b.d.d.l.a.f<>();
    public static final r.i.b.d.d.l.a.a_2<AuthClient, ApiKey> CLIENT_BUILDER = new ApiClientBuilder();
    /**
     * Both the builder and the key must be initialized before this line, since field initializers
     * run in declaration order.
     */
    public static final r.i.b.d.d.l.a<ApiKey> API = new r.i.b.d.d.l.a<>("InternalFirebaseAuth.FIREBASE_AUTH_API", FirebaseAuthApi.CLIENT_BUILDER, FirebaseAuthApi.CLIENT_KEY);
}
