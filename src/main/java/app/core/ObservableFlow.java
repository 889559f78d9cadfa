/*
 * Marker interface naming a kotlinx Flow type, adding no members.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface ObservableFlow extends Flow {
}
