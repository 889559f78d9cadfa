/*
 * Builds a static lookup table indexed by StateKind ordinal, giving ten positions the distinct
 * numbers 1 to 10 so a switch can branch on a dense key. Positions not assigned stay 0. ModeKind
 * and TypeKind tables are filled the same way in the initializer.
 */
package app.core;

public abstract class EnumSwitchMap {
    /**
     * Read-only by convention. Index with a StateKind ordinal; 0 means the ordinal got no case
     * number.
     */
    public static final int[] $SwitchMap$x$StateKind;

    static {
        // Sized from StateKind.values(), so the writes up to index 9 assume at least ten
        // constants; a shorter enum would make the initializer throw
        // ArrayIndexOutOfBoundsException.
        int[] stateMap = new int[StateKind.values().length];
        try {
            // Numbers are not in ordinal order: ordinal 5 gets 1 and ordinal 0 gets 4.
            stateMap[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[7] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[2] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[3] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[4] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        int[] modeMap = new int[ModeKind.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] typeMap = new int[TypeKind.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Only the StateKind table is stored in the public field.
        $SwitchMap$x$StateKind = stateMap;
    }
}
