package workimpl;

/**
 * The default input-merger factory of androidx.work.fK (the work configuration); it holds no state.
 */
public class MapValue {}
