// Stand-in for kotlin.text.MatchResult under another name: a match and its groups.
package app.core;

import java.util.regex.Matcher;

public final class PatternMatch {
    public final Object matcher;

    public PatternMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The group values, the whole match first; a group that did not take part is "". */
    public GroupList groupValues() {
        return new GroupList((Matcher) matcher);
    }
}
