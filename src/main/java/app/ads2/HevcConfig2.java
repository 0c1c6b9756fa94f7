/*
 * Reads an HEVC decoder configuration record and joins all its NAL units into one byte array, each
 * unit preceded by the 4-byte NalUtil.startCode. It makes two passes over the arrays: the first
 * only sums lengths to size the output, then the reader is rewound to startPosition and the second
 * copies the bytes. The NAL length size comes from the low two bits of the byte after the skipped
 * header, plus one. Reading past the data shows up as ArrayIndexOutOfBoundsException and is
 * rethrown as ProcessingException.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;

public final class HevcConfig2 {
   public final List nalUnits;
   public final int nalLengthSize;

   public static app.ads2.HevcConfig2 parse(ByteArrayReader reader) throws ProcessingException {
      try {
         reader.skipBytes(21);
         int lengthSizeMinusOne = reader.readUnsignedByte() & 3;
         int arrayCount = reader.readUnsignedByte();
         int startPosition = reader.position;
         int totalLength = 0;

         for(int arrayIndex = 0; arrayIndex < arrayCount; ++arrayIndex) {
            // Skips the one-byte header of each array before its unit count.
            reader.skipBytes(1);
            int nalUnitCount = reader.readUnsignedShort();

            for(int nalIndex = 0; nalIndex < nalUnitCount; ++nalIndex) {
               int nalUnitLength = reader.readUnsignedShort();
               // Each unit needs 4 extra bytes for its start code; units of 20 and 30 bytes give
               // totalLength 58.
               totalLength += nalUnitLength + 4;
               reader.skipBytes(nalUnitLength);
            }
         }

         reader.setPosition(startPosition);
         byte[] data = new byte[totalLength];
         int dataPosition = 0;

         for(int arrayIndex = 0; arrayIndex < arrayCount; ++arrayIndex) {
            reader.skipBytes(1);
            int nalUnitCount = reader.readUnsignedShort();

            for(int nalIndex = 0; nalIndex < nalUnitCount; ++nalIndex) {
               int nalUnitLength = reader.readUnsignedShort();
               // Each NAL unit is prefixed with the 4-byte start code.
               System.arraycopy(NalUtil.startCode, 0, data, dataPosition, 4);
               dataPosition += 4;
               // Copies straight from the reader's backing array at its position, then skips past
               // the bytes copied.
               System.arraycopy(reader.buffer, reader.position, data, dataPosition, nalUnitLength);
               dataPosition += nalUnitLength;
               reader.skipBytes(nalUnitLength);
            }
         }

         List nalUnitList;
         // A record with no NAL units yields a null list, not an empty one.
         if (totalLength == 0) {
            nalUnitList = null;
         } else {
            nalUnitList = Collections.singletonList(data);
         }

         // A 2-bit field of 0 to 3 gives a length size of 1 to 4 bytes.
         return new app.ads2.HevcConfig2(nalUnitList, lengthSizeMinusOne + 1);
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new ProcessingException("Error parsing HEVC config", e);
      }
   }

   public HevcConfig2(List nalUnits, int nalLengthSize) {
      this.nalUnits = nalUnits;
      this.nalLengthSize = nalLengthSize;
   }
}
