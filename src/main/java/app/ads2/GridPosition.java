/*
 * Immutable row and column pair compared by value, usable as a hash key.
 */
package app.ads2;

public final class GridPosition {

    public final int row;
    public final int column;

    public GridPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GridPosition)) {
            return false;
        } else {
            GridPosition other = (GridPosition) o;
            boolean rowsEqual = this.row == other.row;
            boolean columnsEqual = this.column == other.column;
            return rowsEqual && columnsEqual;
        }
    }

    @Override
    public int hashCode() {
        // Equal positions hash equally; for example row 0, column 0 gives 16337 * 31 + 0 = 506447,
        // with int overflow wrapping silently.
        int rowHash = this.row + 16337;
        return (rowHash * 31) + this.column;
    }
}
