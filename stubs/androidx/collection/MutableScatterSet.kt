// Stand-in for androidx.collection's MutableScatterSet: a hash set (java.util.HashSet does the work).
package androidx.collection

/**
 * androidx's MutableScatterSet is not a java.util.Set; this class is.
 */
class MutableScatterSet<E> : java.util.HashSet<E>()
