/*
 * Models one attachment point of a layout widget that can link to an anchor on another widget.
 * connect stores the target and adds this anchor to the target's dependents set, and reset undoes
 * both, so target and dependents describe the same links from either end. isValidConnection
 * decides which anchor types may link. resolveAnchor maps a side to the opposite side of the same
 * owner. getResolvedMargin chooses the margin by whether the owner or the target's owner is gone.
 */
package app.layout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import solver.EquationSystem;
import solver.WidgetGroups;

import variables.Variable;

public final class ConstraintAnchor {
    /**
     * Anchors whose target is this one. It stays null until the first connect to this anchor, and
     * it returns to null when the last dependent resets.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public int margin;
    public final LayoutWidget owner;
    public boolean resolved;
    public Variable strength;
    public ConstraintAnchor target;
    public final AnchorType type;
    public int baseMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was given. Otherwise getResolvedMargin uses this
     * value only while the target's owner is gone.
     */
    public int baseValue = Integer.MIN_VALUE;

    public enum AnchorType {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public ConstraintAnchor(LayoutWidget layoutWidget, AnchorType anchorType) {
        this.owner = layoutWidget;
        this.type = anchorType;
    }

    /**
     * Creates the strength variable with 1 on first use and resets the existing one on later
     * calls, so the anchor keeps a single variable.
     */
    public final void ensureStrength() {
        Variable variable = this.strength;
        if (variable == null) {
            this.strength = new Variable(1);
        } else {
            variable.reset();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.resolved = true;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Returns true as soon as one dependent's opposite-side anchor has a target. For example, a
     * dependent LEFT anchor whose owner's right anchor is connected gives true. With no dependents
     * the result is false.
     */
    public final boolean hasResolvedDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (((ConstraintAnchor) it.next()).resolveAnchor().isConnected()) {
                break;
            }
        }
        return true;
    }

    /**
     * Passes each dependent's owner to WidgetGroups.findDependents with the same i, list and
     * equation system. It does nothing when no anchor targets this one.
     */
    public final void addToSolver(int i, EquationSystem equationSystem, ArrayList arrayList) {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor constraintAnchor = (ConstraintAnchor) it.next();
                WidgetGroups.findDependents(constraintAnchor.owner, i, arrayList, equationSystem);
            }
        }
    }

    /**
     * Reports 0 until setMargin has marked the margin as resolved.
     */
    public final int getMargin() {
        if (this.resolved) {
            return this.margin;
        }
        return 0;
    }

    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        AnchorType anchorType = constraintAnchor.type;
        AnchorType anchorType2 = this.type;
        // Two anchors of the same type may link, except BASELINE, which needs both owners to have
        // a baseline.
        if (anchorType == anchorType2) {
            return anchorType2 != AnchorType.BASELINE || (constraintAnchor.owner.hasBaseline && this.owner.hasBaseline);
        }
        // The switch uses enum ordinals in declaration order (0 NONE through 8 CENTER_X,
        // CENTER_Y), so reordering AnchorType changes these cases. For example, LEFT may link to
        // CENTER_X only when the target's owner is a ConnectionBase. BASELINE to TOP gives true.
        switch (anchorType2.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                {
                    boolean z2 = anchorType == AnchorType.LEFT || anchorType == AnchorType.RIGHT;
                    if (constraintAnchor.owner instanceof ConnectionBase) {
                        return z2 || anchorType == AnchorType.CENTER_X;
                    }
                    return z2;
                }
            case 2:
            case 4:
                {
                    boolean z2 = anchorType == AnchorType.TOP || anchorType == AnchorType.BOTTOM;
                    if (constraintAnchor.owner instanceof ConnectionBase) {
                        return z2 || anchorType == AnchorType.CENTER_Y;
                    }
                    return z2;
                }
            case 5:
                return anchorType != AnchorType.LEFT && anchorType != AnchorType.RIGHT;
            case 6:
                return anchorType != AnchorType.BASELINE && anchorType != AnchorType.CENTER_X && anchorType != AnchorType.CENTER_Y;
            default:
                throw new AssertionError(anchorType2.name());
        }
    }

    /**
     * A null target resets the anchor and counts as success. When z is true, the type check is
     * skipped. i becomes the normal margin and i2 becomes the gone margin.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int i, int i2, boolean z) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor;
        if (constraintAnchor2 == null) {
            reset();
            return true;
        } else if (!z && !isValidConnection(constraintAnchor)) {
            return false;
        } else {
            this.target = constraintAnchor2;
            if (constraintAnchor2.dependents == null) {
                constraintAnchor2.dependents = new HashSet<>();
            }
            HashSet<ConstraintAnchor> hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.baseMargin = i;
            this.baseValue = i2;
            return true;
        }
    }

    /**
     * Validated link with no gone margin.
     */
    public final void connectWithMargin(ConstraintAnchor constraintAnchor, int i) {
        connect(constraintAnchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * Takes this anchor out of its target's dependents and drops that set once it is empty. It
     * also discards this anchor's own dependents set and clears its margins and resolved flag.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (!(constraintAnchor == null || constraintAnchor.dependents == null)) {
            this.target.dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.baseMargin = 0;
        this.baseValue = Integer.MIN_VALUE;
        this.resolved = false;
        this.margin = 0;
    }

    /**
     * Example: baseMargin 16 and baseValue 4 give 4 while the target's owner is gone and 16 while
     * it is visible. A gone owner always gives 0.
     */
    public final int getResolvedMargin() {
        LayoutWidget layoutWidget = this.owner;
        // A visibility of 8 marks a gone widget.
        if (layoutWidget.visibility != 8) {
            int i = this.baseValue;
            if (i != Integer.MIN_VALUE) {
                ConstraintAnchor constraintAnchor = this.target;
                if (constraintAnchor == null || constraintAnchor.owner.visibility != 8) {
                    return this.baseMargin;
                }
                return i;
            }
            return this.baseMargin;
        }
        return 0;
    }

    // Returns the owner's anchor on the opposite side, or null where there is none.
    public final ConstraintAnchor resolveAnchor() {
        int ordinal = this.type.ordinal();
        // NONE, BASELINE and the three centre types have no opposite. LEFT pairs with RIGHT and
        // TOP pairs with BOTTOM.
        if (ordinal == 0 || ordinal == 5 || ordinal == 6 || ordinal == 7 || ordinal == 8) {
            return null;
        }
        if (ordinal == 1) {
            return this.owner.right;
        }
        if (ordinal == 2) {
            return this.owner.bottom;
        }
        if (ordinal == 3) {
            return this.owner.left;
        }
        if (ordinal == 4) {
            return this.owner.top;
        }
        throw new AssertionError(this.type.name());
    }

    @Override
    public final String toString() {
        // Produces the owner's debugName, a colon and the type name.
        return this.owner.debugName + ":" + this.type.toString();
    }
}
