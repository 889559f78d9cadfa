// Stand-in for the group-values list of kotlin.text.MatchResult.
package app.core;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class GroupList extends AbstractList<String> {
    private final Matcher matcher;

    public GroupList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
