// Stand-in for the ShowCaseView guide library's DismissType (smartdevelop.ir.eram.showcaseviewlib.config) in this project, not the real library.
// Which touch closes a guide: outside the message, anywhere, or on the target view.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, anywhere, targetView
}
