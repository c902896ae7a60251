/*
 * Keeps a copy of a 5-to-16-byte value and offers exact-match, prefix and first-five-byte
 * comparisons, plus copying the value out, all through the ByteArrays helpers. Comparisons treat a
 * result of 0 as equal.
 */
package app.ble.server;

public class FixedBytes
{
  public byte[] data;

  public FixedBytes(byte[] aData, short aDataOffset, byte aLength)
    throws ValueException, NullPointerException, ArrayIndexOutOfBoundsException, SecurityException
  {
    // Lengths outside 5..16 go to ValueException.throwIt with reason 1. sameHeader relies on data
    // holding at least five bytes.
    if (aLength < 5 || aLength > 16)
      ValueException.throwIt((short)1);
    data=new byte[aLength];
    ByteArrays.arrayCopy(aData, aDataOffset, data, (short)0, (short)aLength);
  }

  public final boolean matches(byte[] aData, short aDataOffset, byte aLength)
    throws ArrayIndexOutOfBoundsException, SecurityException
  {
    return aLength == data.length &&
      ByteArrays.arrayCompare(aData, aDataOffset, data, (short)0, (short)aLength) == 0;
  }

  public final byte copyTo(short aBuffOffset, byte[] aData, short aDataOffset, byte aLength)
    throws NullPointerException, ArrayIndexOutOfBoundsException, SecurityException
  {
    short len;
    // A length of 0 means copy from aBuffOffset to the end: with 10 stored bytes and aBuffOffset
    // 3, seven bytes are copied and 7 is returned.
    if (aLength==(byte)0)
      len=(short)(data.length-aBuffOffset);
    else
      len=(short)aLength;

    ByteArrays.arrayCopy(data, aBuffOffset, aData, aDataOffset, len);
    return (byte)len;
  }

  public final boolean sameHeader(FixedBytes aOther)
    throws SecurityException
  {
    if (aOther==null)
      return false;
    else
      return ByteArrays.arrayCompare(data, (short)0, aOther.data, (short)0, (short)5) == 0;
  }

  public final boolean startsWith(byte[] aData, short aDataOffset, byte aLength)
    throws ArrayIndexOutOfBoundsException, SecurityException
  {
    // Prefix test: the caller's aLength bytes must equal the first aLength stored bytes, and a
    // prefix longer than the stored value is false without any comparison.
    return aLength <= data.length &&
      ByteArrays.arrayCompare(aData, aDataOffset, data, (short)0, (short)aLength) == 0;
  }

  public final byte copyInto(byte[] aData, short aDataOffset)
    throws NullPointerException, ArrayIndexOutOfBoundsException, SecurityException
  {
    ByteArrays.arrayCopy(data, (short)0, aData, aDataOffset, (short)data.length);
    return (byte)data.length;
  }

  @Override
  public final boolean equals(Object aOther) throws SecurityException
  {
    // Equal only when the other object is a FixedBytes of the same length with identical bytes.
    return aOther!=null &&
      aOther instanceof FixedBytes &&
      ((FixedBytes)aOther).data.length==data.length &&
      ByteArrays.arrayCompare(((FixedBytes)aOther).data, (short)0, data, (short)0, (short)data.length) == 0;
  }
}
