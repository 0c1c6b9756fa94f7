/*
 * Translates the integer code given at construction into another integer through a fixed switch
 * table, with any code outside the table giving 0.
 */
package app.ads2;

public final class ContentTypeMapper {
   public final int code;

   public ContentTypeMapper(int code) {
      this.code = code;
   }

   public final int mapCode() {
      switch(this.code) {
      case 2:
         return 10;
      case 5:
         return 11;
      case 22:
         return 1073741824;
      case 23:
         return 15;
      case 29:
         return 12;
      case 42:
         return 16;
      default:
         return 0;
      }
   }
}
