package workimpl;

/**
 * The default worker factory of androidx.work.fK (the work configuration); it holds no state.
 */
public class LoadCallback {}
