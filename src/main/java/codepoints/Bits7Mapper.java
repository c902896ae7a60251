package codepoints;

public final class Bits7Mapper extends CodepointMapper {

    private static final boolean ASSERTIONS_OFF = true;

    private static final int BASE = 1;

    private static final int LIMIT = 128;

    private static final int MODULUS = LIMIT - 1;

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
        final int no = codepoint % MODULUS;
        final int index = no < 0 ? no + MODULUS : no;
        final int point0 = index + BASE;

        if (ASSERTIONS_OFF == false) {
            assert (point0 > 0) : "An expanded codepoint is always expected to be > 0";
        }

        return point0;
    }
}
