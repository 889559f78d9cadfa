/*
 * Four commands for an input session: start or stop input, and show or hide the keyboard.
 */
package app.core;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
    ;
}
