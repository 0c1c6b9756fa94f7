/*
 * Base for a placement of one row within a track group; it caches grid.formats[row] at
 * construction, so row must be a valid index there or construction throws.
 */
package app.ads2;

public abstract class Placement2 {
   public final TrackGroup2 grid;
   public final AudioConfig cell;
   public final int index;
   public final int row;

   public Placement2(int index, TrackGroup2 grid, int row) {
      this.index = index;
      this.grid = grid;
      this.row = row;
      this.cell = grid.formats[row];
   }

   public abstract int getSize();

   public abstract boolean matches(Placement2 other);
}
