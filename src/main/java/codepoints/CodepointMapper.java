package codepoints;

/**
 * Maps a range of code points onto a compact run of small integers and back: compact() takes a
 * valid code point to its index, expand() takes any integer (wrapped by the modulus) to a code point.
 */
public abstract class CodepointMapper {

    public abstract int compact(final int codepoint);

    public abstract boolean isValidCodepoint(final int codepoint);

    /**
     * Example: with modulus 10, expand(12) and expand(2) give the same code point.
     */
    public abstract int getModulus();

    public abstract int expand(final int codepoint);
}
