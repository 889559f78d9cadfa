/*
 * Read-only contract for querying a class description: a name and count, indexed strings,
 * annotations and nested entries, a name-to-index lookup, flag and visibility checks, and a
 * container kind.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

public interface ClassMetadata
{
    List getAnnotations();
    
    List getAnnotationsAt(final int p0);
    
    int getCount();
    
    String getName();
    
    ClassMetadata getNestedClass(final int p0);
    
    String getString(final int p0);
    
    boolean hasFlag(final int p0);
    
    int indexOfName(final String p0);
    
    boolean isLocal();
    
    boolean isPublic();
    
    SerialKind getContainer();
}
