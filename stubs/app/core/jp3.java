// Stand-in for the database handle a merged lambda stores (n53.g).
package app.core;

public class jp3 {
}
