/*
 * Operation that updates the current user's password through UpdatePasswordRunner. The password is
 * checked at construction, and execute reports the result for the current user before completing
 * with no value.
 */
package auth.fallback;

public final class UpdatePasswordOperation extends AuthOperation<Void, r.i.d.w.p.t> {
    public final String password;

    public UpdatePasswordOperation(String password) {
        super(2);
        r.i.b.d.d.j.g(password, "password cannot be null or empty");
        this.password = password;
    }

    @Override
    public final void execute() {
        // The result is reported to resultHandler before complete runs.
        this.resultHandler.onResult(this.currentUser, OperationUtils.createResult(this.callback, this.appId));
        complete(null);
    }

    @Override
    public final String getName() {
        return "updatePassword";
    }

    @Override
    public final r.i.b.d.d.l.o.v<AuthClient, Void> buildCall() {
        // The runner receives this operation, so its password, user and listener are read when the
        // call is made.
        r.i.b.d.d.l.o.v.a builder = new r.i.b.d.d.l.o.v.a<>();
        builder.a = new UpdatePasswordRunner(this);
        return builder.a();
    }
}
