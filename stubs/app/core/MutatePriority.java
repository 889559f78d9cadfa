// Stand-in for Compose foundation's MutatePriority (RecyclingPager and DefaultScrollableState name it).
package app.core;

public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
