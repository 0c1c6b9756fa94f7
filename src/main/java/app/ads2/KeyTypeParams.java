package app.ads2;

/**
 * Settings a key factory is made with; AesGcmKeyFactory takes one but keeps nothing of it.
 */
public final class KeyTypeParams {
}
