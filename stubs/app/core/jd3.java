// Stand-in for kotlinx.serialization's SerialDescriptor under a short name, handing on to a real one:
// e element name, j element descriptor, b serial name.
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class jd3 {
    public final SerialDescriptor descriptor;

    public jd3(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public String e(int index) {
        return descriptor.getElementName(index);
    }

    public jd3 j(int index) {
        return new jd3(descriptor.getElementDescriptor(index));
    }

    public String b() {
        return descriptor.getSerialName();
    }
}
