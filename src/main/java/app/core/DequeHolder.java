/*
 * Carries one ArrayDeque, null until assigned, while acting as both StackOwner and StackEntry.
 */
package app.core;

import java.util.ArrayDeque;

public final class DequeHolder implements StackOwner, StackEntry {

  public ArrayDeque deque;

}
