package app.ui.callback;

/**
 * Callback that receives an int value.
 */
public interface IntCallback { void onIndex(int index); }
