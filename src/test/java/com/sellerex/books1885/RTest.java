/*
 * Uses reflection over every nested class of R to check that each int field's top byte is 0x7f,
 * that all fields of a class share one type byte that no other class uses, and that no value
 * repeats within a class.
 */
package com.sellerex.books1885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int v = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                // Takes bits 16 to 23; for 0x7f0b0001 this gives 0x0b.
                int typeByte = (v >> 16) & 0xff;
                assertEquals(name, 0x7f, v >>> 24);
                if (type < 0) {
                    type = typeByte;
                    assertTrue(name + " shares a type byte", types.add(type));
                }
                assertEquals(name, type, typeByte);
                assertTrue(name + " repeats an id", ids.add(v));
            }
        }
        // Requires exactly eight nested classes, each with its own type byte.
        assertEquals(8, types.size());
    }
}
