package model;

/**
 * A record handed to a Dispatcher.
 */
public class Record {
}
