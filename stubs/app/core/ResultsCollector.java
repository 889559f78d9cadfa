// Stand-in for Google Play services' whenAllSuccess continuation: the results of the tasks, in order.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResultsCollector implements Task.Then {
    private final List tasks;

    public ResultsCollector(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public Object then(Task task) {
        ArrayList results = new ArrayList(tasks.size());
        for (Object t : tasks) results.add(((Task) t).getResult());
        return results;
    }
}
