/*
 * Reads every field of R's nested classes by reflection and checks that each id has top byte 0x7f,
 * that one class's fields share a type byte no other class uses, and that no id repeats.
 */
package com.ralnerex.science17801;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsAnAppIdOfItsClassTypeAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the class's type byte, e.g. 0x7f0b0003 gives 0x0b.
                    type = (id >> 16) & 0xff;
                    assertTrue(name + " shares another class's type", types.add(type));
                }
                assertEquals(name, (int) type, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Field-less classes add no type, so exactly eight classes must have fields.
        assertEquals(8, types.size());
    }
}
