package app.model;

/**
 * The data recorded with a store entry (app.store.Store.record); stores pass it on unread.
 */
public interface Payload {}
