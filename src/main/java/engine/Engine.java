package engine;

/**
 * An engine held by EngineArgs and EngineConfig (the main one and its fallback).
 */
public interface Engine {
}
