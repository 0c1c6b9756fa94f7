package app.text;

/**
 * Base of StringUtils; the string helpers are static and live in the subclass.
 */
public class StringsBase {}
