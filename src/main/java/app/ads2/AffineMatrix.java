/*
 * Holds an immutable nine-value matrix, compares and hashes it value by value, and prints it
 * either as one of four named rotations or as a full field dump. The four static constants are the
 * only named cases toString recognises. Because toString tests them through equals, any matrix
 * whose nine values match one of them bit for bit prints by that name. Constructor arguments go
 * into fields in a different order than they are listed, so every caller, including the constants,
 * must follow the mapping noted at the constructor.
 */
package app.ads2;

/**
 * Affine transformation matrix. {@link #toString()} names the identity and the three quarter-turn rotations.
 */
public final class AffineMatrix {

    /**
     * With the constructor's mapping this gives scaleX 1, scaleY 1, mappedW 1 and every other
     * field 0; the three rotation constants below differ from it only in scaleX, skewY, skewX and
     * scaleY.
     */
    public static final AffineMatrix IDENTITY = new AffineMatrix(1, 0, 0, 1, 0, 0, 1, 0, 0);

    /**
     * Maps to scaleX 0, skewY 1, skewX -1 and scaleY 0, with mappedW 1 as in IDENTITY.
     */
    public static final AffineMatrix ROTATE_90 = new AffineMatrix(0, 1, -1, 0, 0, 0, 1, 0, 0);

    /**
     * Maps to scaleX -1 and scaleY -1, with both skews 0.
     */
    public static final AffineMatrix ROTATE_180 = new AffineMatrix(-1, 0, 0, -1, 0, 0, 1, 0, 0);

    /**
     * Maps to scaleX 0, skewY -1, skewX 1 and scaleY 0, the sign-swapped skews of ROTATE_90.
     */
    public static final AffineMatrix ROTATE_270 = new AffineMatrix(0, -1, 1, 0, 0, 0, 1, 0, 0);

    public final double scaleX;
    public final double skewY;
    public final double skewX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;
    public final double mappedU;
    public final double mappedV;
    public final double mappedW;

    /**
     * Arguments are not stored in field order: m00, m01, m02 and m10 become scaleX, skewY, skewX
     * and scaleY; m11, m12 and m20 become mappedU, mappedV and mappedW; m21 and m22 become
     * translateX and translateY. For example the seventh argument of IDENTITY, 1, is mappedW,
     * while its ninth, 0, is translateY.
     */
    public AffineMatrix(
            double m00,
            double m01,
            double m02,
            double m10,
            double m11,
            double m12,
            double m20,
            double m21,
            double m22) {
        this.mappedU = m11;
        this.mappedV = m12;
        this.mappedW = m20;
        this.scaleX = m00;
        this.skewY = m01;
        this.skewX = m02;
        this.scaleY = m10;
        this.translateX = m21;
        this.translateY = m22;
    }

    /**
     * Compares all nine fields with Double.compare rather than ==, so NaN equals NaN and 0.0
     * differs from -0.0. A matrix equal to IDENTITY except for a -0.0 in skewY is therefore not
     * equal and prints as a Matrix{...} dump. The exact-class test makes any object of another
     * class unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AffineMatrix that = (AffineMatrix) object;

        if (Double.compare(that.scaleX, scaleX) != 0) {
            return false;
        }
        if (Double.compare(that.skewY, skewY) != 0) {
            return false;
        }
        if (Double.compare(that.skewX, skewX) != 0) {
            return false;
        }
        if (Double.compare(that.scaleY, scaleY) != 0) {
            return false;
        }
        if (Double.compare(that.translateX, translateX) != 0) {
            return false;
        }
        if (Double.compare(that.translateY, translateY) != 0) {
            return false;
        }
        if (Double.compare(that.mappedU, mappedU) != 0) {
            return false;
        }
        if (Double.compare(that.mappedV, mappedV) != 0) {
            return false;
        }
        return Double.compare(that.mappedW, mappedW) == 0;
    }

    /**
     * Folds each field's doubleToLongBits into an int by XOR of its high and low halves and
     * combines them with the factor 31. The bit patterns are the same ones Double.compare treats
     * as equal, so it agrees with equals, including the NaN and -0.0 cases.
     */
    @Override
    public final int hashCode() {
        long temp = Double.doubleToLongBits(mappedU);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mappedV);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mappedW);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(scaleX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(skewY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(skewX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(scaleY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(translateX);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(translateY);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Tries IDENTITY first, then the three rotations; the constants hold distinct values, so at
     * most one matches. Any other matrix falls through to a dump where u, v, w, a, b, c, d, tx and
     * ty label mappedU, mappedV, mappedW, scaleX, skewY, skewX, scaleY, translateX and translateY.
     * The 260 is only the builder's starting capacity.
     */
    @Override
    public final String toString() {
        return equals(IDENTITY)
                ? "Rotate 0°"
                : equals(ROTATE_90)
                        ? "Rotate 90°"
                        : equals(ROTATE_180)
                                ? "Rotate 180°"
                                : equals(ROTATE_270)
                                        ? "Rotate 270°"
                                        : new StringBuilder(260)
                                                .append("Matrix{u=")
                                                .append(mappedU)
                                                .append(", v=")
                                                .append(mappedV)
                                                .append(", w=")
                                                .append(mappedW)
                                                .append(", a=")
                                                .append(scaleX)
                                                .append(", b=")
                                                .append(skewY)
                                                .append(", c=")
                                                .append(skewX)
                                                .append(", d=")
                                                .append(scaleY)
                                                .append(", tx=")
                                                .append(translateX)
                                                .append(", ty=")
                                                .append(translateY)
                                                .append("}")
                                                .toString();
    }
}
