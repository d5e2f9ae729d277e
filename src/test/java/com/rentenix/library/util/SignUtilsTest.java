/*
 * Pins SignUtils.sign to one digest and checks which changes to the fields leave it unchanged. The
 * expected value still holds after a sign entry is added and after the null c becomes an empty
 * string, but a real value for c changes it. Together these show that sign is excluded and that
 * null and empty sign the same.
 */
package com.rentenix.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The request signature that the backend checks on every call. */
public class SignUtilsTest {

    @Test
    public void signsSortedFieldsWithoutTheSignKeyAndNullAsEmpty() {
        Map<String, String> fields = new HashMap<>();
        // The keys go into a HashMap out of order, so matching the digest shows the fields are
        // sorted before signing.
        fields.put("b", "2");
        fields.put("a", "1");
        fields.put("c", null);
        String expected = "033b36c8805994c1a36d3d25f6d51726"; // md5 of "a=1&b=2&c=&key=turingdata"
        assertEquals(expected, SignUtils.sign(fields));
        fields.put("sign", "stale");
        assertEquals(expected, SignUtils.sign(fields));
        fields.put("c", "");
        assertEquals(expected, SignUtils.sign(fields));
        fields.put("c", "3");
        assertNotEquals(expected, SignUtils.sign(fields));
    }
}
