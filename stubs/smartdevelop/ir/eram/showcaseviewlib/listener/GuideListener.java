// Stand-in for the ShowCaseView guide library's GuideListener (smartdevelop.ir.eram.showcaseviewlib.listener) in this project, not the real library.
// Told when a guide is dismissed, with the view it pointed at.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {

    void onDismiss(View view);
}
