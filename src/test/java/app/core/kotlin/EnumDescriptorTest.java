package app.core.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.core.TupleType;
import org.junit.Test;

public class EnumDescriptorTest {
    private static TupleType descriptor(String name, String... constants) {
        TupleType type = new TupleType(name, constants.length);
        for (String constant : constants) {
            type.addElement(constant, false);
        }
        return type;
    }

    @Test
    public void enumDescriptorsCompareByNameAndConstants() {
        TupleType color = descriptor("Color", "RED", "GREEN");
        assertEquals(descriptor("Color", "RED", "GREEN"), color);
        assertEquals(descriptor("Color", "RED", "GREEN").hashCode(), color.hashCode());
        assertNotEquals(descriptor("Color", "RED", "BLUE"), color);
        assertNotEquals(descriptor("Shade", "RED", "GREEN"), color);
        assertEquals("Color(RED, GREEN)", color.toString());
        assertEquals("Color.GREEN", color.getNestedClass(1).getName());
    }
}
