/*
 * Shifts code points 65536..1114111 down by 65536 into 0..1048575 and back again, with expand
 * wrapping any int into the valid range.
 */
package codepoints;

public final class Bits20Mapper extends CodepointMapper {

    private static final boolean ASSERTIONS_OFF = true;

    private static final int BASE = 65536;

    private static final int LIMIT = 1114112;

    private static final int MODULUS = LIMIT - BASE;

    @Override
    public int compact(final int codepoint) {
        if (ASSERTIONS_OFF == false) {
            assert (codepoint >= BASE) : "A pre-compacted codepoint should be greater than " + BASE;
        }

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
        // Negatives are lifted by the modulus, so expand(-1) gives 1048575 and returns 1114111,
        // the highest valid code point. expand(0) returns 65536.
        final int index = remainder < 0 ? remainder + MODULUS : remainder;

        return index + BASE;
    }
}
