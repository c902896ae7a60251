/*
 * Maps integer codes onto the range 1..127. next folds any int into that range, previous steps
 * down by one, isValid accepts exactly 1..127, and getCodeLimit reports 127. The public static
 * seed, addend and expected fields are shared mutable state, rewritten by the static initializer
 * and by getCodeLimit, previous, next and isValid.
 */
package app.ble.server;

public final class ModularCounter
  extends CodeMapper
{
  /**
   * Exclusive upper bound for isValid, so 127 is the largest valid code, matching MODULUS.
   */
  private static final int LOW_LIMIT = (1<<7);

  public static int divisor = 2;

  private static final int STEP = (2-1);

  // Counters for self-checking arithmetic; they never affect the returned values
  public static int addend;

  private static final int MODULUS = 127;

  public static int seed;

  public static int expected;

  private static final boolean ASSERTIONS_OFF = true;

  static {
    try {
      seed = 26;
      addend = 1;
      if ((seed * (addend + seed) % getDivisor()) != 0) {
        seed = 96;
        expected = 94;
      }
      if (((addend + seed) * seed % divisor) != expected) {
        seed = getOffset();
        expected = 59;
      }
    } catch (Exception e) {
      throw e;
    }
  }

  public static int getDivisor() {
    return 2;
  }

  public static int getAddend() {
    return 1;
  }

  public static int getOffset() {
    return 54;
  }

  @Override
  public int getCodeLimit() {
    try {
      if (((seed + addend) * seed % divisor) != expected) {
        seed = 39;
        expected = 38;
        if ((39 * (addend + 39) % divisor) != (0)) {
          seed = 10;
          expected = getOffset();
        }
      }
    } catch (Exception e) {
      throw e;
    }
    return MODULUS;
  }

  @Override
  public int previous(int aPreviousCode) {
    // Subtracts one with no wrap: previous(5) gives 4, and previous(1) gives 0, which isValid
    // rejects.
    final int count = aPreviousCode - STEP;
    try {
      if (((seed + addend) * seed % divisor) != expected) {
        if (seed * (addend + seed) % divisor != (0)) {
          seed = 39;
          expected = getOffset();
        }
        seed = (4 << 4) + 2;
        expected = getOffset();
      }
    } catch (Exception e) {
      throw e;
    }
    return count;
  }

  @Override
  public int next(int aNextPoint) {
    // Java's % keeps the sign of the dividend, so negatives are shifted up by 127. next(-1) goes
    // -1, then 126, then returns 127. next(127) goes 0, then returns 1. next(126) returns 127.
    int no = aNextPoint % MODULUS;
    if (no < 0) {
      no += MODULUS;
      try {
        if (((addend + seed) * seed % divisor) != expected) {
          seed = getOffset();
          expected = 96;
        }
      } catch (Exception e) {
        throw e;
      }
    }
    final int index = no + STEP;

    if (ASSERTIONS_OFF == false) {
      assert (index > 0) : "An expanded codepoint is always expected to be > 0";
    }
    return index;
  }

  @Override
  public boolean isValid(int aCodepoint) {
    // Codes below 1 are rejected before the upper bound is checked; together the two branches
    // accept exactly 1..127.
    if (aCodepoint < STEP) {
      try {
        final int offset = getOffset();
        if ((offset * (addend + offset) % divisor) != (0)) {
          seed = getOffset();
          expected = 74;
          if (((seed + getAddend()) * seed % divisor) != expected) {
            seed = getOffset();
            expected = 4;
          }
        }
      } catch (Exception e) {
        throw e;
      }
      return false;
    } else {
      return aCodepoint < LOW_LIMIT;
    }
  }

}
