/*
 * Merges and prepares list fields of a message located by offset, replacing any list whose
 * GuardedList modifiable flag is false instead of changing it in place.
 */
package app.core;

import java.util.List;

import app.core.ph1;
import app.core.s04;

public final class ListAppender extends FieldSchema {

  @Override
  public final void makeImmutable(long offset, Object message) {
    ((GuardedList) (ph1) s04.c.getObject(offset, message)).modifiable = false;
  }

  @Override
  public final void mergeList(long fieldOffset, Object target, Object source) {
    ph1 targetList = (ph1) s04.c.getObject(fieldOffset, target);
    List sourceList = (ph1) s04.c.getObject(fieldOffset, source);
    int size1 = targetList.size();
    int size2 = sourceList.size();
    if (size1 > 0 && size2 > 0) {
      if (!((GuardedList) targetList).modifiable) {
        targetList = targetList.c(size1 + size2);
      }
      targetList.addAll(sourceList);
    }

    // If target is empty, the field ends up holding source's own list instance: sizes 0 and 3 put
    // source's list into target, and an empty source leaves target stored back unchanged.
    List newList = size1 > 0 ? targetList : sourceList;
    s04.p(fieldOffset, target, newList);
  }

  @Override
  public final List mutableListAt(long offset, Object message) {
    ph1 list = (ph1) s04.c.getObject(offset, message);
    if (!((GuardedList) list).modifiable) {
      int size = list.size();
      // The replacement capacity is 10 when the list is empty and double the size otherwise, so
      // size 4 gives 8; the new list is written back into the field.
      list = list.c(size == 0 ? 10 : size * 2);
      s04.p(offset, message, list);
    }
    return list;
  }
}
