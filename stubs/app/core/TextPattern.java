// Stand-in for kotlin.text.Regex under another name: a compiled java.util.regex Pattern.
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Regex.find: the first match in input, or null. */
    public static PatternMatch find(TextPattern regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find(0) ? new PatternMatch(matcher) : null;
    }
}
