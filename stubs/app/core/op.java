// Stand-in for a statement wrapper passed on to a binding function.
package app.core;

public class op {
    public final j63 statement;

    public op(j63 statement) {
        this.statement = statement;
    }
}
