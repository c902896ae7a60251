package codepoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodepointMapperTest {

    /** Every valid code point compacts into 0..modulus-1 and expands back to itself. */
    private static void assertRoundTrips(CodepointMapper mapper, int first, int last) {
        for (int c = first; c <= last; c++) {
            int compact = mapper.compact(c);
            assertTrue(compact >= 0 && compact < mapper.getModulus());
            assertEquals(c, mapper.expand(compact));
        }
    }

    @Test
    public void bits7MapsPrintableAsciiRange() {
        Bits7Mapper mapper = new Bits7Mapper();
        assertEquals(127, mapper.getModulus());
        assertFalse(mapper.isValidCodepoint(0));
        assertTrue(mapper.isValidCodepoint(1));
        assertTrue(mapper.isValidCodepoint(127));
        assertFalse(mapper.isValidCodepoint(128));
        assertEquals(0, mapper.compact('\u0001'));
        assertEquals('A', mapper.expand(mapper.compact('A')));
        assertRoundTrips(mapper, 1, 127);
    }

    @Test
    public void bits7ExpandWrapsNegativeAndLargeValues() {
        Bits7Mapper mapper = new Bits7Mapper();
        assertEquals(127, mapper.expand(-1));
        assertEquals(1, mapper.expand(127));
        assertEquals(2, mapper.expand(127 * 3 + 1));
    }

    @Test
    public void bits11KeepsZeroAndMapsTwoByteRange() {
        Bits11Mapper mapper = new Bits11Mapper();
        assertEquals(1921, mapper.getModulus());
        assertTrue(mapper.isValidCodepoint(0));
        assertFalse(mapper.isValidCodepoint(1));
        assertFalse(mapper.isValidCodepoint(127));
        assertTrue(mapper.isValidCodepoint(128));
        assertTrue(mapper.isValidCodepoint(2047));
        assertFalse(mapper.isValidCodepoint(2048));
        assertFalse(mapper.isValidCodepoint(-1));
        assertEquals(0, mapper.compact(0));
        assertEquals(0, mapper.expand(0));
        assertEquals(1, mapper.compact(128));
        assertEquals(1920, mapper.compact(2047));
        assertRoundTrips(mapper, 128, 2047);
    }

    @Test
    public void bits11ExpandWrapsNegativeAndLargeValues() {
        Bits11Mapper mapper = new Bits11Mapper();
        assertEquals(0, mapper.expand(1921));
        assertEquals(0, mapper.expand(-1921));
        assertEquals(2047, mapper.expand(-1));
        assertEquals(128, mapper.expand(1922));
    }

    @Test
    public void bits20MapsSupplementaryPlanes() {
        Bits20Mapper mapper = new Bits20Mapper();
        assertEquals(1 << 20, mapper.getModulus());
        assertFalse(mapper.isValidCodepoint(0xFFFF));
        assertTrue(mapper.isValidCodepoint(0x10000));
        assertTrue(mapper.isValidCodepoint(0x10FFFF));
        assertFalse(mapper.isValidCodepoint(0x110000));
        assertEquals(0, mapper.compact(0x10000));
        assertEquals(0x1F600, mapper.expand(mapper.compact(0x1F600)));
        assertEquals(0x10FFFF, mapper.expand(mapper.getModulus() - 1));
    }

    @Test
    public void bits20ExpandWrapsNegativeAndLargeValues() {
        Bits20Mapper mapper = new Bits20Mapper();
        assertEquals(0x10FFFF, mapper.expand(-1));
        assertEquals(0x10000, mapper.expand(1 << 20));
        assertEquals(0x10005, mapper.expand((1 << 21) + 5));
    }
}
