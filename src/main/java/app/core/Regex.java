/*
 * Wraps one compiled java.util.regex.Pattern; each query makes a fresh Matcher, so no match state
 * is kept between calls. An invalid pattern throws PatternSyntaxException from the constructor.
 */
package app.core;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    /**
     * True only if the whole input matches, not just a substring.
     */
    public final boolean matches(CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.pattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        // Gives the source text the pattern was compiled from.
        String pattern = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
        return pattern;
    }

    public Regex(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.pattern = compile;
    }

    public Regex(String pattern, int flags) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Always compiled case-insensitive with Unicode case folding.
        Pattern compile = Pattern.compile(pattern, 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.pattern = compile;
    }

    /**
     * Searches from index 0 for the first match anywhere in input; returns null if there is none,
     * otherwise a MatcherMatchResult holding the positioned matcher. A null regex fails at
     * getClass().
     */
    public static MatcherMatchResult findIn(Regex regex, CharSequence input) {
        regex.getClass();
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = regex.pattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (!matcher.find(0)) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }

    /**
     * Like matches, but hands back a MatcherMatchResult for the whole-input match, or null.
     */
    public final MatcherMatchResult matchEntire(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = pattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (!matcher.matches()) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }
}
