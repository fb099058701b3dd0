/*
 * Wraps an API key string as the option value for the auth API. Equality and hashing both use the
 * key and the inherited isDefault flag, so two instances holding the same key and flag compare
 * equal and hash alike.
 */
package auth.fallback;

import java.util.Arrays;

public final class ApiKey extends BaseApiKey implements r.i.b.d.d.l.a.d {
    public final String apiKey;

    public ApiKey(String apiKey, ApiClientBuilder builder) {
        r.i.b.d.d.j.g(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    @Override
    public final int hashCode() {
        // The flag term is 1 ^ 1 = 0 when isDefault is true and 1 ^ 0 = 1 when it is false, so
        // keys differing only in the flag hash differently.
        return Arrays.hashCode(new Object[]{this.apiKey}) + (1 ^ (this.isDefault ? 1 : 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApiKey) {
            return r.i.b.d.d.j.A(this.apiKey, ((ApiKey) obj).apiKey) && this.isDefault == ((ApiKey) obj).isDefault;
        } else {
            return false;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The clone is built from the key alone, with a null builder.
        String str = this.apiKey;
        r.i.b.d.d.j.f(str);
        ApiKey apiKey = new ApiKey(str, null);
        return apiKey;
    }
}
