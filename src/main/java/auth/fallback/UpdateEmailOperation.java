/*
 * Operation that updates the current user's email through UpdateEmailRunner. The email is checked
 * at construction, and execute reports the result for the current user before completing with no
 * value.
 */
package auth.fallback;

public final class UpdateEmailOperation extends AuthOperation<Void, r.i.d.w.p.t> {
    public final String email;

    public UpdateEmailOperation(String email) {
        super(2);
        r.i.b.d.d.j.g(email, "email cannot be null or empty");
        this.email = email;
    }

    @Override
    public final void execute() {
        // The result is reported to resultHandler before complete runs.
        this.resultHandler.onResult(this.currentUser, OperationUtils.createResult(this.callback, this.appId));
        complete(null);
    }

    @Override
    public final String getName() {
        return "updateEmail";
    }

    @Override
    public final r.i.b.d.d.l.o.v<AuthClient, Void> buildCall() {
        // The runner receives this operation, so its email, user and listener are read when the
        // call is made.
        r.i.b.d.d.l.o.v.a builder = new r.i.b.d.d.l.o.v.a<>();
        builder.a = new UpdateEmailRunner(this);
        return builder.a();
    }
}
