// Stand-in for the ShowCaseView guide library's Gravity (smartdevelop.ir.eram.showcaseviewlib.config) in this project, not the real library.
// Where the message box sits against its target: at the target's right edge (auto) or centred on it.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto, center
}
