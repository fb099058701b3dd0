package app.update;

import android.view.View;

import r.i.b.f.a.a.j;
import r.i.b.f.a.a.n;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateChecker updateChecker;

    public UpdateClickListener(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public final void onClick(View view) {
        r.i.b.f.a.a.c manager = this.updateChecker.appUpdateManager;
        n service = manager.a_4;
        String packageName = manager.c.getPackageName();
        if (service.a_4 == null) {
            n.b();
        } else {
            n.e.b(4, "completeUpdate(%s)", new Object[]{packageName});
            r.i.b.f.a.i.n completionSource = new r.i.b.f.a.i.n<>();
            service.a_4.a(new j(service, completionSource, completionSource, packageName));
        }
    }
}
