// Stand-in for the element type ForwardingCallback (a bound reference to a NodeList's add) collects; only its type is named.
package app.core;

public class AccumulatingMapByNode {
}
