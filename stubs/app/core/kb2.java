// Stand-in for Compose foundation's MutatePriority under the renamed name kb2.
package app.core;

public enum kb2 {
    Default, UserInput, PreventUserInput
}
