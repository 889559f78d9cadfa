/*
 * Three states, Default, UserInput and PreventUserInput, with ordinals 0, 1 and 2.
 */
package app.core;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
