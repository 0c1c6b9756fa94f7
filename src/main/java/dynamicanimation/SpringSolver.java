/*
 * Closed-form solver for a damped spring. Given elapsed milliseconds and the previous position and
 * velocity, update returns the new position and velocity. The first call caches the decay rates
 * derived from naturalFreq and dampingRatio. Each call then works in displacement from
 * finalPosition and picks the overdamped, critically damped or underdamped formula by the ratio.
 * The result is written into one reused PositionVelocity.
 */
package dynamicanimation;

public final class SpringSolver {

    /**
     * Overdamped decay rates, the two roots −ζω ± ω·sqrt(ζ² − 1). They are computed only when
     * dampingRatio exceeds 1.
     */
    public double gammaPlus;

    public double gammaMinus;

    /**
     * Damped oscillation frequency ω·sqrt(1 − ζ²), computed for ratios from 0 up to but not
     * including 1.
     */
    public double dampedFreq;

    /**
     * DynamicAnimation compares this against the distance to finalPosition, and compares
     * velocityThreshold against the absolute velocity, to decide whether the spring has settled.
     */
    public double valueThreshold;

    public double velocityThreshold;

    /**
     * Natural frequency in radians per second, sqrt(1500) ≈ 38.73.
     */
    public double naturalFreq = Math.sqrt(1500.0d);

    /**
     * The default of 0.5 selects the underdamped branch.
     */
    public double dampingRatio = 0.5d;

    /**
     * Set once the first update has cached the rates; later updates reuse them without
     * recomputing.
     */
    public boolean initialized = false;

    public final DynamicAnimation.PositionVelocity massState = new DynamicAnimation.PositionVelocity();

    /**
     * Target the mass settles to. DynamicAnimation may replace it between the two halves of a
     * step.
     */
    public double finalPosition;

    public SpringSolver(float f) {
        this.finalPosition = f;
    }

    public final DynamicAnimation.PositionVelocity update(long deltaTime, double lastDisplacement, double lastVelocity) {
        if (!this.initialized) {
            // Double.MAX_VALUE marks an unset target, and updating without a target throws
            // IllegalStateException.
            if (this.finalPosition != Double.MAX_VALUE) {
                double ratio = this.dampingRatio;
                // Example with the defaults ω ≈ 38.73 and ζ = 0.5: the underdamped branch gives
                // dampedFreq = 38.73 × sqrt(0.75) ≈ 33.54. A ratio of exactly 1 caches nothing,
                // because the critical formula uses naturalFreq directly.
                if (ratio > 1.0d) {
                    double frequency = this.naturalFreq;
                    this.gammaPlus = (-ratio) * frequency + (Math.sqrt((ratio * ratio) - 1.0d) * frequency);
                    double currentRatio = this.dampingRatio;
                    double currentFrequency = this.naturalFreq;
                    this.gammaMinus = ((-currentRatio) * currentFrequency) - (Math.sqrt((currentRatio * currentRatio) - 1.0d) * currentFrequency);
                } else if (ratio >= 0.0d && ratio < 1.0d) {
                    this.dampedFreq = Math.sqrt(1.0d - (ratio * ratio)) * this.naturalFreq;
                }
                this.initialized = true;
            } else {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
        }
        // Converts milliseconds to seconds, so 16 ms becomes 0.016 s.
        double seconds = deltaTime / 1000.0d;
        // The formulas work in displacement from the target, so they decay toward zero, and the
        // target is added back at the end.
        double displacement = lastDisplacement - this.finalPosition;
        double ratio = this.dampingRatio;
        double position;
        double velocity;
        // Overdamped: position is the sum of two decaying exponentials whose coefficients come
        // from the initial displacement and velocity, and velocity is its time derivative.
        if (ratio > 1.0d) {
            double minus = this.gammaMinus;
            double plus = this.gammaPlus;
            double coeffA = displacement - (((minus * displacement) - lastVelocity) / (minus - plus));
            double coeffB = ((displacement * minus) - lastVelocity) / (minus - plus);
            position = (Math.pow(2.718281828459045d, minus * seconds) * coeffA) + (Math.pow(2.718281828459045d, this.gammaPlus * seconds) * coeffB);
            double currentMinus = this.gammaMinus;
            velocity = (Math.pow(2.718281828459045d, currentMinus * seconds) * (currentMinus * coeffA)) + (Math.pow(2.718281828459045d, this.gammaPlus * seconds) * (coeffB * this.gammaPlus));
        } else if (ratio == 1.0d) {
            double frequency = this.naturalFreq;
            double coeffB = (frequency * displacement) + lastVelocity;
            double sum = (coeffB * seconds) + displacement;
            double decayed = sum * Math.pow(2.718281828459045d, (-frequency) * seconds);
            double decayedAgain = Math.pow(2.718281828459045d, (-this.naturalFreq) * seconds) * sum;
            double currentFrequency = this.naturalFreq;
            position = decayed;
            velocity = (decayedAgain * (-currentFrequency)) + (Math.pow(2.718281828459045d, (-currentFrequency) * seconds) * coeffB);
        } else {
            double inverseFreq = 1.0d / this.dampedFreq;
            double frequency = this.naturalFreq;
            double numerator = (frequency * ratio * displacement) + lastVelocity;
            double sinCoeff = numerator * inverseFreq;
            double dampedPosition = Math.pow(2.718281828459045d, (-ratio) * frequency * seconds) * ((Math.sin(this.dampedFreq * seconds) * sinCoeff) + (Math.cos(this.dampedFreq * seconds) * displacement));
            double currentFrequency = this.naturalFreq;
            double currentRatio = this.dampingRatio;
            double dampedVelocity = (Math.pow(2.718281828459045d, (-currentRatio) * currentFrequency * seconds) * (((-this.dampedFreq) * displacement * Math.sin(this.dampedFreq * seconds)) + (this.dampedFreq * sinCoeff * Math.cos(this.dampedFreq * seconds)))) + ((-currentFrequency) * dampedPosition * currentRatio);
            position = dampedPosition;
            velocity = dampedVelocity;
        }
        // Converts back to an absolute position narrowed to float. The same massState object is
        // returned on every call.
        this.massState.value = (float) (position + this.finalPosition);
        this.massState.velocity = (float) velocity;
        return this.massState;
    }
}
