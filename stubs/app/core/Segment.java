// Stand-in for a segment of a kotlinx.coroutines concurrent linked list: a slot holds one once set.
package app.core;

public class Segment {
}
