// Stand-in for a holder of a restored Bundle (i); also OkHttp's HTTP/2 Settings under the same short name.
package app.core;

public class x03 {
    public Object i;
}
