// Stand-in for an R8-merged holder of library static helpers: only the members callers use.
package app.core;

public final class StaticHelpers {
    private StaticHelpers() {}

    /** Compose foundation's platform default key mapping. */
    public static final KeyMapping defaultPathFactory = new KeyMapping();

    /** media3's ParserException.checkContainerInput: a malformed-container failure when false. */
    public static void checkContainerInput(String message, boolean expression) throws ContainerParseException {
        if (!expression) throw new ContainerParseException(message);
    }
}
