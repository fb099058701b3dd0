package app.content;

/**
 * The dialog helper the login screen is given. The screen keeps it but calls nothing on it.
 */
public class InfoDialogHelper {
}
