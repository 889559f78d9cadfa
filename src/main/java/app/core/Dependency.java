/*
 * Value describing one dependency: a px2 key for the interface, a type and an injection mode.
 * toString names type 1 as required, 0 as optional and any other value as set, and it names
 * injection 0 as direct, 1 as provider and 2 as deferred. equals and hashCode cover all three
 * fields, so equal descriptors are interchangeable as set members or map keys.
 */
package app.core;

public final class Dependency {
    public final px2 anInterface;
    public final int type;
    public final int injection;

    /**
     * The Class is turned into its px2 key first, then the other constructor stores the fields.
     */
    public Dependency(int type, int injection, Class anInterface) {
        this(px2.a(anInterface), type, injection);
    }

    /**
     * Shorthand for type 1 (required) with injection 0 (direct).
     */
    public static Dependency required(Class cls) {
        return new Dependency(1, 0, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            return this.anInterface.equals(dependency.anInterface) && this.type == dependency.type && this.injection == dependency.injection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and multiplication by 1000003, using the same fields that
        // equals compares.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Dependency{anInterface=");
        builder.append(this.anInterface);
        builder.append(", type=");
        int type = this.type;
        builder.append(type == 1 ? "required" : type == 0 ? "optional" : "set");
        builder.append(", injection=");
        int injection = this.injection;
        String injectionName;
        if (injection == 0) {
            injectionName = "direct";
        } else if (injection == 1) {
            injectionName = "provider";
        } else if (injection == 2) {
            injectionName = "deferred";
        } else {
            // The constructors accept any int, but printing an injection outside 0 to 2 throws an
            // AssertionError.
            throw new AssertionError(jx0.v("Unsupported injection: ", injection));
        }
        return jx0.B(builder, injectionName, "}");
    }

    public Dependency(px2 anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
