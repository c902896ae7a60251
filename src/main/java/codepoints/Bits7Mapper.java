/*
 * Maps code points 1..127 to 0..126 by subtracting one, and expand wraps any int back into 1..127,
 * so compact and expand round-trip.
 */
package codepoints;

public final class Bits7Mapper extends CodepointMapper {

    private static final boolean ASSERTIONS_OFF = true;

    private static final int BASE = 1;

    private static final int LIMIT = 128;

    private static final int MODULUS = LIMIT - BASE;

    @Override
    public int compact(final int codepoint) {
        return codepoint - BASE;
    }

    @Override
    public boolean isValidCodepoint(final int codepoint) {
        return codepoint >= BASE && codepoint < LIMIT;
    }

    @Override
    public int getModulus() {
        return MODULUS;
    }

    @Override
    public int expand(final int codepoint) {
        final int remainder = codepoint % MODULUS;
        // The modulus is 127: expand(126) returns 127, expand(127) wraps to 1, and expand(-1)
        // lifts -1 to 126 and returns 127.
        final int index = remainder < 0 ? remainder + MODULUS : remainder;
        final int expanded = index + BASE;

        if (ASSERTIONS_OFF == false) {
            assert (expanded > 0) : "An expanded codepoint is always expected to be > 0";
        }

        return expanded;
    }
}
