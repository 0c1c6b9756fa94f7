package base;

/**
 * Root of the holder hierarchy (app.text.BaseHolder, app.text.ScalarHolder); declares no members.
 */
public class RootHolder {}
