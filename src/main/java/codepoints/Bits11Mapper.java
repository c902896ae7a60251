/*
 * Maps the code points 128..2047, plus 0, to and from a compact form by shifting them down by 127.
 * expand wraps any int back into that set modulo 1921, which is 2048 minus 127.
 */
package codepoints;

public final class Bits11Mapper extends CodepointMapper {

    private static final boolean ASSERTIONS_OFF = true;

    private static final int OFFSET = 127;

    private static final int LIMIT = 1 << 11;

    private static final int MODULUS = LIMIT - OFFSET;

    @Override
    public int compact(final int codepoint) {
        if (codepoint == 0) {
            return 0;
        } else {
            if (ASSERTIONS_OFF == false) {
                assert (codepoint - OFFSET > 0) : "A compacted codepoint is always expected to be > 0";
            }

            // Nonzero values move down by 127: 128 becomes 1 and 2047 becomes 1920, so compact and
            // expand round-trip.
            return codepoint - OFFSET;
        }
    }

    @Override
    public boolean isValidCodepoint(final int codepoint) {
        // Accepts 0 or 128..2047; 1..127 and negatives are rejected.
        return codepoint >= 0 && (codepoint <= 0 || codepoint >= 128)
                && codepoint < LIMIT;
    }

    @Override
    public int getModulus() {
        return MODULUS;
    }

    @Override
    public int expand(final int codepoint) {
        final int remainder = codepoint % MODULUS;
        // A multiple of 1921 expands to 0, so expand(1921) is 0. Otherwise negatives are lifted by
        // the modulus, so expand(-1) goes to 1920 and returns 2047.
        if (remainder == 0) {
            return 0;
        } else {
            final int index = remainder < 0 ? remainder + MODULUS : remainder;
            final int expanded = index + OFFSET;

            if (ASSERTIONS_OFF == false) {
                assert (expanded >= OFFSET) : "An expanded 11-bit code point should be greater than " + OFFSET;
            }

            return expanded;
        }
    }
}
