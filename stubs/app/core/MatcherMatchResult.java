// Stand-in for Kotlin's MatcherMatchResult (the result of Regex.find) under the copy of Regex in app.core.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult {
    private final Matcher matcher;

    /**
     * Unlike Kotlin's class, this stub drops input, so it can give no next match.
     */
    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** The whole match then each group, a group that took no part giving "". */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
