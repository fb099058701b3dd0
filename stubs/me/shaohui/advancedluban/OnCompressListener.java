// Stand-in for AdvancedLuban's listener (me.shaohui.advancedluban) in this project, not the real library.
// Told when a compression starts, when its smaller JPEG is ready, and when it fails.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
