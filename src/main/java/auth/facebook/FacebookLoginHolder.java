package auth.facebook;

/**
 * Carries the handler into the login callback that FacebookLoginHandler.startLogin registers.
 */
public class FacebookLoginHolder {
    public final FacebookLoginHandler handler;

    public FacebookLoginHolder(FacebookLoginHandler handler) {
        this.handler = handler;
    }
}
