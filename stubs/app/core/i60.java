// Stand-in for the R8-merged composition-local default providers (LocalDefaultValue's kinds) under the short name i60: C, the default of DefaultSettings' local, is not in this source and gives no value.
package app.core;

public interface i60 extends Action2 {
    i60 C = () -> null;
}
