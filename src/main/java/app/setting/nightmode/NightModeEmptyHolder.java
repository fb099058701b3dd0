/*
 * Declares no members, so it holds no state and runs no code.
 */
package app.setting.nightmode;

public class NightModeEmptyHolder {
}
