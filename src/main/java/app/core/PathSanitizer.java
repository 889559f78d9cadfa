/*
 * Checks a path string and returns it trimmed when it passes every rule, or null when it fails any
 * of them.
 */
package app.core;

import kotlin.text.Regex;

public final class PathSanitizer {
    public static final PathSanitizer instance;
    public static final Regex allowedPattern;

    /**
     * Null input becomes empty, and empty input returns null. The checks run in order: length at
     * most 64, a leading slash, no leading double slash, no ".." anywhere, and finally a full
     * match against allowedPattern. Example: "  /a/b  " trims to "/a/b" and then depends only on
     * the pattern, while "/a/../b" fails on "..".
     */
    public static String sanitizePath(String start) {
        String trimmed;
        if (start != null) {
            trimmed = Strings.trim(start).toString();
        } else {
            trimmed = null;
        }

        if (trimmed == null) {
            trimmed = "";
        }

        String result = null;
        if (trimmed.length() != 0) {
            if (trimmed.length() > 64) {
                result = null;
            } else if (!StringUtils.startsWith(trimmed, "/", false)) {
                result = null;
            } else if (StringUtils.startsWith(trimmed, "//", false)) {
                result = null;
            } else if (Strings.contains(trimmed, "..")) {
                result = null;
            } else {
                result = trimmed;
                if (!allowedPattern.matches(trimmed)) {
                    result = null;
                }
            }
        }

        return result;
    }

    static {
        PathSanitizer sanitizer = new PathSanitizer();
        instance = sanitizer;
        allowedPattern = new Regex("");
    }
}
